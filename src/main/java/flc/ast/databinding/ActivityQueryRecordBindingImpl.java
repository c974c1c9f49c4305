package flc.ast.databinding;

import android.view.View;

public class ActivityQueryRecordBindingImpl extends ActivityQueryRecordBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131361904, 1);
        sViewsWithIds.put(2131362316, 2);
        sViewsWithIds.put(2131362300, 3);
        sViewsWithIds.put(2131363275, 4);
        sViewsWithIds.put(2131363546, 5);
        sViewsWithIds.put(2131363250, 6);
        sViewsWithIds.put(2131363499, 7);
        sViewsWithIds.put(2131363254, 8);
        sViewsWithIds.put(2131363539, 9);
        sViewsWithIds.put(2131363479, 10);
        sViewsWithIds.put(2131363518, 11);
        sViewsWithIds.put(2131363491, 12);
        sViewsWithIds.put(2131363496, 13);
    }

    public long mDirtyFlags;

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
