// Stand-in for ToastUtils' abstract toast, which the served com.blankj.utilcode library keeps private,
// written from its callers: mToast is the platform Toast, mMaker the maker, mToastView the view shown;
// fitLayoutDirection() fits the view to the layout direction once it is set, show() shows, cancel() cancels.
package com.blankj.utilcode.util;

import android.view.View;
import android.widget.Toast;

public abstract class AbsToast {

    public Toast mToast;
    public ToastMaker mMaker;
    public View mToastView;

    public AbsToast(ToastMaker maker) {
        mMaker = maker;
        mToast = Toast.makeText(Utils.getApp(), "", Toast.LENGTH_SHORT);
    }

    public void fitLayoutDirection() {
        if (mToastView != null) {
            mToastView.setLayoutDirection(Utils.getApp().getResources().getConfiguration().getLayoutDirection());
        }
    }

    public abstract void show();

    public abstract void cancel();
}
