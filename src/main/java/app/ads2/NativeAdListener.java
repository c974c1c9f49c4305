/*
 * Bridges the ad SDK's native express callbacks to callbacks held by NativeAdLoader and its
 * AdEntry objects. onADLoaded wraps each returned view in an AdEntry, records it in the loader's
 * entries map keyed by view, and hands the entry list to the loader-level callback. Later per-view
 * events look up the entry by view and, only when that entry has a callback, send it a SparseArray
 * built by ResultHelper.putResult with an event-specific code. Per-view events therefore reach
 * nobody until onADLoaded has registered the view and some other code has set entry.callback.
 */
package app.ads2;

import android.util.SparseArray;

import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import base.AdnLogger;
import gdt.ResultHelper;

public final class NativeAdListener implements NativeExpressAD.NativeExpressADListener {

    /**
     * Shared with every AdEntry made in onADLoaded; its entries map is the only lookup from a view
     * to its entry.
     */
    public final NativeAdLoader loader;

    public NativeAdListener(NativeAdLoader loader) {
        this.loader = loader;
    }

    @Override
    public final void onADClicked(NativeExpressADView nativeExpressADView) {
        AdnLogger.i("onADClicked nativeExpressADView = " + nativeExpressADView);
        final NativeAdLoader loader = this.loader;
        final ConcurrentHashMap<NativeExpressADView, AdEntry> entries = loader.entries;
        if (entries != null) {
            final AdEntry entry = entries.get(nativeExpressADView);
            if (entry != null) {
                final Callback callback = entry.callback;
                if (callback != null) {
                    final SparseArray<Object> results = new SparseArray<>();
                    // The result is built by the shared helper from code 60004 and the keys
                    // -99999987 and -99999985; the other per-view events follow the same pattern
                    // with their own codes.
                    ResultHelper.putResult(60004, results, -99999987, -99999985, Void.class);
                    callback.apply(results);
                }
            }
        }
    }

    @Override
    public final void onADClosed(NativeExpressADView nativeExpressADView) {
        AdnLogger.i("onADClosed nativeExpressADView = " + nativeExpressADView);
        final NativeAdLoader loader = this.loader;
        final ConcurrentHashMap<NativeExpressADView, AdEntry> entries = loader.entries;
        if (entries != null) {
            final AdEntry entry = entries.get(nativeExpressADView);
            if (entry != null) {
                final Callback callback = entry.callback;
                if (callback != null) {
                    final SparseArray<Object> results = new SparseArray<>();
                    ResultHelper.putResult(60006, results, -99999987, -99999985, Void.class);
                    callback.apply(results);
                }
            }
            // The view is removed even when no entry or callback was found, and only after the
            // callback has run, so a closed view never matches a later event.
            loader.entries.remove(nativeExpressADView);
        }
        // This sits outside the map check, so the view is destroyed even when onADLoaded never
        // created the map.
        if (nativeExpressADView != null) {
            nativeExpressADView.destroy();
        }
    }

    @Override
    public final void onADExposure(NativeExpressADView nativeExpressADView) {
        AdnLogger.i("onADExposure nativeExpressADView = " + nativeExpressADView);
        final NativeAdLoader loader = this.loader;
        final ConcurrentHashMap<NativeExpressADView, AdEntry> entries = loader.entries;
        if (entries != null) {
            final AdEntry entry = entries.get(nativeExpressADView);
            if (entry != null) {
                final Callback callback = entry.callback;
                if (callback != null) {
                    final SparseArray<Object> results = new SparseArray<>();
                    ResultHelper.putResult(60009, results, -99999987, -99999985, Void.class);
                    callback.apply(results);
                }
            }
        }
    }

    /**
     * No result is sent for this event.
     */
    @Override
    public final void onADLeftApplication(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public final void onADLoaded(List<NativeExpressADView> list) {
        AdnLogger.i("onADLoaded express list = " + list + " list.size = " + (list == null ? 0 : list.size()));
        final NativeAdLoader loader = this.loader;
        final Callback callback = loader.callback;
        // With no loader callback or a null list nothing is registered, so later events for these
        // views find no entry and are ignored.
        if (callback != null && list != null) {
            final SparseArray<Object> results = new SparseArray<>();
            final List<AdEntry> adEntries = new ArrayList<>(list.size());
            ConcurrentHashMap<NativeExpressADView, AdEntry> entries = loader.entries;
            // The map is created on first load and then reused, so views from earlier loads stay
            // registered until they are closed.
            if (entries == null) {
                entries = new ConcurrentHashMap<>();
                loader.entries = entries;
            }
            for (NativeExpressADView view : list) {
                final AdEntry entry = new AdEntry();
                // entry.callback is not set here, so per-view events for this entry do nothing
                // until a caller assigns one.
                entry.shown = false;
                entry.loader = loader;
                entry.view = view;
                adEntries.add(entry);
                // Three views give three entries in list order and three map keys; a view repeated
                // in the list appears twice in the list but keeps only its last entry in the map.
                entries.put(view, entry);
            }
            // These values are written directly instead of through ResultHelper: the entry list,
            // then 60000 and null under the two keys the helper also uses.
            results.put(50015, adEntries);
            results.put(-99999987, 60000);
            results.put(-99999985, null);
            callback.apply(results);
        }
    }

    @Override
    public final void onNoAD(AdError adError) {
        AdnLogger.i("onNoAD adError = " + adError);
        // Failure reporting is left to NativeAdLoader.fail; the entries map is not changed here.
        NativeAdLoader.fail(loader, adError);
    }

    @Override
    public final void onRenderFail(NativeExpressADView nativeExpressADView) {
        AdnLogger.i("onRenderFail nativeExpressADView = " + nativeExpressADView);
        final NativeAdLoader loader = this.loader;
        final ConcurrentHashMap<NativeExpressADView, AdEntry> entries = loader.entries;
        if (entries != null) {
            final AdEntry entry = entries.get(nativeExpressADView);
            if (entry != null) {
                final Callback callback = entry.callback;
                if (callback != null) {
                    final SparseArray<Object> results = new SparseArray<>();
                    ResultHelper.putResult(60016, results, -99999987, -99999985, Void.class);
                    callback.apply(results);
                }
            }
        }
    }

    @Override
    public final void onRenderSuccess(NativeExpressADView nativeExpressADView) {
        AdnLogger.i("onRenderSuccess nativeExpressADView = " + nativeExpressADView);
        final NativeAdLoader loader = this.loader;
        final ConcurrentHashMap<NativeExpressADView, AdEntry> entries = loader.entries;
        if (entries != null) {
            final AdEntry entry = entries.get(nativeExpressADView);
            if (entry != null) {
                final Callback callback = entry.callback;
                if (callback != null) {
                    final SparseArray<Object> results = new SparseArray<>();
                    ResultHelper.putResult(60017, results, -99999987, -99999985, Void.class);
                    // After the helper call, fixed values -1 and -2 are added under keys 50014 and
                    // 50016, and both go to the callback in the same SparseArray.
                    results.put(50014, -1);
                    results.put(50016, -2);
                    callback.apply(results);
                }
            }
        }
    }
}
