package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.RoundImageView;

public class ItemRvMindStyleBindingImpl extends ItemRvMindStyleBinding {

    // view id -> binding index
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362315, 1);
        sViewsWithIds.put(2131363508, 2);
        sViewsWithIds.put(2131363495, 3);
        sViewsWithIds.put(2131362316, 4);
        sViewsWithIds.put(2131363540, 5);
        sViewsWithIds.put(2131363492, 6);
        sViewsWithIds.put(2131363503, 7);
        sViewsWithIds.put(2131363532, 8);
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
