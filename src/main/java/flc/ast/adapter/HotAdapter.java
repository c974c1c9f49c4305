/*
 * Binds resource beans to rows that show a name, a numeric id, a cover image loaded with Glide and
 * one tag.
 */
package flc.ast.adapter;

import com.blankj.utilcode.util.CollectionUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.R;
import flc.ast.databinding.ItemRvHotStyleBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.bean.StkResBean;

public class HotAdapter extends BaseDBRVAdapter<StkResBean, ItemRvHotStyleBinding> {
    public HotAdapter() {
        super(R.layout.item_rv_hot_style, 0);
    }

    @Override
    public final void convert(BaseDataBindingHolder<ItemRvHotStyleBinding> holder, StkResBean item) {
        super.convert(holder, item);
        ItemRvHotStyleBinding dataBinding = holder.getDataBinding();
        dataBinding.titleText.setText(item.getName());
        // Prepending "" turns the numeric id into text; passing an int straight to setText would
        // be read as a string resource id.
        String idString = "" + item.getId();
        dataBinding.idText.setText(idString);
        Glide.with(getContext()).load(item.getThumbUrl()).into(dataBinding.coverImage);
        // Uses the last tag in the list, or the no_tag string when the list is null or empty.
        String tag = CollectionUtils.isEmpty(item.getTagNameList()) ? getContext().getString(R.string.no_tag) : item.getTagNameList().get(item.getTagNameList().size() - 1);
        dataBinding.tagText.setText(tag);
    }
}
