/*
 * Asks for permissions without overriding onRequestPermissionsResult: a launcher is registered on
 * the activity's result registry under the fixed key "stk_permission", launched at once, and
 * unregistered inside its own result callback, so each call leaves no registration behind.
 */
package stark.common.basic.utils;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import java.util.concurrent.atomic.AtomicReference;

public class PermissionUtil {

    /**
     * Asks for the permissions from the screen; the callback hears whether all of them are granted.
     */
    public static void reqPermission(ComponentActivity activity, ISimpleCallback callback, String... permissions) {
        // The holder lets the result lambda reach the launcher, which only exists once register
        // returns.
        AtomicReference<ActivityResultLauncher<String[]>> launcher = new AtomicReference<>();
        launcher.set(activity.getActivityResultRegistry().register("stk_permission",
                new ActivityResultContracts.RequestMultiplePermissions(), result -> {
                    launcher.get().unregister();
                    // True only for a non-empty map with no false value, e.g. {CAMERA=true,
                    // RECORD_AUDIO=false} gives false.
                    callback.onGranted(!result.isEmpty() && !result.containsValue(false));
                }));
        launcher.get().launch(permissions);
    }

    public interface ISimpleCallback {
        void onGranted(boolean granted);
    }
}
