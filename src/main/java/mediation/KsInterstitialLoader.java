/*
 * Holds the loaded KsInterstitialAd, null until one is assigned.
 */
package mediation;

import com.kwad.sdk.api.KsInterstitialAd;

public final class KsInterstitialLoader {
    public KsInterstitialAd ad;
}
