/*
 * Binds fish beans to rows that show an icon resource and a name. The row container and the name
 * both enter the selected state when the bean reports it is selected. Selection is stored in the
 * beans, so changing it means updating the bean and rebinding the row.
 */
package flc.ast.adapter;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.R;
import flc.ast.bean.FishBean;
import flc.ast.databinding.ItemRvFishClassifyStyleBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class FishAdapter extends BaseDBRVAdapter<FishBean, ItemRvFishClassifyStyleBinding> {
    public FishAdapter() {
        super(R.layout.item_rv_fish_classify_style, 0);
    }

    @Override
    public final void convert(BaseDataBindingHolder<ItemRvFishClassifyStyleBinding> holder, FishBean item) {
        super.convert(holder, item);
        ItemRvFishClassifyStyleBinding dataBinding = holder.getDataBinding();
        // Both branches set the state explicitly, because a recycled view otherwise keeps the
        // selected look of the bean it last showed.
        if (item.isSelected()) {
            dataBinding.contentLayout.setSelected(true);
            dataBinding.nameText.setSelected(true);
        } else {
            dataBinding.contentLayout.setSelected(false);
            dataBinding.nameText.setSelected(false);
        }
        dataBinding.iconImage.setImageResource(item.getIcon());
        dataBinding.nameText.setText(item.getName());
    }
}
