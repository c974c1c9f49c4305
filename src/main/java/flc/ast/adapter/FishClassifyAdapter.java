/*
 * Shows fish beans as rows with a thumbnail, a name and a remove button. One public flag can hide
 * that button on every row.
 */
package flc.ast.adapter;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.R;
import flc.ast.bean.FishBean;
import flc.ast.databinding.ItemRvFishClassifyListStyleBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class FishClassifyAdapter extends BaseDBRVAdapter<FishBean, ItemRvFishClassifyListStyleBinding> {
    /**
     * When true, convert makes each row's remove button invisible.
     */
    public boolean hidden;

    public FishClassifyAdapter() {
        super(R.layout.item_rv_fish_classify_list_style, 0);
    }

    @Override
    public final void convert(BaseDataBindingHolder<ItemRvFishClassifyListStyleBinding> holder, FishBean item) {
        super.convert(holder, item);
        ItemRvFishClassifyListStyleBinding dataBinding = holder.getDataBinding();
        dataBinding.thumbImage.setImageResource(item.getIcon());
        dataBinding.nameText.setText(item.getName());
        if (hidden) {
            // INVISIBLE rather than GONE keeps the button's space, so the rest of the row does not
            // shift when it is hidden.
            dataBinding.removeButton.setVisibility(View.INVISIBLE);
        }
    }
}
