// Stand-in for the CSJ mediation SDK (com.bytedance, not served): the base of an adapter's native ad,
// which the mediation host asks for actions by key through call / applyFunction.
package com.bytedance.msdk.adapter.gdt.base.ad;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.msdk.adapter.gdt.base.MediationAdLoaderBaseFunction;
import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge;
import com.bytedance.msdk.adapter.gdt.base.utils.MediationValueUtil;

import java.util.function.Function;

public abstract class MediationNativeAd extends MediationBaseAdBridge {
    public MediationNativeAd(MediationAdLoaderBaseFunction loaderFunction, Function function) {
        this.mGMAd = function;
    }

    public Object call(int key, ValueSet valueSet, Class returnType) {
        return MediationValueUtil.checkClassType(returnType);
    }

    public Object applyFunction(int key, SparseArray array, Class returnType) {
        return MediationValueUtil.checkClassType(returnType);
    }

    public ValueSet values() {
        return null;
    }

    public boolean isServerBidding() {
        return false;
    }
}
