/*
 * Runs ad callback paths under Robolectric and checks the events they produce. Each test points a
 * loader, bridge or wrapper at a shared recorder that appends every SparseArray it gets to
 * results, fires listener methods, and reads the newest entry by integer keys. Where a load event
 * hands out a wrapper, the test points that wrapper at the same recorder too, so later events land
 * in the same list and their count and order can be checked.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.util.SparseArray;

import org.robolectric.RuntimeEnvironment;

import com.bytedance.msdk.adapter.gdt.base.MediationAdLoaderBaseFunction;
import com.bytedance.msdk.adapter.gdt.base.config.MediationAdSlotValueSet;
import com.bytedance.msdk.adapter.gdt.base.config.MediationInitConfig;
import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import adapter.gdt.AdCache;
import adapter.gdt.AdLoadTask;
import adapter.gdt.GdtBidAd;
import adapter.gdt.GdtNativeAdData;
import adapter.gdt.GdtNativeAdListener;
import adapter.gdt.GdtNativeExpressAd;
import adapter.gdt.NativeAdLoader;
import app.ads2.AdEntry;
import app.ads2.NativeAdListener;
import app.tasks.DispatchTask;
import gdt.AdErrorWrapper;
import gdt.FullScreenAdLoader;
import gdt.InterstitialAdLoader;
import gdt.InterstitialAdWrapper;
import gdt.NativeUnifiedItem;
import gdt.NativeUnifiedLoader;
import gdt.RewardAdLoader;
import gdt.RewardAdWrapper;
import mediation.BannerAdBridge;
import mediation.BannerAdLoader;
import mediation.InitAdapter;
import mediation.KsRewardVideoLoader;

@RunWith(RobolectricTestRunner.class)
public class AdJobsTest {

    /**
     * Key under which each recorded event carries its code; RESULT_CLASS is the key compared with
     * Void.class or null.
     */
    private static final int CODE = -99999987;
    private static final int RESULT_CLASS = -99999985;

    /**
     * Recorded events in arrival order; last() reads the newest, so each assertion must come right
     * after the call that should add one.
     */
    private final List<SparseArray<Object>> results = new ArrayList<>();
    /**
     * A Function whose apply appends the array and returns add's Boolean.
     */
    private final Function<SparseArray<Object>, Object> callback = results::add;
    /**
     * One shared instance, so assertSame proves the SDK error is passed through rather than
     * rebuilt.
     */
    private final AdError noAd = new AdError(5004, "no ad");

    /**
     * Throws IndexOutOfBoundsException when nothing was recorded, which fails the test.
     */
    private SparseArray<Object> last() {
        return results.get(results.size() - 1);
    }

    /**
     * Checks the newest event only: code 60001, no result class, and key 50006 wrapping the very
     * noAd instance.
     */
    private void assertNoAd() {
        assertEquals(60001, last().get(CODE));
        assertNull(last().get(RESULT_CLASS));
        assertSame(noAd, ((AdErrorWrapper) last().get(50006)).error);
    }

    @Test
    public void rewardReportsNoAdThenLoadAndRewardThroughItsWrapper() {
        RewardAdLoader loader = new RewardAdLoader();
        loader.callback = callback;
        loader.ad = new RewardVideoAD();
        AdEventDispatcher dispatcher = new AdEventDispatcher(loader, 1);
        dispatcher.onError(noAd);
        assertNoAd();
        dispatcher.onADLoad();
        assertEquals(60000, last().get(CODE));
        RewardAdWrapper wrapper = (RewardAdWrapper) last().get(50005);
        assertSame(loader.ad, wrapper.ad);
        // The reward event is read from the same list only because the wrapper taken from the load
        // event is pointed at the recorder here.
        wrapper.callback = callback;
        Map<String, Object> reward = Collections.singletonMap("trans_id", "t1");
        dispatcher.onReward(reward);
        assertEquals(60007, last().get(CODE));
        assertEquals(Void.class, last().get(RESULT_CLASS));
        // The reward map arrives as the same instance under key 50010.
        assertSame(reward, last().get(50010));
    }

    @Test
    public void interstitialReportsNoAdThenReceivedWrapperAndSkipsOpened() {
        InterstitialAdLoader loader = new InterstitialAdLoader();
        loader.callback = callback;
        loader.ad = new UnifiedInterstitialAD();
        AdEventDispatcher dispatcher = new AdEventDispatcher(loader, 17);
        dispatcher.onNoAD(noAd);
        assertNoAd();
        dispatcher.onADReceive();
        assertEquals(60008, last().get(CODE));
        assertSame(loader.ad, ((InterstitialAdWrapper) last().get(50005)).ad);
        loader.wrapper.callback = callback;
        dispatcher.onADOpened();
        dispatcher.onADLeftApplication();
        // Only the no-ad and receive events are recorded: opened and left-application add nothing
        // here, unlike the full-screen case below.
        assertEquals(2, results.size());
        dispatcher.onADClicked();
        assertEquals(60004, last().get(CODE));
    }

    @Test
    public void fullScreenReportsOpenedAndLeftApplication() {
        FullScreenAdLoader loader = new FullScreenAdLoader();
        loader.callback = callback;
        AdEventDispatcher dispatcher = new AdEventDispatcher(loader, 18);
        dispatcher.onADReceive();
        // No ad is set on this loader; the receive event hands out the loader's own wrapper field.
        assertSame(loader.wrapper, last().get(50005));
        loader.wrapper.callback = callback;
        dispatcher.onADOpened();
        assertEquals(60011, last().get(CODE));
        dispatcher.onADLeftApplication();
        assertEquals(60012, last().get(CODE));
    }

    @Test
    public void nativeTypesListLoadedItemsAndReportNoAd() {
        NativeUnifiedADData data = new NativeUnifiedADData() {
        };
        // Same checks for both integers; clearing results each round keeps last() and assertNoAd
        // on this round's events.
        for (int type : new int[]{16, 20}) {
            results.clear();
            NativeUnifiedLoader loader = new NativeUnifiedLoader();
            loader.callback = callback;
            AdEventDispatcher dispatcher = new AdEventDispatcher(loader, type);
            dispatcher.onADLoaded(new ArrayList<>(Collections.singletonList(data)));
            assertEquals(60000, last().get(CODE));
            NativeUnifiedItem item = (NativeUnifiedItem) ((List<?>) last().get(50015)).get(0);
            assertSame(data, item.adData);
            // The item's listener points back at the item it was made for.
            assertSame(item, item.listener.item);
            dispatcher.onNoAD(noAd);
            assertNoAd();
        }
    }

    @Test
    public void bannerFailsOnceToTheMediationLoaderAndReportsClicks() {
        List<String> failures = new ArrayList<>();
        BannerAdBridge bridge = new BannerAdBridge(new BannerAdLoader(new MediationAdLoaderBaseFunction() {
            @Override
            public void notifyAdFailed(int code, String message) {
                failures.add(code + " " + message);
            }
        }));
        bridge.mGMAd = callback;
        AdEventDispatcher dispatcher = new AdEventDispatcher(bridge, 0);
        dispatcher.onNoAD(noAd);
        dispatcher.onNoAD(null);
        // The null error adds no second failure, so exactly one entry remains, built from code and
        // message as "5004 no ad".
        assertEquals(Collections.singletonList("5004 no ad"), failures);
        dispatcher.onADClicked();
        // Clicks and closes go to the bridge's mGMAd, which is the recorder here.
        assertEquals(1009, last().get(CODE));
        dispatcher.onADClosed();
        assertEquals(1014, last().get(CODE));
    }

    @Test
    public void expressMediaErrorReportsTheErrorAsAnEvent() {
        gdt.ExpressAdWrapper wrapper = new gdt.ExpressAdWrapper();
        wrapper.callback = callback;
        // A null first argument is accepted; the error alone reaches the event.
        new AdEventDispatcher(wrapper, 0).onVideoError(null, noAd);
        assertEquals(60010, last().get(CODE));
        assertEquals(Void.class, last().get(RESULT_CLASS));
        assertSame(noAd, ((AdErrorWrapper) last().get(50006)).error);
    }

    @Test
    public void initDialogReportsTheButtonToTheInitCallback() {
        InitAdapter adapter = new InitAdapter();
        adapter.initConfig = new MediationInitConfig(callback);
        new AdEventDispatcher(adapter, 0).onButtonClick(2);
        assertEquals(8212, last().get(CODE));
        // The clicked button's index, 2, is recorded under key 8095.
        assertEquals(2, last().get(8095));
    }

    @Test
    public void expressListenerKeepsEntriesAndReportsNoAd() {
        app.ads2.NativeAdLoader loader = new app.ads2.NativeAdLoader();
        // callback::apply adapts the recorder to the loader's own callback type.
        loader.callback = callback::apply;
        NativeAdListener listener = new NativeAdListener(loader);
        NativeExpressADView view = new NativeExpressADView(RuntimeEnvironment.getApplication());
        listener.onADLoaded(Collections.singletonList(view));
        assertEquals(60000, last().get(CODE));
        AdEntry entry = (AdEntry) ((List<?>) last().get(50015)).get(0);
        // Loaded views are kept in entries, keyed by the view, and the event hands out the same
        // entry.
        assertSame(entry, loader.entries.get(view));
        entry.callback = callback::apply;
        listener.onRenderSuccess(view);
        assertEquals(60017, last().get(CODE));
        assertEquals(-2, last().get(50016));
        listener.onADClosed(view);
        assertEquals(60006, last().get(CODE));
        // Closing the view removes its entry, leaving the map empty.
        assertTrue(loader.entries.isEmpty());
        listener.onNoAD(noAd);
        assertNoAd();
    }

    @Test
    public void loadTaskGetsNoAdFromTheSdkAndLoadedDataGoesToTheListener() {
        List<Object> told = new ArrayList<>();
        MediationAdLoaderBaseFunction mediation = new MediationAdLoaderBaseFunction() {
            @Override
            public void notifyAdFailed(int code, String message) {
                told.add(code);
            }

            @Override
            public void notifyAdSuccess(MediationBaseAdBridge ad, Function<SparseArray<Object>, Object> cb) {
                told.add(ad);
            }
        };
        NativeAdLoader loader = new NativeAdLoader(mediation, callback);
        // An activity that is built but not started is enough for the task.
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        new AdLoadTask(loader, new MediationAdSlotValueSet("slot"), activity).run();
        // Running the task inline reports one failure, 5004, and no success.
        assertEquals(Collections.singletonList(5004), told);
        NativeUnifiedADData data = new NativeUnifiedADData() {
        };
        new GdtNativeAdListener(loader).onADLoaded(Collections.singletonList(data));
        // The loaded data reaches notifyAdSuccess wrapped in a GdtNativeAdData, as the second
        // entry of told.
        assertSame(data, ((GdtNativeAdData) told.get(1)).adData);
    }

    @Test
    public void expressAdDestroyKeyMarksItDestroyedAndDropsItsView() {
        GdtNativeExpressAd ad = new GdtNativeExpressAd(new MediationAdLoaderBaseFunction(), callback);
        ad.adManager = new AdCache();
        ad.expressAdView = new NativeExpressADView(RuntimeEnvironment.getApplication());
        // The view is registered in the cache so the later step has an entry to drop.
        ad.adManager.adViews.put(ad.expressAdView, ad);
        assertEquals(Boolean.FALSE, ad.applyFunction(8120, new SparseArray<>(), Boolean.class));
        assertEquals(Boolean.TRUE, ad.call(8135, null, Boolean.class));
        ad.applyFunction(8109, new SparseArray<>(), Void.class);
        // Key 8120 reads false before key 8109 is applied and true after it; 8135 answered true
        // before it.
        assertEquals(Boolean.TRUE, ad.applyFunction(8120, new SparseArray<>(), Boolean.class));
        assertTrue(ad.adManager.adViews.isEmpty());
        // The view itself stays readable through key 6081 after it left the cache.
        assertSame(ad.expressAdView, ad.call(6081, null, Object.class));
    }

    @Test
    public void dispatchTasksClearKsListenersAndSendTheWinNotice() {
        List<Object> seen = new ArrayList<>();
        KsRewardVideoLoader loader = new KsRewardVideoLoader();
        loader.ad = seen::add;
        new DispatchTask(loader, 6).run();
        // Kind 6 calls the loader's ad once with null and then clears the field.
        assertEquals(Collections.singletonList(null), seen);
        assertNull(loader.ad);

        GdtBidAd bid = new GdtBidAd();
        bid.setCpm(120.7);
        bid.gdtAd = new NativeExpressADView(RuntimeEnvironment.getApplication()) {
            @Override
            public void sendWinNotification(int price) {
                seen.add(price);
            }
        };
        new DispatchTask(bid, 13).run();
        // The price is the cpm cut to an int: 120.7 gives 120, not 121.
        assertEquals(120, seen.get(1));
    }
}
