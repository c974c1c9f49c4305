/*
 * Receives the native ad SDK's load callbacks and turns them into success or failure notices on
 * the owning loader's listener. A successful load wraps only the first non-null item of the list,
 * while an empty or null list, or a null error, fails with code 80001.
 */
package adapter.gdt;

import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;

import java.util.List;

public final class GdtNativeAdListener implements NativeADUnifiedListener {
    public final NativeAdLoader loader;

    @Override
    public final void onADLoaded(List<NativeUnifiedADData> list) {
        NativeAdLoader loader = this.loader;
        // A non-empty list whose items are all null reports nothing, neither success nor failure.
        if (list != null && list.size() > 0) {
            NativeUnifiedADData data = null;
            for (NativeUnifiedADData item : list) {
                if (item != null) {
                    data = item;
                    break;
                }
            }
            if (data != null) {
                // The wrapper gets the loader's slot and callback, and that same callback is
                // passed along with the success notice.
                GdtNativeAdData ad = new GdtNativeAdData(loader, data, loader.adSlot, loader.callback);
                loader.listener.notifyAdSuccess(ad, loader.callback);
            }
        } else {
            loader.listener.notifyAdFailed(80001, "load list is empty");
        }
    }

    @Override
    public final void onNoAD(AdError e) {
        NativeAdLoader loader = this.loader;
        if (e != null) {
            int code = e.getErrorCode();
            String msg = e.getErrorMsg();
            // The SDK's own error code and message are forwarded unchanged.
            loader.listener.notifyAdFailed(code, msg);
        } else {
            loader.listener.notifyAdFailed(80001, "error is null");
        }
    }

    public GdtNativeAdListener(NativeAdLoader loader) {
        this.loader = loader;
    }
}
