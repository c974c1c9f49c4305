package stark.common.basic.utils;

import android.app.Activity;
import android.os.SystemClock;

import java.lang.ref.WeakReference;

import stark.common.basic.base.BaseNoModelActivity;

public class FastClickUtil {

    private static final long INTERVAL = 500;
    private static long sLastClickTime;
    private static WeakReference<Activity> sLastScreen = new WeakReference<>(null);

    /**
     * True for a click on the same screen less than INTERVAL ms after the last one let through.
     */
    public static boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        Activity screen = BaseNoModelActivity.getTopActivity();
        if (screen == sLastScreen.get() && now - sLastClickTime < INTERVAL) {
            return true;
        }
        sLastClickTime = now;
        sLastScreen = new WeakReference<>(screen);
        return false;
    }
}
