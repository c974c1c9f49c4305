/*
 * Renders a row of tag labels and highlights one by comparing each row's position with a public
 * index set by the caller. A new value takes effect only when rows are rebound.
 */
package flc.ast.adapter;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.R;
import flc.ast.databinding.ItemRvTabStyleBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.bean.StkTagResBean;

public class ClassifyTabAdapter extends BaseDBRVAdapter<StkTagResBean, ItemRvTabStyleBinding> {
    /**
     * Starts at 0, so the first tab is highlighted until the caller changes it.
     */
    public int selectedPosition;

    public ClassifyTabAdapter() {
        super(R.layout.item_rv_tab_style, 0);
    }

    @Override
    public final void convert(BaseDataBindingHolder<ItemRvTabStyleBinding> holder, StkTagResBean item) {
        super.convert(holder, item);
        ItemRvTabStyleBinding dataBinding = holder.getDataBinding();
        dataBinding.labelText.setText(item.getName());
        boolean selected = selectedPosition == holder.getAdapterPosition();
        dataBinding.labelText.setSelected(selected);
    }
}
