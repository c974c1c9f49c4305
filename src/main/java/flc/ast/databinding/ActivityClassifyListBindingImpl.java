/*
 * Binds the classify-list layout's eight views without any variables or expressions; its only
 * state is a dirty flag that invalidateAll raises and executeBindings lowers, and executeBindings
 * updates no view.
 */
package flc.ast.databinding;

import android.view.View;

import flc.ast.R;

public class ActivityClassifyListBindingImpl extends ActivityClassifyListBinding  {

    /**
     * Nine view ids mapped to slots 1 through 9 in insertion order, filled once at class load.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 1);
        sViewsWithIds.put(R.id.flcAddPicSave, 2);
        sViewsWithIds.put(R.id.event1Container, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.tvDesc, 5);
        sViewsWithIds.put(R.id.ivPhoto, 6);
        sViewsWithIds.put(R.id.rvClassifyList, 7);
        sViewsWithIds.put(R.id.rvTab, 8);
        sViewsWithIds.put(R.id.ivTop, 9);
    }

    /**
     * 0x1 while a rebind is pending, 0 afterwards; guarded by this object's lock.
     */
    public long mDirtyFlags;

    /**
     * Hands the eight views to the superclass unchanged and in the same order, so the parameter
     * order must match it.
     */
    public ActivityClassifyListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
            android.widget.ImageView ivCOBack,
            android.widget.ImageView ivCOMore,
            stark.common.basic.view.container.StkRelativeLayout rlClassifyTitle,
            stark.common.basic.view.container.StkRecycleView rvClassifyGroup,
            stark.common.basic.view.container.StkRecycleView rvClassifyItem,
            stark.common.basic.view.container.StkNestedScrollView scrollClassify,
            android.widget.TextView tvClassifyItemCount,
            android.widget.TextView tvEditClassify
            ) {
        super(bindingComponent, root, ivCOBack, ivCOMore, rlClassifyTitle, rvClassifyGroup, rvClassifyItem,
                scrollClassify, tvClassifyItemCount, tvEditClassify);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Marks the binding dirty under the lock, then asks for a rebind outside it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Accepts any variable id, null included, and keeps nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Resets the flag so hasPendingBindings reports false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
