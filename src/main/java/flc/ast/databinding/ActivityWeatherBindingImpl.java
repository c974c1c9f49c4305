/*
 * Binds the weather screen's twelve views, two images, two relative layouts, a forecast list and
 * seven text views, with no variables or expressions. The three flag methods share one dirty bit:
 * invalidateAll raises it and requests a rebind, hasPendingBindings reads it, and executeBindings
 * lowers it without setting any view text or image.
 */
package flc.ast.databinding;

import android.view.View;

import flc.ast.R;

public class ActivityWeatherBindingImpl extends ActivityWeatherBinding  {

    /**
     * Twelve view ids, one per slot from 1 to 12, stored at class load.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.flcAddPicSave, 1);
        sViewsWithIds.put(R.id.event1Container, 2);
        sViewsWithIds.put(R.id.ivIcon, 3);
        sViewsWithIds.put(R.id.tvTempRange, 4);
        sViewsWithIds.put(R.id.tvInfo, 5);
        sViewsWithIds.put(R.id.tvTemperature, 6);
        sViewsWithIds.put(R.id.tvDate, 7);
        sViewsWithIds.put(R.id.tvDirect, 8);
        sViewsWithIds.put(R.id.tvHumidity, 9);
        sViewsWithIds.put(R.id.tvAqi, 10);
        sViewsWithIds.put(R.id.rvFuture, 11);
        sViewsWithIds.put(R.id.event5Container, 12);
    }

    /**
     * Only 0x1 and 0 are ever written here, and access is synchronized on this.
     */
    public long mDirtyFlags;

    /**
     * Forwards the twelve views in this exact order; seven TextView parameters in a row mean a
     * swap compiles silently.
     */
    public ActivityWeatherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
            android.widget.ImageView ivLifeProduce,
            android.widget.ImageView ivWOCurWeather,
            stark.common.basic.view.container.StkRelativeLayout rlCurWeatherInfo,
            stark.common.basic.view.container.StkRelativeLayout rlWOTitle,
            stark.common.basic.view.container.StkRecycleView rvWeatherForecast,
            android.widget.TextView tvLifeBattery,
            android.widget.TextView tvLifeSport,
            android.widget.TextView tvLifeWear,
            android.widget.TextView tvWOAddress,
            android.widget.TextView tvWOTime,
            android.widget.TextView tvWeatherTitle,
            android.widget.TextView tvWOWeekCurDay
            ) {
        super(bindingComponent, root, ivLifeProduce, ivWOCurWeather, rlCurWeatherInfo, rlWOTitle, rvWeatherForecast,
                tvLifeBattery, tvLifeSport, tvLifeWear, tvWOAddress, tvWOTime, tvWeatherTitle, tvWOWeekCurDay);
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
        // Claims success for any id while keeping nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field id, since nothing is observed.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Zeroing the flag finishes a rebind; no weather data is written to any view here.
            mDirtyFlags = 0;
        }
    }
}
