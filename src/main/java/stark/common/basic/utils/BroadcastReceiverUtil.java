/*
 * Registers and unregisters broadcast receivers on the application context, so a registration is
 * not tied to any one screen.
 */
package stark.common.basic.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;

import com.blankj.utilcode.util.Utils;

public class BroadcastReceiverUtil {

    /**
     * Registers the receiver with the app context, for the app's own broadcasts.
     */
    public static void registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        Context context = Utils.getApp();
        // From Android 13 (API 33) a receiver registered in code takes an export flag;
        // RECEIVER_NOT_EXPORTED keeps other apps from delivering to it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(receiver, filter);
        }
    }

    public static void unregisterReceiver(BroadcastReceiver receiver) {
        // Takes the instance registered above; unregistering one that is not registered throws
        // IllegalArgumentException.
        Utils.getApp().unregisterReceiver(receiver);
    }
}
