package flc.ast.databinding;

import android.view.View;

public class ActivityAddWaterMarkBindingImpl extends ActivityAddWaterMarkBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131363482, 1);
        sViewsWithIds.put(2131363531, 2);
        sViewsWithIds.put(2131362130, 3);
        sViewsWithIds.put(2131362316, 4);
        sViewsWithIds.put(2131363072, 5);
        sViewsWithIds.put(2131363498, 6);
        sViewsWithIds.put(2131363500, 7);
        sViewsWithIds.put(2131363070, 8);
        sViewsWithIds.put(2131363539, 9);
        sViewsWithIds.put(2131363490, 10);
        sViewsWithIds.put(2131363545, 11);
        sViewsWithIds.put(2131363479, 12);
        sViewsWithIds.put(2131362344, 13);
        sViewsWithIds.put(2131363544, 14);
        sViewsWithIds.put(2131362298, 15);
        sViewsWithIds.put(2131362089, 16);
        sViewsWithIds.put(2131363517, 17);
        sViewsWithIds.put(2131363063, 18);
        sViewsWithIds.put(2131362311, 19);
        sViewsWithIds.put(2131363497, 20);
        sViewsWithIds.put(2131362312, 21);
        sViewsWithIds.put(2131363546, 22);
    }

    public long mDirtyFlags;

    public ActivityAddWaterMarkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
            stark.common.basic.view.StkEditText editText,
            android.widget.FrameLayout frameLayout,
            android.widget.ImageView firstImage,
            android.widget.ImageView secondImage,
            android.widget.ImageView thirdImage,
            android.widget.ImageView fourthImage,
            android.widget.ImageView fifthImage,
            android.widget.LinearLayout firstLayout,
            android.widget.LinearLayout secondLayout,
            android.widget.LinearLayout thirdLayout,
            android.widget.TextView firstText,
            android.widget.TextView secondText,
            android.widget.TextView thirdText,
            android.widget.TextView fourthText,
            android.widget.TextView fifthText,
            android.widget.TextView sixthText,
            android.widget.TextView seventhText,
            android.widget.TextView eighthText,
            android.widget.TextView ninthText,
            android.widget.TextView tenthText,
            android.widget.TextView eleventhText,
            stark.common.basic.view.StkTextView stkTextView
            ) {
        super(bindingComponent, root, editText, frameLayout, firstImage, secondImage, thirdImage, fourthImage,
                fifthImage, firstLayout, secondLayout, thirdLayout, firstText, secondText, thirdText, fourthText,
                fifthText, sixthText, seventhText, eighthText, ninthText, tenthText, eleventhText, stkTextView);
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
