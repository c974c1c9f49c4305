/*
 * Fills the watermark's weather mark from the result of a weather lookup.
 */
package listener;

import flc.ast.activity.AddWaterMarkActivity;

import stark.common.apis.base.Weather;
import stark.common.basic.retrofit.IReqRetCallback;

/**
 * The located city's weather goes into the weather mark.
 */
public final class WeatherResultCallback implements IReqRetCallback<Weather> {
    public final AddWaterMarkActivity activity;

    public WeatherResultCallback(AddWaterMarkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(boolean success, String msg, Weather data) {
        // A failure, null data or missing realtime values leave the mark unchanged.
        if (success && data != null && data.realtime != null) {
            // The text is the realtime info, a space, then the temperature with "℃", e.g. "Sunny
            // 25℃".
            activity.mDataBinding.weatherMark.setText(data.realtime.info + " " + data.realtime.temperature + "℃");
        }
    }
}
