package base;

import android.util.Log;

/** The debug log of the ad adapters. */
public final class AdnLogger {

    public static void i(String message) {
        Log.i("TMe", message);
    }
}
