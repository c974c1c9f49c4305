// Stand-in for the Tencent GDT ad SDK (com.qq.e, not served): the loader of self-rendered ads. There
// is no ad service here, so every load answers "no ad".
package com.qq.e.ads.nativ;

import android.content.Context;

import com.qq.e.comm.util.AdError;

public class NativeUnifiedAD {
    private final NativeADUnifiedListener listener;

    public NativeUnifiedAD(Context context, String posId, NativeADUnifiedListener listener) {
        this.listener = listener;
    }

    public void loadData(int count) {
        listener.onNoAD(new AdError(5004, "no ad"));
    }
}
