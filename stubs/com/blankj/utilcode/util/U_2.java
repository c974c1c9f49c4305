// Stand-in for the obfuscated toast utility of com.blankj.utilcode (not served), written from its
// callers. The static field b is the default maker, c the last toast (held weakly) and the instance
// field a the maker's four icons (left, top, right, bottom). a(int) and b(CharSequence) show a short
// toast: the body that builds and shows it is the tree's own DispatchTask kind 9, run on the UI thread.
package com.blankj.utilcode.util;

import android.graphics.drawable.Drawable;

import java.lang.ref.WeakReference;

import app.tasks.DispatchTask;

public final class U_2 {

    public static final U_2 b = new U_2();

    public static WeakReference<P_2> c;

    public final Drawable[] a = new Drawable[4];

    public static void a(int resId) {
        b(i_2.o().getString(resId));
    }

    public static void b(CharSequence text) {
        M_2.a(new DispatchTask(text));
    }
}
