// Stand-in for the fields of com.blankj.utilcode's ToastUtils that the served library keeps private,
// written from their readers in DispatchTask kind 9 (the toast body). DEFAULT_MAKER is the default
// maker, sWeakToast the last toast (held weakly) and mIcons the maker's four icons (left, top,
// right, bottom).
package com.blankj.utilcode.util;

import android.graphics.drawable.Drawable;

import java.lang.ref.WeakReference;

public final class ToastMaker {

    public static final ToastMaker DEFAULT_MAKER = new ToastMaker();

    public static WeakReference<AbsToast> sWeakToast;

    public final Drawable[] mIcons = new Drawable[4];
}
