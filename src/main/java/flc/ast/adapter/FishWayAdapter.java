/*
 * Lists way beans as text labels, and each label's selected state follows its bean's flag.
 */
package flc.ast.adapter;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.R;
import flc.ast.bean.FishWayBean;
import flc.ast.databinding.ItemRvFishWayStyleBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class FishWayAdapter extends BaseDBRVAdapter<FishWayBean, ItemRvFishWayStyleBinding> {
    public FishWayAdapter() {
        super(R.layout.item_rv_fish_way_style, 0);
    }

    @Override
    public final void convert(BaseDataBindingHolder<ItemRvFishWayStyleBinding> holder, FishWayBean item) {
        super.convert(holder, item);
        ItemRvFishWayStyleBinding dataBinding = holder.getDataBinding();
        // The selected state comes from the bean on every bind, so a recycled label never keeps
        // the previous row's state.
        dataBinding.wayText.setSelected(item.isSelected());
        dataBinding.wayText.setText(item.getWay());
    }
}
