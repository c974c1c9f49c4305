// Stand-in for members of com.blankj.utilcode's RomUtils that the served library keeps private,
// written from their callers: the ROM detection helpers, the cached ROM info (x_2) and the brand name
// lists d..w that the ROM check in ApiResultCallback walks in order.
package com.blankj.utilcode.util;

import android.annotation.SuppressLint;
import android.os.Build;
import android.text.TextUtils;

import model.RomInfo;

public final class i_2 {

    public static RomInfo x_2;

    public static final String[] d = {"huawei"};
    public static final String[] e = {"vivo"};
    public static final String[] f = {"xiaomi"};
    public static final String[] g = {"oppo"};
    public static final String[] h = {"leeco", "letv"};
    public static final String[] i = {"360", "qiku"};
    public static final String[] j_3 = {"zte"};
    public static final String[] k = {"oneplus"};
    public static final String[] l = {"nubia"};
    public static final String[] m = {"coolpad", "yulong"};
    public static final String[] n = {"lg", "lge"};
    public static final String[] o = {"google"};
    public static final String[] p = {"samsung"};
    public static final String[] q = {"meizu"};
    public static final String[] r = {"lenovo"};
    public static final String[] s = {"smartisan", "deltainno"};
    public static final String[] t = {"htc"};
    public static final String[] u = {"sony"};
    public static final String[] v = {"gionee", "amigo"};
    public static final String[] w = {"motorola"};

    /** Whether the brand or the manufacturer is one of the names. */
    public static boolean I(String brand, String manufacturer, String[] names) {
        for (String name : names) {
            if (name.equals(brand) || name.equals(manufacturer)) {
                return true;
            }
        }
        return false;
    }

    /** The system property's value, or the build's display id when there is none. */
    @SuppressLint("PrivateApi")
    public static String x(String property) {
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
