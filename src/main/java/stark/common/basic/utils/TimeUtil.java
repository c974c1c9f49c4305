package stark.common.basic.utils;

import java.util.Locale;

public class TimeUtil {

    /**
     * "mm:ss" of a duration in milliseconds.
     */
    public static String getMmss(long ms) {
        long seconds = ms / 1000;
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
