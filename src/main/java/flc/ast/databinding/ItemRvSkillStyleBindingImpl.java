/*
 * Concrete binding for the single-text item. No variables are declared, so binding work reduces to
 * a dirty flag that invalidateAll raises and executeBindings lowers.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ItemRvSkillStyleBindingImpl extends ItemRvSkillStyleBinding  {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    
    static {
        // The one id-bearing view, title_text, gets index 1 in the static table.
        sViewsWithIds.put(flc.ast.R.id.title_text, 1);
    }

    public ItemRvSkillStyleBindingImpl(DataBindingComponent bindingComponent, View root, TextView nameText) {
        super(bindingComponent, root, nameText);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind is called after the synchronized block ends, so the rebind is scheduled
        // without holding this object's monitor.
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
