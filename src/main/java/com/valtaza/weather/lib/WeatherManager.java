/*
 * Fetches weather for a city and loads the city list through a Retrofit service built at apiUrl,
 * then unwraps each response envelope into a flag, a message and a result for the caller. City
 * list loads are shared: callbacks queue in a static list and only the first one starts a request.
 * handleCallback later answers and clears every queued callback.
 */
package com.valtaza.weather.lib;

import androidx.lifecycle.LifecycleOwner;

import com.valtaza.weather.lib.model.bean.WeatherCity;
import com.valtaza.weather.lib.model.db.CityDbHelper;

import java.util.ArrayList;
import java.util.List;

import app.weather.city.CityQueryCallback;
import io.reactivex.Observable;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Query;
import stark.common.apis.base.Weather;
import stark.common.basic.retrofit.BaseApi;
import stark.common.basic.retrofit.IReqRetCallback;

/**
 * Weather of a city and the city list, from the weather API.
 */
public class WeatherManager {
    /** Address of the weather API; the system property weather.api.url sets it. */
    public static String apiUrl = System.getProperty("weather.api.url", "http://localhost:8086/");
    /**
     * A request starts only when this list goes from empty to one entry; later callers just wait
     * for handleCallback.
     */
    private static final List<IReqRetCallback<Boolean>> sCityCallbacks = new ArrayList<>();

    /**
     * Paths are relative to apiUrl, and Retrofit rejects a base URL that lacks a trailing slash.
     */
    interface WeatherService {
        @GET("simpleWeather/query")
        Observable<ApiRet<Weather>> query(@Query("city") String city);

        @GET("simpleWeather/cityList")
        Observable<ApiRet<List<WeatherCity>>> cityList();
    }

    /**
     * Every endpoint returns this envelope: error_code 0 marks success, reason carries the
     * server's message and result carries the payload. Gson maps fields by name, so these names
     * must match the JSON keys.
     */
    static class ApiRet<T> {
        String reason;
        T result;
        int error_code;
    }

    /**
     * A new client is built on each call, so a change to apiUrl applies from the next request.
     */
    private static WeatherService service() {
        return new Retrofit.Builder().baseUrl(apiUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build().create(WeatherService.class);
    }

    public static void getWeather(LifecycleOwner owner, String city, IReqRetCallback<Weather> callback) {
        enqueue(owner, service().query(city), callback);
    }

    /**
     * Fills the city table from the API's city list unless it holds cities already; the callback
     * hears whether the table holds them.
     */
    public static void loadCity(IReqRetCallback<Boolean> callback) {
        // When cities are already stored, the callback is answered at once and no request is made.
        if (CityDbHelper.hasCityData()) {
            callback.onResult(true, null, true);
            return;
        }
        sCityCallbacks.add(callback);
        // Only the first waiting caller starts the request, and it passes a null owner.
        if (sCityCallbacks.size() == 1) {
            enqueue(null, service().cityList(), new CityQueryCallback());
        }
    }

    /** Ends a city list load; tag is not read. */
    public static void handleCallback(Object tag, boolean success) {
        // The queue is copied and cleared before any callback runs. A callback that calls loadCity
        // again therefore queues a fresh request instead of being answered in this round.
        List<IReqRetCallback<Boolean>> callbacks = new ArrayList<>(sCityCallbacks);
        sCityCallbacks.clear();
        for (IReqRetCallback<Boolean> callback : callbacks) {
            // success serves as both the flag and the result; for example, a failed load gives
            // every waiter (false, null, false).
            callback.onResult(success, null, success);
        }
    }

    private static <T> void enqueue(LifecycleOwner owner, Observable<ApiRet<T>> call, IReqRetCallback<? super T> callback) {
        // ok needs both transport success and error_code 0, and ret is read only when success is
        // true. For example, success with error_code 10 gives ok false, the server's reason as the
        // message and a null result.
        BaseApi.handleObservable(owner, call, (success, msg, ret) -> {
            boolean ok = success && ret.error_code == 0;
            callback.onResult(ok, success ? ret.reason : msg, ok ? ret.result : null);
        });
    }
}
