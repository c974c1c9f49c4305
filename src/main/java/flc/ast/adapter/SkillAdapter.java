/*
 * Lists resource beans by name, one text row per bean, using the layout passed to the base
 * adapter.
 */
package flc.ast.adapter;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.R;
import flc.ast.databinding.ItemRvSkillStyleBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.bean.StkResBean;

public class SkillAdapter extends BaseDBRVAdapter<StkResBean, ItemRvSkillStyleBinding> {
    public SkillAdapter() {
        super(R.layout.item_rv_skill_style, 0);
    }

    @Override
    public final void convert(BaseDataBindingHolder<ItemRvSkillStyleBinding> holder, StkResBean item) {
        super.convert(holder, item);
        ItemRvSkillStyleBinding dataBinding = holder.getDataBinding();
        // Only the name is bound, so the bean's thumbnail and description are not shown here.
        dataBinding.nameText.setText(item.getName());
    }
}
