package splash;

import android.widget.FrameLayout;

import app.ads.AdEventDispatcher;
import stark.common.core.splash.ADBaseSplashActivity;

/** Shows a splash ad in the container, then hands on to the callback. */
public interface SplashAdProvider {
    void showSplash(ADBaseSplashActivity activity, FrameLayout container, String adId, AdEventDispatcher callback);

    boolean isReady();
}
