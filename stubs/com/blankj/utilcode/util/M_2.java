// Stand-in for the obfuscated bridge of com.blankj.utilcode (not served): a runs a task on the UI
// thread, at once when already there.
package com.blankj.utilcode.util;

import android.os.Handler;
import android.os.Looper;

public final class M_2 {

    public static void a(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }
}
