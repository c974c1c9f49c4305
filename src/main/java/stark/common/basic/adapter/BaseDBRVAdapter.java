/*
 * Lets one item layout and one binding variable id define a whole list. Each row is inflated
 * through DataBinding, and its item is set on the row's binding.
 */
package stark.common.basic.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

/**
 * A list adapter whose items are data-bound layouts; the item is set as variable brId of the binding.
 */
public class BaseDBRVAdapter<T, VB extends ViewDataBinding> extends BaseQuickAdapter<T, BaseDataBindingHolder<VB>> {

    private final int mBrId;

    public BaseDBRVAdapter(int layoutId, int brId) {
        super(layoutId);
        mBrId = brId;
    }

    @Override
    protected BaseDataBindingHolder<VB> onCreateDefViewHolder(@NonNull ViewGroup parent, int layoutResId) {
        // attachToParent is false so that RecyclerView adds the row itself. The holder keeps the
        // binding for convert.
        VB binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutResId, parent, false);
        return new BaseDataBindingHolder<>(binding);
    }

    @Override
    protected void convert(BaseDataBindingHolder<VB> holder, T item) {
        // setVariable returns false when the layout declares no variable with mBrId, and the row
        // then shows no item data.
        holder.getDataBinding().setVariable(mBrId, item);
    }
}
