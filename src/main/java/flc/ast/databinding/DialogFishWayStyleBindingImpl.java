/*
 * Binds the fish-way dialog without variables or expressions; invalidateAll and executeBindings
 * only set and clear one dirty flag.
 */
package flc.ast.databinding;

import android.view.View;

import flc.ast.R;

public class DialogFishWayStyleBindingImpl extends DialogFishWayStyleBinding  {

    /**
     * Three view ids mapped to slots 1 to 3 in the static initializer.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rvFishWay, 1);
        sViewsWithIds.put(R.id.etFishWay, 2);
        sViewsWithIds.put(R.id.tvConfirm, 3);
    }

    public long mDirtyFlags;

    /**
     * edtFishWay2, recyclerView and tvCancel become input, recycleView and text in the base class,
     * by position.
     */
    public DialogFishWayStyleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
            stark.common.basic.view.StkEditText edtFishWay2,
            stark.common.basic.view.container.StkRecycleView recyclerView,
            stark.common.basic.view.StkTextView tvCancel
            ) {
        super(bindingComponent, root, edtFishWay2, recyclerView, tvCancel);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets the pending bit, then requestRebind runs after the lock is released.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero flag means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because no field is observed.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
