// Stand-in for ToastUtils' system toast, which the served com.blankj.utilcode library keeps private:
// shows and cancels the platform Toast.
package com.blankj.utilcode.util;

public final class SystemToast extends AbsToast {

    public SystemToast(ToastMaker maker) {
        super(maker);
    }

    @Override
    public void show() {
        mToast.show();
    }

    @Override
    public void cancel() {
        mToast.cancel();
    }
}
