/*
 * Sends GET requests for resource urls, which can be redirected to another host, with the params
 * as query strings. The requests run on a shared OkHttp client. Gson parses the JSON envelope into
 * the requested type, and the outcome is posted through the main-thread handler. The three public
 * getters differ only in the data type they ask the parser for, and all of them go through
 * request() and deliver().
 */
package stark.common.api;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import stark.common.basic.retrofit.IReqRetCallback;
import stark.common.bean.StkResBean;
import stark.common.bean.StkResSetBean;
import stark.common.bean.StkTagResBean;

/**
 * Client of the resource API. Answers come as {"code":0,"message":..,"data":..} and reach the
 * callback on the main thread while the owner is not destroyed.
 */
public class StkResApi {

    /**
     * scheme://host:port that takes the place of the one in the urls the app names; null keeps
     * them. Set from the system property "stk.res.host".
     */
    public static String host = System.getProperty("stk.res.host");

    /**
     * All requests share this one client, parser and main-looper handler.
     */
    private static final OkHttpClient sClient = new OkHttpClient();
    private static final Gson sGson = new Gson();
    private static final Handler sHandler = new Handler(Looper.getMainLooper());

    /**
     * Page and size go into the query as "page" and "pageSize". The returned map can be changed,
     * so callers add further keys, such as "keyword".
     */
    public static Map<String, Object> createParamMap(int page, int size) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("pageSize", size);
        return map;
    }

    public static void getTagResourceList(LifecycleOwner owner, String url, Map<String, Object> params,
            IReqRetCallback<List<StkResBean>> callback) {
        // The anonymous TypeToken subclass keeps the generic list type at runtime, so Gson builds
        // StkResBean items rather than maps.
        request(owner, url, params, new TypeToken<List<StkResBean>>() {}.getType(), callback);
    }

    public static void getChildTagList(LifecycleOwner owner, String url, Map<String, Object> params,
            IReqRetCallback<List<StkTagResBean>> callback) {
        request(owner, url, params, new TypeToken<List<StkTagResBean>>() {}.getType(), callback);
    }

    /**
     * Searches the resource sets under url for the "keyword" in params.
     */
    public static void getTagResourceSetsList(LifecycleOwner owner, String url, Map<String, Object> params,
            IReqRetCallback<? super StkResSetBean> callback) {
        request(owner, url, params, StkResSetBean.class, callback);
    }

    private static <T> void request(LifecycleOwner owner, String url, Map<String, Object> params, Type type,
            IReqRetCallback<? super T> callback) {
        // HttpUrl.get throws IllegalArgumentException on a malformed url before any request is
        // queued, and the callback is then never called.
        HttpUrl httpUrl = HttpUrl.get(url);
        HttpUrl.Builder builder = httpUrl.newBuilder();
        if (host != null) {
            HttpUrl to = HttpUrl.get(host);
            builder.scheme(to.scheme()).host(to.host()).port(to.port());
        }
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            // Each value goes through String.valueOf, so a null value is sent as the text "null".
            // The parameters are appended and do not replace query parameters of the same name
            // already in url.
            builder.addQueryParameter(entry.getKey(), String.valueOf(entry.getValue()));
        }
        sClient.newCall(new Request.Builder().url(builder.build()).build()).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A network failure reaches the callback as unsuccessful, with the exception's
                // message and no data.
                deliver(owner, callback, false, e.getMessage(), null);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // OkHttp runs this on its worker thread, not the main one, and the body is read
                // only once.
                String body = response.body().string();
                try {
                    JsonObject json = sGson.fromJson(body, JsonObject.class);
                    // A non-zero code counts as a failure, and data is parsed only when code is 0.
                    // For example, {"code":1,"message":"x"} gives success false, message x and
                    // data null.
                    boolean ok = json.get("code").getAsInt() == 0;
                    T data = ok ? sGson.fromJson(json.get("data"), type) : null;
                    deliver(owner, callback, ok, json.get("message").getAsString(), data);
                } catch (RuntimeException e) {
                    deliver(owner, callback, false, response.code() + " " + e.getMessage(), null);
                }
            }
        });
    }

    private static <T> void deliver(LifecycleOwner owner, IReqRetCallback<? super T> callback, boolean success,
            String msg, T data) {
        // The check runs on the main thread at delivery time, so an owner destroyed while the
        // request was in flight gets no call.
        sHandler.post(() -> {
            if (owner.getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED) {
                callback.onResult(success, msg, data);
            }
        });
    }
}
