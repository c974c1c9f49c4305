// Stand-in for the Kuaishou ad SDK (com.kwad, not served): a reward video ad, of which the tree only clears the
// listener.
package com.kwad.sdk.api;

public interface KsRewardVideoAd {

    void setRewardAdInteractionListener(RewardAdInteractionListener listener);

    interface RewardAdInteractionListener {
    }
}
