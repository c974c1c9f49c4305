// Stand-in for ToastUtils' window toast, which the served com.blankj.utilcode library keeps private,
// written from its callers: show() adds the view to a window of the given type (0 = the application's own window) and
// posts its removal after the short duration, as DispatchTask kind 10 (window types) or 11 (type 0);
// cancel() removes it. Where no window takes the view, the platform Toast shows it.
package com.blankj.utilcode.util;

import android.graphics.PixelFormat;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.WindowManager;

import app.tasks.DispatchTask;

public final class WindowManagerToast extends AbsToast {

    private final int type;
    private boolean added;

    public WindowManagerToast(int type) {
        this(ToastMaker.DEFAULT_MAKER, type);
    }

    public WindowManagerToast(ToastMaker maker, int type) {
        super(maker);
        this.type = type;
    }

    @Override
    public void show() {
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.type = type == 0 ? WindowManager.LayoutParams.TYPE_APPLICATION : type;
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.format = PixelFormat.TRANSLUCENT;
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;
        params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        try {
            ((WindowManager) Utils.getApp().getSystemService("window")).addView(mToastView, params);
            added = true;
        } catch (RuntimeException e) {
            mToast.show();
        }
        new Handler(Looper.getMainLooper()).postDelayed(new DispatchTask(this, type == 0 ? 11 : 10), 2000L);
    }

    @Override
    public void cancel() {
        if (added) {
            added = false;
            ((WindowManager) Utils.getApp().getSystemService("window")).removeViewImmediate(mToastView);
        }
        mToast.cancel();
    }
}
