// Stand-in for a task of com.blankj.utilcode's ToastUtils, which the served library keeps private:
// kind 1 cancels the last toast.
package com.blankj.utilcode.util;

public final class a_2 implements Runnable {

    private final int kind;

    public a_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            P_2 toast = U_2.c == null ? null : U_2.c.get();
            if (toast != null) {
                toast.a();
            }
            U_2.c = null;
        }
    }
}
