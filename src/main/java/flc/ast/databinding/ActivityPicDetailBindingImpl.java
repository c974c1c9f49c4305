/*
 * Concrete picture-detail binding with no variables: it keeps only a dirty flag, and
 * executeBindings clears it without touching the three views.
 */
package flc.ast.databinding;

import android.view.View;

import flc.ast.R;

public class ActivityPicDetailBindingImpl extends ActivityPicDetailBinding  {

    /**
     * Four view ids mapped to slots 1 to 4 when the class loads.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.flcAddPicSave, 1);
        sViewsWithIds.put(R.id.tvFill, 2);
        sViewsWithIds.put(R.id.event1Container, 3);
        sViewsWithIds.put(R.id.ivPhoto, 4);
    }

    public long mDirtyFlags;

    /**
     * By position, firstImage becomes backButton, secondImage deleteButton and thirdImage
     * photoView in the base class.
     */
    public ActivityPicDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
            android.widget.ImageView firstImage,
            android.widget.ImageView secondImage,
            android.widget.ImageView thirdImage
            ) {
        super(bindingComponent, root, firstImage, secondImage, thirdImage);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Flag set under the lock; requestRebind follows outside it.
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
        // Reports every variable as set and stores none.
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
            // Clearing the flag is the whole binding pass; hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
}
