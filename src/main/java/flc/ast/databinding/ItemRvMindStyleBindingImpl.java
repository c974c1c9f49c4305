/*
 * Binding for a list item with two RoundImageViews and six text views that fills in no data
 * itself. Eight view ids map to indices 1 to 8, and the constructor forwards the views to the
 * superclass by position. invalidateAll, hasPendingBindings and executeBindings coordinate through
 * one dirty word, read and written under this object's lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.RoundImageView;

import flc.ast.R;

public class ItemRvMindStyleBindingImpl extends ItemRvMindStyleBinding {

    // view id -> binding index
    public static final SparseIntArray sViewsWithIds;

    static {
        // Insertion order sets the indices, so get(R.id.tvMindDate) is 7 and
        // get(R.id.checkMindSkill) is 8; an absent id gives 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivIcon, 1);
        sViewsWithIds.put(R.id.tvMindId, 2);
        sViewsWithIds.put(R.id.tvCount, 3);
        sViewsWithIds.put(R.id.ivPhoto, 4);
        sViewsWithIds.put(R.id.tvTitle, 5);
        sViewsWithIds.put(R.id.tvDesc, 6);
        sViewsWithIds.put(R.id.tvMindDate, 7);
        sViewsWithIds.put(R.id.checkMindSkill, 8);
    }

    public ItemRvMindStyleBindingImpl(DataBindingComponent bindingComponent, View root,
            RoundImageView roundImageView1, RoundImageView roundImageView2, TextView textView1, TextView textView2,
            TextView textView3, TextView textView4, TextView textView5, TextView textView6) {
        super(bindingComponent, root, roundImageView1, roundImageView2, textView1, textView2, textView3, textView4,
                textView5, textView6);
    }
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Reported as set for any id; the variable is discarded.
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
                // Marks pending work; hasPendingBindings stays true until executeBindings writes
                // 0.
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
