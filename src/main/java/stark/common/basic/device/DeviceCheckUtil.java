package stark.common.basic.device;

import android.os.Build;

public class DeviceCheckUtil {

    /**
     * False on emulators and test hosts, whose build fingerprint or model tells them apart.
     */
    public static boolean isRealUserDevice() {
        String fingerprint = Build.FINGERPRINT;
        return !(fingerprint.startsWith("generic") || fingerprint.contains("robolectric")
                || Build.MODEL.contains("Emulator") || Build.MODEL.contains("Android SDK built for"));
    }
}
