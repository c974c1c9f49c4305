package mediation;

import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge;
import com.qq.e.ads.banner2.UnifiedBannerView;

/** A banner ad on the mediation side; notified is set once the load result has been told. */
public final class BannerAdBridge extends MediationBaseAdBridge {
    public final BannerAdLoader loader;
    public UnifiedBannerView bannerView;
    public boolean notified;

    public BannerAdBridge(BannerAdLoader loader) {
        this.loader = loader;
    }
}
