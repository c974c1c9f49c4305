// Stand-in for a task of com.blankj.utilcode's ToastUtils, which the served library keeps private:
// kind 1 cancels the last toast.
package com.blankj.utilcode.util;

public final class ToastTask implements Runnable {

    private final int kind;

    public ToastTask(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            AbsToast toast = ToastMaker.sWeakToast == null ? null : ToastMaker.sWeakToast.get();
            if (toast != null) {
                toast.cancel();
            }
            ToastMaker.sWeakToast = null;
        }
    }
}
