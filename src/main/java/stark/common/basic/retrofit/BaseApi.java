package stark.common.basic.retrofit;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * A Retrofit API: its service is made on first use against getBaseUrl(), answers are parsed with
 * Gson and come as RxJava 2 Observables.
 */
public abstract class BaseApi<S> {
    private static final Handler sHandler = new Handler(Looper.getMainLooper());

    private final Class<S> serviceClass;
    private S apiService;

    protected BaseApi(Class<S> serviceClass) {
        this.serviceClass = serviceClass;
    }

    protected abstract String getBaseUrl();

    public synchronized S getApiService() {
        if (apiService == null) {
            apiService = new Retrofit.Builder()
                    .baseUrl(getBaseUrl())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(serviceClass);
        }
        return apiService;
    }

    /**
     * Runs the request off the main thread and hands its answer, or the failure's message, to the
     * callback on the main thread while the owner is not destroyed.
     */
    public static <T> void handleObservable(LifecycleOwner owner, Observable<T> observable, IReqRetCallback<T> callback) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(Schedulers.from(sHandler::post))
                .subscribe(data -> {
                    if (isAlive(owner)) {
                        callback.onResult(true, "", data);
                    }
                }, e -> {
                    if (isAlive(owner)) {
                        callback.onResult(false, e.getMessage(), null);
                    }
                });
    }

    private static boolean isAlive(LifecycleOwner owner) {
        return owner == null || owner.getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED;
    }
}
