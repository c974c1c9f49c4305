/*
 * Concrete binding for the two-image item. It declares no binding variables, so its only state is
 * a dirty flag: invalidateAll sets it and executeBindings clears it without touching any view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ItemRvPhotoStyleBindingImpl extends ItemRvPhotoStyleBinding  {
    /**
     * Maps each layout view id to its index in the binding. Both views are id-only entries with no
     * bound expressions.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    
    static {
        sViewsWithIds.put(flc.ast.R.id.first_image, 1);
        sViewsWithIds.put(flc.ast.R.id.second_image, 2);
    }

    public ItemRvPhotoStyleBindingImpl(DataBindingComponent bindingComponent, View root, ImageView firstImage,
            ImageView secondImage) {
        super(bindingComponent, root, firstImage, secondImage);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting bit 1 marks the binding dirty, so hasPendingBindings reports true until
                // the next executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
          return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
