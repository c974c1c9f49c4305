/*
 * Holds the loaded KsFullScreenVideoAd, null until one is assigned.
 */
package mediation;

import com.kwad.sdk.api.KsFullScreenVideoAd;

public final class KsFullVideoLoader {
    public KsFullScreenVideoAd ad;
}
