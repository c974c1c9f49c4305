// Stand-in for members of com.blankj.utilcode's RomUtils that the served library keeps private,
// written from their callers: the ROM detection helpers, the cached ROM info (bean) and the brand name
// lists ROM_HUAWEI..ROM_MOTOROLA that the ROM check in ApiResultCallback walks in order.
package com.blankj.utilcode.util;

import android.annotation.SuppressLint;
import android.os.Build;
import android.text.TextUtils;

import model.RomInfo;

public final class RomDetection {

    public static RomInfo bean;

    public static final String[] ROM_HUAWEI = {"huawei"};
    public static final String[] ROM_VIVO = {"vivo"};
    public static final String[] ROM_XIAOMI = {"xiaomi"};
    public static final String[] ROM_OPPO = {"oppo"};
    public static final String[] ROM_LEECO = {"leeco", "letv"};
    public static final String[] ROM_360 = {"360", "qiku"};
    public static final String[] ROM_ZTE = {"zte"};
    public static final String[] ROM_ONEPLUS = {"oneplus"};
    public static final String[] ROM_NUBIA = {"nubia"};
    public static final String[] ROM_COOLPAD = {"coolpad", "yulong"};
    public static final String[] ROM_LG = {"lg", "lge"};
    public static final String[] ROM_GOOGLE = {"google"};
    public static final String[] ROM_SAMSUNG = {"samsung"};
    public static final String[] ROM_MEIZU = {"meizu"};
    public static final String[] ROM_LENOVO = {"lenovo"};
    public static final String[] ROM_SMARTISAN = {"smartisan", "deltainno"};
    public static final String[] ROM_HTC = {"htc"};
    public static final String[] ROM_SONY = {"sony"};
    public static final String[] ROM_GIONEE = {"gionee", "amigo"};
    public static final String[] ROM_MOTOROLA = {"motorola"};

    /** Whether the brand or the manufacturer is one of the names. */
    public static boolean isRightRom(String brand, String manufacturer, String[] names) {
        for (String name : names) {
            if (name.equals(brand) || name.equals(manufacturer)) {
                return true;
            }
        }
        return false;
    }

    /** The system property's value, or the build's display id when there is none. */
    @SuppressLint("PrivateApi")
    public static String getRomVersion(String property) {
        String value = "";
        if (!TextUtils.isEmpty(property)) {
            try {
                value = (String) Class.forName("android.os.SystemProperties").getMethod("get", String.class, String.class).invoke(null, property, "");
            } catch (ReflectiveOperationException e) {
                value = "";
            }
        }
        return TextUtils.isEmpty(value) ? Build.DISPLAY : value;
    }
}
