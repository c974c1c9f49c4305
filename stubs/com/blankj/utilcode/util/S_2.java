// Stand-in for ToastUtils' window toast, which the served com.blankj.utilcode library keeps private,
// written from its callers: d() adds the view to a window of the given type (0 = the application's own window) and
// posts its removal after the short duration, as DispatchTask kind 10 (window types) or 11 (type 0);
// a() removes it. Where no window takes the view, the platform Toast shows it.
package com.blankj.utilcode.util;

import android.graphics.PixelFormat;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.WindowManager;

import app.tasks.DispatchTask;

public final class S_2 extends P_2 {

    private final int type;
    private boolean added;

    public S_2(int type) {
        this(U_2.b, type);
    }

    public S_2(U_2 maker, int type) {
        super(maker);
        this.type = type;
    }

    @Override
    public void d() {
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.type = type == 0 ? WindowManager.LayoutParams.TYPE_APPLICATION : type;
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.format = PixelFormat.TRANSLUCENT;
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;
        params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        try {
            ((WindowManager) Utils.getApp().getSystemService("window")).addView(c, params);
            added = true;
        } catch (RuntimeException e) {
            a.show();
        }
        new Handler(Looper.getMainLooper()).postDelayed(new DispatchTask(this, type == 0 ? 11 : 10), 2000L);
    }

    @Override
    public void a() {
        if (added) {
            added = false;
            ((WindowManager) Utils.getApp().getSystemService("window")).removeViewImmediate(c);
        }
        a.cancel();
    }
}
