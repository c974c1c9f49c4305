/*
 * Screen width and height in pixels, read from the given context's display metrics, so they follow
 * the current orientation.
 */
package stark.common.basic.utils;

import android.content.Context;

public class DensityUtil {

    public static int getWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
