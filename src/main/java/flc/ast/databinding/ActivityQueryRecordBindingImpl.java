/*
 * Binds the record-query layout's eleven views, a banner pager, two images, a recycler list and
 * seven text views, without variables or expressions. invalidateAll raises a one-bit dirty flag
 * and requests a rebind, hasPendingBindings reports it, and executeBindings lowers it; no view is
 * written.
 */
package flc.ast.databinding;

import android.view.View;

import flc.ast.R;

public class ActivityQueryRecordBindingImpl extends ActivityQueryRecordBinding  {

    /**
     * Thirteen view ids, each with a distinct slot from 1 to 13, set once at class load.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bannerView, 1);
        sViewsWithIds.put(R.id.ivPhoto, 2);
        sViewsWithIds.put(R.id.flcAddPicSave, 3);
        sViewsWithIds.put(R.id.rvFishClass, 4);
        sViewsWithIds.put(R.id.llFishWeight, 5);
        sViewsWithIds.put(R.id.llAddFishClass, 6);
        sViewsWithIds.put(R.id.llAddFishWay, 7);
        sViewsWithIds.put(R.id.llAddAddress, 8);
        sViewsWithIds.put(R.id.llRecordTime, 9);
        sViewsWithIds.put(R.id.tvAddress, 10);
        sViewsWithIds.put(R.id.tvMemo, 11);
        sViewsWithIds.put(R.id.getAddress, 12);
        sViewsWithIds.put(R.id.query_record_bj, 13);
    }

    /**
     * Set to 0x1 by invalidateAll and back to 0 by executeBindings, each time under the instance
     * lock.
     */
    public long mDirtyFlags;

    /**
     * Passes the eleven views on in the order given; the six adjacent StkTextView parameters can
     * be swapped without a compile error.
     */
    public ActivityQueryRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
            com.zhpan.bannerview.BannerViewPager bannerViewPager,
            android.widget.ImageView firstImage,
            android.widget.ImageView secondImage,
            stark.common.basic.view.container.StkRecycleView recycleView,
            stark.common.basic.view.StkTextView firstText,
            stark.common.basic.view.StkTextView secondText,
            stark.common.basic.view.StkTextView thirdText,
            stark.common.basic.view.StkTextView fourthText,
            stark.common.basic.view.StkTextView fifthText,
            stark.common.basic.view.StkTextView sixthText,
            android.widget.TextView textView
            ) {
        super(bindingComponent, root, bannerViewPager, firstImage, secondImage, recycleView, firstText, secondText,
                thirdText, fourthText, fifthText, sixthText, textView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Requested after the lock is released, so only the flag write is guarded.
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
            // Every variable id is accepted and the value is discarded.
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
