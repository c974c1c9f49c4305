/*
 * Binds plain strings into labelled rows, giving each row a text color and a background fill by
 * cycling its adapter position through two parallel eight-entry color tables. The base class gets
 * the item layout, and convert fills one row at a time.
 */
package flc.ast.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.R;
import flc.ast.databinding.ItemRvClassifyChildStyleBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class ClassifyChildAdapter extends BaseDBRVAdapter<String, ItemRvClassifyChildStyleBinding> {

    public ClassifyChildAdapter() {
        super(R.layout.item_rv_classify_child_style, 0);
    }

    /**
     * Both tables hold eight entries and are read at the same index, so a row's text and
     * background colors stay paired; position 10 uses index 10 % 8 = 2 in each.
     */
    public final String[] textColors = {"#FF398B39", "#FFC48D1F", "#FF356EBE", "#FF8265BC", "#FFDB6464", "#FF9F7AE9", "#FF8265BC", "#FF356EBE"};
    public final String[] backgroundColors = {"#FFE9EFE9", "#FFF1EFE5", "#FFE6EBF2", "#FFF0EFF2", "#FFF4E9E9", "#FFF0EFF2", "#FFF0EFF2", "#FFE6EBF2"};

    @Override
    public final void convert(BaseDataBindingHolder<ItemRvClassifyChildStyleBinding> holder, String item) {
        super.convert(holder, item);
        ItemRvClassifyChildStyleBinding dataBinding = holder.getDataBinding();
        dataBinding.nameText.setText(item);
        ((GradientDrawable) dataBinding.childLayout.getBackground()).setColor(Color.parseColor(backgroundColors[holder.getAdapterPosition() % backgroundColors.length]));
        int textColor = Color.parseColor(textColors[holder.getAdapterPosition() % textColors.length]);
        dataBinding.nameText.setTextColor(textColor);
    }
}
