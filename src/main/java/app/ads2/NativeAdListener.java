package app.ads2;

import android.util.SparseArray;

import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public final class NativeAdListener implements NativeExpressAD.NativeExpressADListener {

    public final NativeAdLoader loader;

    public NativeAdListener(NativeAdLoader loader) {
        this.loader = loader;
    }

    @Override
    public final void onADClicked(NativeExpressADView nativeExpressADView) {
        AdLog.logger.i("onADClicked nativeExpressADView = " + nativeExpressADView);
        final NativeAdLoader loader = this.loader;
        final ConcurrentHashMap<NativeExpressADView, AdEntry> entries = loader.entries;
        if (entries != null) {
            final AdEntry entry = entries.get(nativeExpressADView);
            if (entry != null) {
                final Callback callback = entry.callback;
                if (callback != null) {
                    final SparseArray<Object> results = new SparseArray<>();
                    AdEvents.report(60004, results, -99999987, -99999985, Void.class);
                    callback.apply(results);
                }
            }
        }
    }

    @Override
    public final void onADClosed(NativeExpressADView nativeExpressADView) {
        AdLog.logger.i("onADClosed nativeExpressADView = " + nativeExpressADView);
        final NativeAdLoader loader = this.loader;
        final ConcurrentHashMap<NativeExpressADView, AdEntry> entries = loader.entries;
        if (entries != null) {
            final AdEntry entry = entries.get(nativeExpressADView);
            if (entry != null) {
                final Callback callback = entry.callback;
                if (callback != null) {
                    final SparseArray<Object> results = new SparseArray<>();
                    AdEvents.report(60006, results, -99999987, -99999985, Void.class);
                    callback.apply(results);
                }
            }
            loader.entries.remove(nativeExpressADView);
        }
        if (nativeExpressADView != null) {
            nativeExpressADView.destroy();
        }
    }

    @Override
    public final void onADExposure(NativeExpressADView nativeExpressADView) {
        AdLog.logger.i("onADExposure nativeExpressADView = " + nativeExpressADView);
        final NativeAdLoader loader = this.loader;
        final ConcurrentHashMap<NativeExpressADView, AdEntry> entries = loader.entries;
        if (entries != null) {
            final AdEntry entry = entries.get(nativeExpressADView);
            if (entry != null) {
                final Callback callback = entry.callback;
                if (callback != null) {
                    final SparseArray<Object> results = new SparseArray<>();
                    AdEvents.report(60009, results, -99999987, -99999985, Void.class);
                    callback.apply(results);
                }
            }
        }
    }

    @Override
    public final void onADLeftApplication(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public final void onADLoaded(List<NativeExpressADView> list) {
        AdLog.logger.i("onADLoaded express list = " + list + " list.size = " + (list == null ? 0 : list.size()));
        final NativeAdLoader loader = this.loader;
        final Callback callback = loader.callback;
        if (callback != null && list != null) {
            final SparseArray<Object> results = new SparseArray<>();
            final List<AdEntry> adEntries = new ArrayList<>(list.size());
            ConcurrentHashMap<NativeExpressADView, AdEntry> entries = loader.entries;
            if (entries == null) {
                entries = new ConcurrentHashMap<>();
                loader.entries = entries;
            }
            for (NativeExpressADView view : list) {
                final AdEntry entry = new AdEntry();
                entry.shown = false;
                entry.loader = loader;
                entry.view = view;
                adEntries.add(entry);
                entries.put(view, entry);
            }
            results.put(50015, adEntries);
            results.put(-99999987, 60000);
            results.put(-99999985, null);
            callback.apply(results);
        }
    }

    @Override
    public final void onNoAD(AdError adError) {
        AdLog.logger.i("onNoAD adError = " + adError);
        NativeAdLoader.fail(loader, adError);
    }

    @Override
    public final void onRenderFail(NativeExpressADView nativeExpressADView) {
        AdLog.logger.i("onRenderFail nativeExpressADView = " + nativeExpressADView);
        final NativeAdLoader loader = this.loader;
        final ConcurrentHashMap<NativeExpressADView, AdEntry> entries = loader.entries;
        if (entries != null) {
            final AdEntry entry = entries.get(nativeExpressADView);
            if (entry != null) {
                final Callback callback = entry.callback;
                if (callback != null) {
                    final SparseArray<Object> results = new SparseArray<>();
                    AdEvents.report(60016, results, -99999987, -99999985, Void.class);
                    callback.apply(results);
                }
            }
        }
    }

    @Override
    public final void onRenderSuccess(NativeExpressADView nativeExpressADView) {
        AdLog.logger.i("onRenderSuccess nativeExpressADView = " + nativeExpressADView);
        final NativeAdLoader loader = this.loader;
        final ConcurrentHashMap<NativeExpressADView, AdEntry> entries = loader.entries;
        if (entries != null) {
            final AdEntry entry = entries.get(nativeExpressADView);
            if (entry != null) {
                final Callback callback = entry.callback;
                if (callback != null) {
                    final SparseArray<Object> results = new SparseArray<>();
                    AdEvents.report(60017, results, -99999987, -99999985, Void.class);
                    results.put(50014, -1);
                    results.put(50016, -2);
                    callback.apply(results);
                }
            }
        }
    }
}
