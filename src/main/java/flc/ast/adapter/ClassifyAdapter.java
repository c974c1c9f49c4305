/*
 * Binds each category index to its title and description by looking both up in parallel arrays, so
 * every item must be 0, 1 or 2.
 */
package flc.ast.adapter;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.R;
import flc.ast.databinding.ItemRvClassifyStyleBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

/**
 * The article categories of the home tab; an item is the category's index.
 */
public class ClassifyAdapter extends BaseDBRVAdapter<Integer, ItemRvClassifyStyleBinding> {

    public ClassifyAdapter() {
        super(R.layout.item_rv_classify_style, 0);
    }

    /**
     * titles and descs share indices; adding a category means adding to both, or convert throws
     * ArrayIndexOutOfBoundsException.
     */
    public final int[] titles = {R.string.class_0_title, R.string.class_1_title, R.string.class_2_title};
    public final int[] descs = {R.string.class_0_desc, R.string.class_1_desc, R.string.class_2_desc};

    @Override
    public final void convert(BaseDataBindingHolder<ItemRvClassifyStyleBinding> holder, Integer item) {
        super.convert(holder, item);
        ItemRvClassifyStyleBinding dataBinding = holder.getDataBinding();
        dataBinding.titleText.setText(titles[item]);
        dataBinding.subtitleText.setText(descs[item]);
    }
}
