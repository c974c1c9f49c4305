/*
 * Holds a KsNativeAd, null until one is assigned.
 */
package mediation;

import com.kwad.sdk.api.KsNativeAd;

public final class NativeAdHolder {
    public KsNativeAd ad;
}
