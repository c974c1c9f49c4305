// Stand-in for the Kuaishou ad SDK (com.kwad, not served): an interstitial ad, of which the tree only clears the
// listener.
package com.kwad.sdk.api;

public interface KsInterstitialAd {

    void setAdInteractionListener(AdInteractionListener listener);

    interface AdInteractionListener {
    }
}
