/*
 * Wraps a loaded NativeUnifiedADData for the mediation side.
 */
package adapter.gdt;

import android.util.SparseArray;

import com.bytedance.msdk.adapter.gdt.base.ad.MediationNativeAd;
import com.bytedance.msdk.adapter.gdt.base.config.MediationAdSlotValueSet;
import com.qq.e.ads.nativ.NativeUnifiedADData;

import java.util.function.Function;

/** A loaded self-rendered ad as the mediation side holds it. */
public final class GdtNativeAdData extends MediationNativeAd {
    public final NativeUnifiedADData adData;

    public GdtNativeAdData(NativeAdLoader loader, NativeUnifiedADData adData, MediationAdSlotValueSet adSlot,
            Function<SparseArray<Object>, Object> callback) {
        // The loader's listener goes to the superclass with the callback, so this ad reports to
        // the same listener that ran the load.
        super(loader.listener, callback);
        this.adData = adData;
    }
}
