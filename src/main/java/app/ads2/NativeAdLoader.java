package app.ads2;

import android.util.SparseArray;

import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.util.AdError;

import java.util.concurrent.ConcurrentHashMap;

import gdt.AdErrorWrapper;

/** Loads express ads; each loaded view is kept with its entry until it closes. */
public final class NativeAdLoader {
    public ConcurrentHashMap<NativeExpressADView, AdEntry> entries;
    public Callback callback;

    /** Reports a failed load (60001) with the error to the loader's callback. */
    public static void fail(NativeAdLoader loader, AdError error) {
        if (loader.callback != null) {
            SparseArray<Object> results = new SparseArray<>();
            results.put(-99999987, 60001);
            results.put(-99999985, null);
            results.put(50006, new AdErrorWrapper(error));
            loader.callback.apply(results);
        }
    }
}
