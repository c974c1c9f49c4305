// Stand-in for the Kuaishou ad SDK (com.kwad, not served): a native ad, of which the tree only clears the
// listener.
package com.kwad.sdk.api;

public interface KsNativeAd {

    void setVideoPlayListener(VideoPlayListener listener);

    interface VideoPlayListener {
    }
}
