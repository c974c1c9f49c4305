/*
 * Fills list rows from resource beans. Each row gets a cover image loaded with Glide, the name and
 * description, a date cut from the creation timestamp, the last tag name and an id label. The base
 * adapter calls convert once for each bound row.
 */
package flc.ast.adapter;

import com.blankj.utilcode.util.CollectionUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.R;
import flc.ast.databinding.ItemRvClassifyListStyleBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.bean.StkResBean;

public class ClassifyListAdapter extends BaseDBRVAdapter<StkResBean, ItemRvClassifyListStyleBinding> {

    public ClassifyListAdapter() {
        super(R.layout.item_rv_classify_list_style, 0);
    }

    @Override
    public final void convert(BaseDataBindingHolder<ItemRvClassifyListStyleBinding> holder, StkResBean item) {
        super.convert(holder, item);
        ItemRvClassifyListStyleBinding dataBinding = holder.getDataBinding();
        Glide.with(getContext()).load(item.getThumbUrl()).into(dataBinding.coverImage);
        dataBinding.titleText.setText(item.getName());
        dataBinding.descText.setText(item.getDesc());
        // Keeps the text before the last "T", so a yyyy-MM-ddTHH:mm:ss stamp shows only
        // yyyy-MM-dd; a value with no "T" makes lastIndexOf return -1, and substring then throws.
        String time = item.getCreateAt().substring(0, item.getCreateAt().lastIndexOf("T"));
        dataBinding.dateText.setText(time);
        // Shows the final element of the tag list, or the no_tag string when the list is null or
        // empty; the tags [a, b, c] show c.
        String tagE = CollectionUtils.isEmpty(item.getTagNameList()) ? getContext().getString(R.string.no_tag) : item.getTagNameList().get(item.getTagNameList().size() - 1);
        dataBinding.tagText.setText(tagE);
        // The id is followed directly by the post_name string, so id 7 shows "7" and then that
        // text.
        String idText = item.getId() + getContext().getString(R.string.post_name);
        dataBinding.idText.setText(idText);
    }
}
