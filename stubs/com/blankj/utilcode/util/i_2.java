// Stand-in for the obfuscated general helper of com.blankj.utilcode (not served), written from its
// callers: the application context (o), collection, view-to-bitmap, bitmap saving, app version and
// ROM detection helpers, the cached ROM info (x_2) and the brand name lists d..w that the ROM check
// in ApiResultCallback walks in order.
package com.blankj.utilcode.util;

import android.annotation.SuppressLint;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Collection;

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

    /** The running application, taken from the process's activity thread. */
    @SuppressLint("PrivateApi")
    public static Application o() {
        try {
            return (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no application", e);
        }
    }

    public static boolean G(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static Bitmap S(View view) {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(view.getWidth(), 1), Math.max(view.getHeight(), 1), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    public static boolean N(Bitmap bitmap, String path) {
        if (bitmap == null || path == null) {
            return false;
        }
        File file = new File(path);
        File parent = file.getParentFile();
        if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
            return false;
        }
        try (OutputStream out = new FileOutputStream(file)) {
            return bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            return false;
        }
    }

    public static String t() {
        try {
            String name = o().getPackageManager().getPackageInfo(o().getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (Exception e) {
            return "";
        }
    }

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
