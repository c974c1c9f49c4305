/*
 * Holds the views of a dialog layout and runs the binding life cycle without binding any data. A
 * static table ties sixteen view ids to indices 1 to 16. The constructor hands the views to the
 * superclass constructor in the order it receives them. Pending state is one long word guarded by
 * this object's lock: invalidateAll sets it and asks for a rebind, hasPendingBindings tests it,
 * and executeBindings clears it without changing a view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

public class DialogSetMoneyNumStyleBindingImpl extends DialogSetMoneyNumStyleBinding {

    // view id -> binding index
    public static final SparseIntArray sViewsWithIds;

    static {
        // Runs once when the class loads. A lookup such as get(R.id.popSave) gives 16, and an id
        // left out gives SparseIntArray's default of 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.popClose, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.tvMoney, 3);
        sViewsWithIds.put(R.id.numOne, 4);
        sViewsWithIds.put(R.id.numTwo, 5);
        sViewsWithIds.put(R.id.numThree, 6);
        sViewsWithIds.put(R.id.popRemove, 7);
        sViewsWithIds.put(R.id.numFour, 8);
        sViewsWithIds.put(R.id.numFive, 9);
        sViewsWithIds.put(R.id.numSix, 10);
        sViewsWithIds.put(R.id.numSeven, 11);
        sViewsWithIds.put(R.id.numEight, 12);
        sViewsWithIds.put(R.id.numNine, 13);
        sViewsWithIds.put(R.id.numPoint, 14);
        sViewsWithIds.put(R.id.numZero, 15);
        sViewsWithIds.put(R.id.popSave, 16);
    }

    public DialogSetMoneyNumStyleBindingImpl(DataBindingComponent bindingComponent, View root, ImageView imageView1,
            ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageView imageView5,
            ImageView imageView6, ImageView imageView7, ImageView imageView8, ImageView imageView9,
            ImageView imageView10, TextView textView1, ImageView imageView11, ImageView imageView12,
            ImageView imageView13, TextView textView2, TextView textView3) {
        super(bindingComponent, root, imageView1, imageView2, imageView3, imageView4, imageView5, imageView6,
                imageView7, imageView8, imageView9, imageView10, textView1, imageView11, imageView12, imageView13,
                textView2, textView3);
    }
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Every variable id is reported as set and the value is dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clears what invalidateAll set; no view is written.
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
        // Called outside the lock, so the monitor covers only the flag write.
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
