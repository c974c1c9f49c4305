/*
 * Holds the mediation listener and callback for one slot and starts a GDT self-rendered load,
 * passing itself to the GdtNativeAdListener that gets the result.
 */
package adapter.gdt;

import android.app.Activity;
import android.util.SparseArray;

import com.bytedance.msdk.adapter.gdt.base.MediationAdLoaderBaseFunction;
import com.bytedance.msdk.adapter.gdt.base.config.MediationAdSlotValueSet;
import com.qq.e.ads.nativ.NativeUnifiedAD;

import java.util.function.Function;

/** Loads one self-rendered ad for the slot and tells the mediation listener of the result. */
public final class NativeAdLoader {
    public final MediationAdLoaderBaseFunction listener;
    public final Function<SparseArray<Object>, Object> callback;
    /**
     * Set by load before the request starts; a second load replaces it.
     */
    public MediationAdSlotValueSet adSlot;

    public NativeAdLoader(MediationAdLoaderBaseFunction listener, Function<SparseArray<Object>, Object> callback) {
        this.listener = listener;
        this.callback = callback;
    }

    public void load(MediationAdSlotValueSet slot, Activity activity) {
        adSlot = slot;
        // loadData(1) requests a single ad; the result arrives later at the GdtNativeAdListener
        // built with this loader.
        new NativeUnifiedAD(activity, slot.getADNNetworkSlotId(), new GdtNativeAdListener(this)).loadData(1);
    }
}
