// Stand-in for BRVAH 3 (com.chad.library, not served): a view holder that carries the data binding of
// its item view.
package com.chad.library.adapter.base.viewholder;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class BaseDataBindingHolder<B extends ViewDataBinding> extends RecyclerView.ViewHolder {

    private final B mDataBinding;

    public BaseDataBindingHolder(B dataBinding) {
        super(dataBinding.getRoot());
        mDataBinding = dataBinding;
    }

    public B getDataBinding() {
        return mDataBinding;
    }
}
