/*
 * Receives the city query result, reporting false to WeatherManager when the list is null or
 * empty, otherwise starting a CityInsertTask to store it.
 */
package app.weather.city;

import com.valtaza.weather.lib.WeatherManager;

import java.util.List;

import callbacks.ResultCallback;
import stark.common.basic.utils.RxUtil;

public final class CityQueryCallback implements ResultCallback {
    @Override
    public void onResult(boolean success, String msg, Object data) {
        // The success flag and message are not read, so only the list decides the outcome.
        List list = (List) data;
        if (list == null || list.size() <= 0) {
            WeatherManager.handleCallback(null, false);
        } else {
            RxUtil.create(new CityInsertTask(this, list));
        }
    }
}
