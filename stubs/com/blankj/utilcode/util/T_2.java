// Stand-in for ToastUtils' system toast, which the served com.blankj.utilcode library keeps private:
// shows and cancels the platform Toast.
package com.blankj.utilcode.util;

public final class T_2 extends P_2 {

    public T_2(U_2 maker) {
        super(maker);
    }

    @Override
    public void d() {
        a.show();
    }

    @Override
    public void a() {
        a.cancel();
    }
}
