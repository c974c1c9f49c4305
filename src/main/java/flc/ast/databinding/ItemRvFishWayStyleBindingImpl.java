/*
 * Concrete binding for this one-text item: tvTitle maps to index 1, the text view goes to the base
 * field, and rebinds only toggle a dirty word.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

public class ItemRvFishWayStyleBindingImpl extends ItemRvFishWayStyleBinding {

    // view id -> binding index
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // get(R.id.tvTitle) returns 1; any other id returns 0.
        sViewsWithIds.put(R.id.tvTitle, 1);
    }

    public ItemRvFishWayStyleBindingImpl(DataBindingComponent bindingComponent, View root, TextView wayText) {
        super(bindingComponent, root, wayText);
    }
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clears the pending state; the text is not written.
            dirtyFlags = 0;
        }
    }

    // dirty flag
    public long dirtyFlags;
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Uses the same lock as the writers, so a read from another thread sees the latest
            // value.
            return dirtyFlags != 0;
        }
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
