/*
 * Chains three steps for the home tab's weather entry. onGranted starts an AMap location request
 * with this object as its listener. onLocationChanged asks WeatherManager for the located city's
 * weather with this object as the callback. onResult opens WeatherActivity with that weather. Each
 * failure stops the chain with a short toast of its message.
 */
package listener;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.blankj.utilcode.util.ToastUtils;
import com.valtaza.weather.lib.WeatherManager;

import flc.ast.activity.WeatherActivity;
import flc.ast.fragment.HomeFragment;

import stark.common.apis.base.Weather;
import stark.common.basic.retrofit.IReqRetCallback;
import stark.common.basic.utils.StkPermissionHelper;

/**
 * The weather entry of the home tab: once the location permission is granted it locates, loads the
 * located city's weather and opens the weather screen with it. A failure shows its message.
 */
public final class HomeWeatherCallback extends StkPermissionHelper.ACallback
        implements AMapLocationListener, IReqRetCallback<Weather> {
    public final HomeFragment fragment;

    public HomeWeatherCallback(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onGranted() {
        AMapLocationClientOption option = new AMapLocationClientOption();
        // Address details are asked for so that the fix carries the city name the weather lookup
        // needs.
        option.setNeedAddress(true);
        AMapLocationClient client = new AMapLocationClient(fragment.mContext);
        client.setLocationOption(option);
        client.setLocationListener(this);
        client.startLocation();
    }

    @Override
    public void onLocationChanged(AMapLocation location) {
        // A non-zero error code means the fix failed: its error info is toasted and no weather is
        // requested.
        if (location.getErrorCode() != 0) {
            ToastUtils.showShort(location.getErrorInfo());
            return;
        }
        // The city's weather result comes back to onResult of this same object.
        WeatherManager.getWeather(fragment, location.getCity(), this);
    }

    @Override
    public void onResult(boolean success, String msg, Weather data) {
        // Only a successful result opens the weather screen; otherwise only msg is shown.
        if (success) {
            WeatherActivity.start(fragment.mContext, data);
        } else {
            ToastUtils.showShort(msg);
        }
    }
}
