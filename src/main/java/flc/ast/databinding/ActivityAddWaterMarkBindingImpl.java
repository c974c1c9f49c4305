/*
 * Binds the add-watermark layout's views with no bound variables or expressions; its only state is
 * a one-bit dirty flag that invalidateAll sets and executeBindings clears. The framework-facing
 * hooks report any variable as accepted and no field change as needing a rebind, so a rebind never
 * touches a view. A static table maps the layout's view ids to sequential slots 1 to 22.
 */
package flc.ast.databinding;

import android.view.View;

import flc.ast.R;

public class ActivityAddWaterMarkBindingImpl extends ActivityAddWaterMarkBinding  {

    /**
     * Each R.id maps to its own slot, 1 through 22 in the order put, with no id repeated; if two
     * id constants shared a value, the later put would replace the earlier slot. Filled once when
     * the class loads, before any instance exists.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgRecordSave, 1);
        sViewsWithIds.put(R.id.tvSaveRecord, 2);
        sViewsWithIds.put(R.id.flPhoto, 3);
        sViewsWithIds.put(R.id.ivPhoto, 4);
        sViewsWithIds.put(R.id.llMarkSpare, 5);
        sViewsWithIds.put(R.id.tvWeightMark, 6);
        sViewsWithIds.put(R.id.tvMarkSpare, 7);
        sViewsWithIds.put(R.id.llWaterMark, 8);
        sViewsWithIds.put(R.id.llRecordTime, 9);
        sViewsWithIds.put(R.id.tvDate, 10);
        sViewsWithIds.put(R.id.tvTextSpare, 11);
        sViewsWithIds.put(R.id.tvAddress, 12);
        sViewsWithIds.put(R.id.ivWeatherSwitch, 13);
        sViewsWithIds.put(R.id.tvWeatherMark, 14);
        sViewsWithIds.put(R.id.ivLocationSwitch, 15);
        sViewsWithIds.put(R.id.ivAddTime, 16);
        sViewsWithIds.put(R.id.tvRelocate, 17);
        sViewsWithIds.put(R.id.llFishPicker, 18);
        sViewsWithIds.put(R.id.ivFishSwitch, 19);
        sViewsWithIds.put(R.id.tvFishMark, 20);
        sViewsWithIds.put(R.id.ivWeightSwitch, 21);
        sViewsWithIds.put(R.id.llFishWeight, 22);
    }

    /**
     * 0x1 means a rebind is pending and 0 means bound; every read and write in this class happens
     * inside a synchronized(this) block.
     */
    public long mDirtyFlags;

    /**
     * Passes all 22 view arguments straight to the superclass in the order received; swapping two
     * parameters of the same type would compile but hand over the wrong view.
     */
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
                // Only one flag bit exists, so invalidating overwrites the flag rather than OR-ing
                // into other bits.
                mDirtyFlags = 0x1L;
        }
        // Called outside the synchronized block, so the lock is held only for the flag write.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending; once executeBindings resets the flag to 0, this
            // returns false until the next invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // No variables exist for this layout, yet every id and value, null included, is reported
        // as set; the value is not stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change notification never triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flag under the lock is the whole binding pass; with no expressions to
            // evaluate, no view is changed.
            mDirtyFlags = 0;
        }
    }
}
