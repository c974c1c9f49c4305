/*
 * Holds the ten id-mapped views of a fragment layout, including three text views, a StkRecycleView
 * and a StkRelativeLayout, and runs the binding life cycle without any data expressions. Pending
 * work is tracked in one dirty word under this object's lock: invalidateAll sets bit 0x1 and
 * requests a rebind, hasPendingBindings reports it, and executeBindings resets it to 0.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

import flc.ast.R;

public class FragmentHarvestBindingImpl extends FragmentHarvestBinding {

    // view id -> binding index
    public static final SparseIntArray sViewsWithIds;

    static {
        // Keys are R.id values and values are indices 1 to 10 in insertion order, so
        // get(R.id.rvRecord) returns 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llTopBar, 1);
        sViewsWithIds.put(R.id.tvDate, 2);
        sViewsWithIds.put(R.id.event1Container, 3);
        sViewsWithIds.put(R.id.tvWeightSum, 4);
        sViewsWithIds.put(R.id.tvRecordCount, 5);
        sViewsWithIds.put(R.id.tvAddUsedRecord, 6);
        sViewsWithIds.put(R.id.rlSpare, 7);
        sViewsWithIds.put(R.id.ivSearch, 8);
        sViewsWithIds.put(R.id.rvRecord, 9);
        sViewsWithIds.put(R.id.record1, 10);
    }

    public FragmentHarvestBindingImpl(DataBindingComponent bindingComponent, View root, ImageView imageView,
            LinearLayout linearLayout1, LinearLayout linearLayout2, StkRelativeLayout relativeLayout,
            StkRecycleView recycleView, TextView textView1, TextView textView2, TextView textView3) {
        // Views are forwarded by position, so the argument order must match the superclass
        // constructor.
        super(bindingComponent, root, imageView, linearLayout1, linearLayout2, relativeLayout, recycleView,
                textView1, textView2, textView3);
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
                // After this write, hasPendingBindings returns true until executeBindings sets the
                // word back to 0.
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
