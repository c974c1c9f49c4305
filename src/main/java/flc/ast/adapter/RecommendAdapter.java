/*
 * Binds resource beans into recommendation cards with a cover, name and description. A tag name
 * goes into the view called priceText.
 */
package flc.ast.adapter;

import com.blankj.utilcode.util.CollectionUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.R;
import flc.ast.databinding.ItemRvRecommendStyleBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.bean.StkResBean;

public class RecommendAdapter extends BaseDBRVAdapter<StkResBean, ItemRvRecommendStyleBinding> {

    public RecommendAdapter() {
        super(R.layout.item_rv_recommend_style, 0);
    }

    @Override
    public final void convert(BaseDataBindingHolder<ItemRvRecommendStyleBinding> holder, StkResBean item) {
        super.convert(holder, item);
        ItemRvRecommendStyleBinding dataBinding = holder.getDataBinding();
        Glide.with(getContext()).load(item.getThumbUrl()).into(dataBinding.coverImage);
        dataBinding.titleText.setText(item.getName());
        dataBinding.subtitleText.setText(item.getDesc());
        // The last tag is shown, so [x, y] shows y; a null or empty list shows the no_tag string.
        String tagF = CollectionUtils.isEmpty(item.getTagNameList()) ? getContext().getString(R.string.no_tag) : item.getTagNameList().get(item.getTagNameList().size() - 1);
        dataBinding.priceText.setText(tagF);
    }
}
