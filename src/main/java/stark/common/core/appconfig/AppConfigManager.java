package stark.common.core.appconfig;

import android.app.Activity;

/**
 * The app's settings that the splash reads. Ads are off: there is no ad service here.
 */
public class AppConfigManager {

    private static final AppConfigManager INSTANCE = new AppConfigManager();

    public static AppConfigManager getInstance() {
        return INSTANCE;
    }

    public boolean isAdEnabled() {
        return false;
    }

    /** No ad is shown on a screen that is already closing. */
    public boolean shouldSkipAd(Activity activity) {
        return activity == null || activity.isFinishing();
    }
}
