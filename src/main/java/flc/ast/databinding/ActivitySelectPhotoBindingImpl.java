/*
 * Binds the photo-selection layout without variables; its dirty flag is set by invalidateAll and
 * cleared by executeBindings, which changes no view.
 */
package flc.ast.databinding;

import android.view.View;

import flc.ast.R;

public class ActivitySelectPhotoBindingImpl extends ActivitySelectPhotoBinding  {

    /**
     * Four view ids to slots 1 to 4, built once in the static initializer.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgRecordSave, 1);
        sViewsWithIds.put(R.id.event1Container, 2);
        sViewsWithIds.put(R.id.tvEmpty, 3);
        sViewsWithIds.put(R.id.rvTab, 4);
    }

    public long mDirtyFlags;

    /**
     * Maps by position onto the base fields: rlSPTitle to layout, rvSelectPhoto to recycleView,
     * ivSPBack to backButton, tvAllSelect to emptyText.
     */
    public ActivitySelectPhotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
            stark.common.basic.view.container.StkRelativeLayout rlSPTitle,
            stark.common.basic.view.container.StkRecycleView rvSelectPhoto,
            android.widget.TextView ivSPBack,
            android.widget.TextView tvAllSelect
            ) {
        super(bindingComponent, root, rlSPTitle, rvSelectPhoto, ivSPBack, tvAllSelect);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Raises the single pending bit under the lock.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from inside the lock as soon as the flag is nonzero.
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
        // No observed fields, so a field change never asks for a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
