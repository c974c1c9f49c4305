package listener;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;

import flc.ast.activity.AddWaterMarkActivity;

/**
 * A located place: for the weather (needLoad) its city's weather is looked up, otherwise the place
 * goes into the place input and mark.
 */
public final class AmapLocationListener implements AMapLocationListener {
    public final AddWaterMarkActivity activity;
    public final boolean needLoad;

    public AmapLocationListener(AddWaterMarkActivity activity, boolean needLoad) {
        this.activity = activity;
        this.needLoad = needLoad;
    }

    @Override
    public void onLocationChanged(AMapLocation location) {
        activity.dismissDialog();
        if (location == null || location.getErrorCode() != 0) {
            return;
        }
        AddWaterMarkActivity.setAddress(activity, location.getAddress());
        if (needLoad) {
            AddWaterMarkActivity.loadWeather(activity, location.getCity());
        } else {
            activity.mDataBinding.locationMark.setText(location.getAddress());
            activity.mDataBinding.addressInput.setText(location.getAddress());
        }
    }
}
