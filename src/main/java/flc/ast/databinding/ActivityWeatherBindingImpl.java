package flc.ast.databinding;

import android.view.View;

public class ActivityWeatherBindingImpl extends ActivityWeatherBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362300, 1);
        sViewsWithIds.put(2131363257, 2);
        sViewsWithIds.put(2131362315, 3);
        sViewsWithIds.put(2131363538, 4);
        sViewsWithIds.put(2131363510, 5);
        sViewsWithIds.put(2131363512, 6);
        sViewsWithIds.put(2131363490, 7);
        sViewsWithIds.put(2131363547, 8);
        sViewsWithIds.put(2131363507, 9);
        sViewsWithIds.put(2131363480, 10);
        sViewsWithIds.put(2131363276, 11);
        sViewsWithIds.put(2131363258, 12);
    }

    public long mDirtyFlags;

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
