package stark.common.basic.utils;

import android.os.SystemClock;

public class FastClickUtil {

    private static final long INTERVAL = 500;
    private static long sLastClickTime = -INTERVAL;

    /**
     * True for a click that comes less than INTERVAL ms after the last one let through (a clock that
     * went back, as on a restarted test host, counts as no fast click).
     */
    public static boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        long gap = now - sLastClickTime;
        if (gap >= 0 && gap < INTERVAL) {
            return true;
        }
        sLastClickTime = now;
        return false;
    }
}
