/*
 * Binds the record-management layout's fifteen views, among them edit texts, relative-layout
 * containers, recycler lists and text views, and defines no variables or expressions. Its state is
 * one dirty flag: invalidateAll sets it and requests a rebind, hasPendingBindings reads it, and
 * executeBindings clears it without changing any view.
 */
package flc.ast.databinding;

import android.view.View;

import flc.ast.R;

public class ActivityManagerRecordBindingImpl extends ActivityManagerRecordBinding  {

    /**
     * Fifteen R.id keys mapped to slots 1 to 15; SparseIntArray keeps its keys sorted, so lookups
     * go by id, not by slot order.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgRecordSave, 1);
        sViewsWithIds.put(R.id.tvSaveRecord, 2);
        sViewsWithIds.put(R.id.event1Container, 3);
        sViewsWithIds.put(R.id.ivAddFishWay, 4);
        sViewsWithIds.put(R.id.rvFishClass, 5);
        sViewsWithIds.put(R.id.llFishWeight, 6);
        sViewsWithIds.put(R.id.llAddFishClass, 7);
        sViewsWithIds.put(R.id.llAddFishWay, 8);
        sViewsWithIds.put(R.id.llAddAddress, 9);
        sViewsWithIds.put(R.id.llRecordTime, 10);
        sViewsWithIds.put(R.id.ivAddTime, 11);
        sViewsWithIds.put(R.id.tvAddress, 12);
        sViewsWithIds.put(R.id.etMemo, 13);
        sViewsWithIds.put(R.id.rvPhoto, 14);
        sViewsWithIds.put(R.id.event5Container, 15);
    }

    /**
     * Pending-rebind flag used by the three flag methods below; each access sits in a
     * synchronized(this) block.
     */
    public long mDirtyFlags;

    /**
     * Forwards the fifteen views to the superclass in exactly this order; two StkEditText and
     * several StkTextView parameters sit side by side, so a reorder would still compile.
     */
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
                // Overwrites rather than ORs the flag, since 0x1 is the only bit in use.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that executeBindings uses to clear the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Returns true for every id, so callers are told the variable was handled although nothing
        // is stored.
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
