/*
 * Concrete binding for this list item: three ids map to indices, the views go to the base fields,
 * and a dirty word drives the rebind cycle without any data.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

public class ItemRvFishClassifyListStyleBindingImpl extends ItemRvFishClassifyListStyleBinding {

    // view id -> binding index
    public static final SparseIntArray sViewsWithIds;

    static {
        // ivFishThumb maps to 1, ivCancel to 2 and tvFishName to 3; get returns 0 for any other
        // id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivFishThumb, 1);
        sViewsWithIds.put(R.id.ivCancel, 2);
        sViewsWithIds.put(R.id.tvFishName, 3);
    }

    public ItemRvFishClassifyListStyleBindingImpl(DataBindingComponent bindingComponent, View root,
            ImageView iconImage, ImageView thumbImage, TextView nameText) {
        // The first ImageView, named iconImage here, fills the base's removeButton field, because
        // position and not name decides the target.
        super(bindingComponent, root, iconImage, thumbImage, nameText);
    }
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    // dirty flag
    public long dirtyFlags;
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Marks the binding pending until executeBindings resets the word to 0.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
