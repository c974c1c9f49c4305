/*
 * Concrete binding for a record-style list item. The constructor hands seven views to
 * ItemRvRecordStyleBinding: fish image, rounded photo, day, week, time, weight and address texts.
 * This class adds only a dirty flag, which invalidateAll sets to 1 before requesting a rebind and
 * executeBindings clears.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.StkTextView;

public class ItemRvRecordStyleBindingImpl extends ItemRvRecordStyleBinding  {
    /**
     * Static id-to-index table with nine entries, indices 1 through 9, filled once when the class
     * loads.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    
    static {
        sViewsWithIds.put(flc.ast.R.id.add_image, 1);
        sViewsWithIds.put(flc.ast.R.id.style_image, 2);
        sViewsWithIds.put(flc.ast.R.id.tv_state, 3);
        sViewsWithIds.put(flc.ast.R.id.ivSearch, 4);
        sViewsWithIds.put(flc.ast.R.id.style_name, 5);
        sViewsWithIds.put(flc.ast.R.id.style_rl, 6);
        sViewsWithIds.put(flc.ast.R.id.style_text, 7);
        sViewsWithIds.put(flc.ast.R.id.first_image_text, 8);
        sViewsWithIds.put(flc.ast.R.id.first_image, 9);
    }

    public ItemRvRecordStyleBindingImpl(DataBindingComponent bindingComponent, View root, ImageView fishImage,
            RoundImageView photoImage, TextView dayText, TextView weekText, TextView timeText,
            StkTextView weightText, TextView addressText) {
        super(bindingComponent, root, fishImage, photoImage, dayText, weekText, timeText, weightText, addressText);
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
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable ids exist for this layout. The method returns true whatever id or value it
        // receives and keeps nothing.
        boolean variableSet = true;
          return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered, so there is no field change to report.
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
