package adapter.gdt;

import com.qq.e.ads.nativ.NativeExpressADView;

import java.util.HashMap;

/** The loaded express ads, by their view. */
public final class AdCache {
    public HashMap<NativeExpressADView, GdtNativeExpressAd> adViews = new HashMap<>();
}
