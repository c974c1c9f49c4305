package flc.ast.databinding;

import android.view.View;

public class ActivityManagerRecordBindingImpl extends ActivityManagerRecordBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131363482, 1);
        sViewsWithIds.put(2131363531, 2);
        sViewsWithIds.put(2131363257, 3);
        sViewsWithIds.put(2131363478, 4);
        sViewsWithIds.put(2131363275, 5);
        sViewsWithIds.put(2131363546, 6);
        sViewsWithIds.put(2131363250, 7);
        sViewsWithIds.put(2131363499, 8);
        sViewsWithIds.put(2131363254, 9);
        sViewsWithIds.put(2131363539, 10);
        sViewsWithIds.put(2131362089, 11);
        sViewsWithIds.put(2131363479, 12);
        sViewsWithIds.put(2131362092, 13);
        sViewsWithIds.put(2131363280, 14);
        sViewsWithIds.put(2131363258, 15);
    }

    public long mDirtyFlags;

    public ActivityManagerRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
            stark.common.basic.view.StkEditText edtPeopleCount,
            stark.common.basic.view.StkEditText edtWeight,
            stark.common.basic.view.container.StkRelativeLayout flTimeWheel,
            stark.common.basic.view.container.StkRelativeLayout flWeightWheel,
            android.widget.LinearLayout llRemark,
            android.widget.RelativeLayout llWay,
            stark.common.basic.view.container.StkRecycleView rvClassify,
            stark.common.basic.view.container.StkRecycleView rvWay,
            android.widget.TextView tvMARAddress,
            android.widget.TextView tvMARRemark,
            android.widget.TextView tvMARWay,
            stark.common.basic.view.StkTextView tvManagerSave,
            android.widget.TextView tvManagerCancel,
            stark.common.basic.view.StkTextView tvMemo,
            stark.common.basic.view.StkTextView tvSelectWay
            ) {
        super(bindingComponent, root, edtPeopleCount, edtWeight, flTimeWheel, flWeightWheel, llRemark, llWay,
                rvClassify, rvWay, tvMARAddress, tvMARRemark, tvMARWay, tvManagerSave, tvManagerCancel, tvMemo,
                tvSelectWay);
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
