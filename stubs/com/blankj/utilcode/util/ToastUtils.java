// Stand-in for com.blankj.utilcode.util.ToastUtils (not served): the same toast utility as U_2 under
// its plain name, so every method hands on to U_2.
package com.blankj.utilcode.util;

public final class ToastUtils {

    public static void a(int resId) {
        U_2.a(resId);
    }

    public static void b(String text) {
        U_2.b(text);
    }

    public static void showShort(int resId) {
        U_2.a(resId);
    }
}
