// Stand-in for the Kuaishou ad SDK (com.kwad, not served): a full-screen video ad, of which the tree only clears the
// listener.
package com.kwad.sdk.api;

public interface KsFullScreenVideoAd {

    void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener);

    interface FullScreenVideoAdInteractionListener {
    }
}
