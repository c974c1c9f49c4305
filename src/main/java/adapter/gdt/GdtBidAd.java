package adapter.gdt;

import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge;
import com.qq.e.ads.nativ.NativeExpressADView;

/** A bidding GDT ad: the win notice goes to gdtAd with the bridge's price. */
public final class GdtBidAd extends MediationBaseAdBridge {
    public NativeExpressADView gdtAd;
}
