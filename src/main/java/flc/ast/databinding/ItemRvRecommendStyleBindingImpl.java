/*
 * Concrete binding for the cover-plus-three-texts item. With no declared variables, setVariable
 * returns true for any id without storing anything. onFieldChange never reports a change, and
 * executeBindings only resets the dirty flag.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.RoundImageView;

public class ItemRvRecommendStyleBindingImpl extends ItemRvRecommendStyleBinding  {
    /**
     * Static table built once when the class loads, holding four ids numbered 1 to 4 in the order
     * they are put here.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    
    static {
        sViewsWithIds.put(flc.ast.R.id.first_image, 1);
        sViewsWithIds.put(flc.ast.R.id.title_text, 2);
        sViewsWithIds.put(flc.ast.R.id.price_text, 3);
        sViewsWithIds.put(flc.ast.R.id.subtitle_text, 4);
    }

    public ItemRvRecommendStyleBindingImpl(DataBindingComponent bindingComponent, View root,
            RoundImageView coverImage, TextView titleText, TextView subtitleText, TextView priceText) {
        super(bindingComponent, root, coverImage, titleText, subtitleText, priceText);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the 64-bit flag under the same lock the writers hold. The check therefore sees a
        // whole value as written by invalidateAll or executeBindings.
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
