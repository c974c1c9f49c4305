/*
 * Holds the mediation loader a banner load works through; BannerAdBridge keeps a reference to this
 * object.
 */
package mediation;

import com.bytedance.msdk.adapter.gdt.base.MediationAdLoaderBaseFunction;

public final class BannerAdLoader {
    public final MediationAdLoaderBaseFunction mediationLoader;

    public BannerAdLoader(MediationAdLoaderBaseFunction mediationLoader) {
        this.mediationLoader = mediationLoader;
    }
}
