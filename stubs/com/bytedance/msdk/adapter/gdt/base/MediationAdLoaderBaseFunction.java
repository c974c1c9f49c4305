// Stand-in for the CSJ mediation SDK (com.bytedance, not served): the mediation side of an ad load,
// which an adapter tells of its result. There is no mediation host here, so it takes no bids and
// passes the results on to nobody.
package com.bytedance.msdk.adapter.gdt.base;

import android.util.SparseArray;

import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge;

import java.util.function.Function;

public class MediationAdLoaderBaseFunction {

    public boolean isClientBidding() {
        return false;
    }

    public boolean isMultiBidding() {
        return false;
    }

    public void notifyAdSuccess(MediationBaseAdBridge ad, Function<SparseArray<Object>, Object> callback) {
    }

    public void notifyAdFailed(int code, String message) {
    }
}
