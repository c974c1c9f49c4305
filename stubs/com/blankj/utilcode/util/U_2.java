// Stand-in for the fields of com.blankj.utilcode's ToastUtils that the served library keeps private,
// written from their readers in DispatchTask kind 9 (the toast body). The static field b is the
// default maker, c the last toast (held weakly) and the instance field a the maker's four icons
// (left, top, right, bottom).
package com.blankj.utilcode.util;

import android.graphics.drawable.Drawable;

import java.lang.ref.WeakReference;

public final class U_2 {

    public static final U_2 b = new U_2();

    public static WeakReference<P_2> c;

    public final Drawable[] a = new Drawable[4];
}
