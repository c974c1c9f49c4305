/*
 * Holds the loaded KsRewardVideoAd, null until one is assigned.
 */
package mediation;

import com.kwad.sdk.api.KsRewardVideoAd;

public final class KsRewardVideoLoader {
    public KsRewardVideoAd ad;
}
