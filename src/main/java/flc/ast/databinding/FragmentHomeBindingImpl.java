/*
 * Builds the home fragment binding by finding its six views by id under the root, and runs a
 * binding cycle with no variables on one dirty flag.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    // empty: the constructor finds its views by id itself
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The arguments follow the base constructor's order. A root that lacks one of these ids
        // leaves that field null, and HomeFragment.initView would then fail when it calls a method
        // on it.
        super(bindingComponent, root, root.findViewById(R.id.etSearch), root.findViewById(R.id.rvClassify),
                root.findViewById(R.id.rvClassifyChild), root.findViewById(R.id.rvHot),
                root.findViewById(R.id.rvRecommend), root.findViewById(R.id.tvWeather));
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
            // A nonzero flag means invalidateAll has run since the last executeBindings.
            return dirtyFlags != 0;
        }
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
