package app.ads2;

import com.qq.e.ads.nativ.NativeExpressADView;

/** One loaded express ad; its events go to its own callback. */
public final class AdEntry {
    public boolean shown;
    public NativeAdLoader loader;
    public NativeExpressADView view;
    public Callback callback;
}
