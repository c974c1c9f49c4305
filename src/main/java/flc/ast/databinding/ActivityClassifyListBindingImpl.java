package flc.ast.databinding;

import android.view.View;

public class ActivityClassifyListBindingImpl extends ActivityClassifyListBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131363299, 1);
        sViewsWithIds.put(2131362300, 2);
        sViewsWithIds.put(2131363257, 3);
        sViewsWithIds.put(2131363540, 4);
        sViewsWithIds.put(2131363492, 5);
        sViewsWithIds.put(2131362316, 6);
        sViewsWithIds.put(2131363285, 7);
        sViewsWithIds.put(2131363278, 8);
        sViewsWithIds.put(2131362346, 9);
    }

    public long mDirtyFlags;

    public ActivityClassifyListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
            android.widget.ImageView ivCOBack,
            android.widget.ImageView ivCOMore,
            stark.common.basic.view.container.StkRelativeLayout rlClassifyTitle,
            stark.common.basic.view.container.StkRecycleView rvClassifyGroup,
            stark.common.basic.view.container.StkRecycleView rvClassifyItem,
            stark.common.basic.view.container.StkNestedScrollView scrollClassify,
            android.widget.TextView tvClassifyItemCount,
            android.widget.TextView tvEditClassify
            ) {
        super(bindingComponent, root, ivCOBack, ivCOMore, rlClassifyTitle, rvClassifyGroup, rvClassifyItem,
                scrollClassify, tvClassifyItemCount, tvEditClassify);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
