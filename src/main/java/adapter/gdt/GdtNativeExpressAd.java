/*
 * Wraps one express native ad view as a mediation ad and answers integer-keyed requests through
 * two parallel dispatchers: call reads its arguments from a ValueSet, applyFunction reads them
 * from a SparseArray, and otherwise they act alike. When isAsync is set, the render, win and loss
 * steps are queued on AdExecutor as AdTask or LossNotifyTask jobs, and the request-id lookup is
 * submitted as a TaskCallable. Otherwise these steps call the view on the current thread.
 * Destroying sets the volatile flag, removes the view from the AdCache map and posts an AdTask to
 * the main looper. Unknown keys return MediationValueUtil.checkClassType of the requested class.
 */
package adapter.gdt;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.msdk.adapter.gdt.base.MediationAdLoaderBaseFunction;
import com.bytedance.msdk.adapter.gdt.base.ad.MediationNativeAd;
import com.bytedance.msdk.adapter.gdt.base.utils.MediationValueUtil;
import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.qq.e.ads.nativ.NativeExpressADView;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;

import tasks.TaskCallable;

public final class GdtNativeExpressAd extends MediationNativeAd {
    /**
     * Its adViews map is read with no null check on adManager itself, so this field must be set
     * before a destroy key (8109) arrives.
     */
    public AdCache adManager;
    /**
     * Volatile, so a destroy on one thread is seen by a status read (key 8120) on another.
     */
    public volatile boolean destroyed;
    /**
     * Chooses between queuing work on AdExecutor and calling the view directly on the caller's
     * thread.
     */
    public boolean isAsync;
    public NativeExpressADView expressAdView;

    @Override
    public final Object call(int key, ValueSet valueSet, Class returnType) {
        if (key == 6083) {
            // In async mode the work is queued as AdTask mode 1 and the method returns at once, so
            // the caller gets no signal when it finishes.
            if (isAsync) {
                AdExecutor.post(new AdTask(this, 1));
                return MediationValueUtil.checkClassType(returnType);
            }
            if (expressAdView != null) {
                expressAdView.render();
            }
            return MediationValueUtil.checkClassType(returnType);
        }
        if (key == 8135) {
            return Boolean.TRUE;
        }
        if (key == 8109) {
            // The flag is set before the map removal and the main-thread post, so a concurrent
            // 8120 read already sees true.
            destroyed = true;
            HashMap map = adManager.adViews;
            if (map != null) {
                map.remove(expressAdView);
            }
            // Teardown work runs on the main looper no matter which thread made the call.
            new Handler(Looper.getMainLooper()).post(new AdTask(this, 2));
            return MediationValueUtil.checkClassType(returnType);
        }
        if (key == 8120) {
            return destroyed;
        }
        if (key == 8142) {
            if (expressAdView != null) {
                try {
                    if (isAsync) {
                        AdExecutor.execute(new AdTask(this, 3));
                    } else {
                        // The CPM is cast to int, so a fractional value such as 12.9 is reported
                        // as 12. Any exception from the report is swallowed.
                        expressAdView.sendWinNotification((int) getCpm());
                    }
                } catch (Exception ignored) {
                }
            }
            return MediationValueUtil.checkClassType(returnType);
        }
        if (key == 8144) {
            // A loss report is sent only when value key 8006 holds a map whose
            // "bidding_lose_reason" entry is a BiddingLossReason. Anything else is skipped without
            // notice.
            Map extraMap = valueSet.objectValue(8006, Map.class);
            if (extraMap != null && expressAdView != null) {
                try {
                    Object obj = extraMap.get("bidding_lose_reason");
                    if (obj instanceof MediationConstant.BiddingLossReason) {
                        // BiddingLossMapper turns the mediation reason into the int passed as the
                        // second argument of sendLossNotification.
                        int reason = BiddingLossMapper.mapReason((MediationConstant.BiddingLossReason) obj);
                        if (isAsync) {
                            AdExecutor.execute(new LossNotifyTask(this, reason, 1));
                        } else {
                            expressAdView.sendLossNotification(0, reason, null);
                        }
                    }
                } catch (Exception ignored) {
                }
            }
            return MediationValueUtil.checkClassType(returnType);
        }
        if (key == 8147) {
            // In async mode this may block for up to 500 ms; see getRequestId.
            return getRequestId();
        }
        if (key == 6081) {
            // For server bidding, the view's own ECPM is written back as its bid price before the
            // view is returned.
            if (isServerBidding()) {
                expressAdView.setBidECPM(expressAdView.getECPM());
            }
            return expressAdView;
        }
        return MediationValueUtil.checkClassType(returnType);
    }

    @Override
    public final Object applyFunction(int key, SparseArray array, Class c) {
        if (key == 6083) {
            if (isAsync) {
                AdExecutor.post(new AdTask(this, 4));
                return MediationValueUtil.checkClassType(c);
            }
            if (expressAdView != null) {
                expressAdView.render();
            }
            return MediationValueUtil.checkClassType(c);
        }
        if (key == 8135) {
            return Boolean.TRUE;
        }
        if (key == 8109) {
            destroyed = true;
            HashMap map = adManager.adViews;
            if (map != null) {
                map.remove(expressAdView);
            }
            new Handler(Looper.getMainLooper()).post(new AdTask(this, 5));
            return MediationValueUtil.checkClassType(c);
        }
        if (key == 8120) {
            return destroyed;
        }
        if (key == 8142) {
            if (expressAdView != null) {
                try {
                    if (isAsync) {
                        AdExecutor.execute(new AdTask(this, 0));
                    } else {
                        expressAdView.sendWinNotification((int) getCpm());
                    }
                } catch (Exception ignored) {
                }
            }
            return MediationValueUtil.checkClassType(c);
        }
        if (key == 8144) {
            // A null result here skips the loss report, just as a missing map does in call.
            Map extraMap = MediationValueUtil.objectValue(array.get(8006), Map.class, null);
            if (extraMap != null && expressAdView != null) {
                try {
                    Object obj = extraMap.get("bidding_lose_reason");
                    if (obj instanceof MediationConstant.BiddingLossReason) {
                        int reason = BiddingLossMapper.mapReason((MediationConstant.BiddingLossReason) obj);
                        if (isAsync) {
                            AdExecutor.execute(new LossNotifyTask(this, reason, 0));
                        } else {
                            expressAdView.sendLossNotification(0, reason, null);
                        }
                    }
                } catch (Exception ignored) {
                }
            }
            return MediationValueUtil.checkClassType(c);
        }
        if (key == 8147) {
            return getRequestId();
        }
        if (key == 6081) {
            if (isServerBidding()) {
                expressAdView.setBidECPM(expressAdView.getECPM());
            }
            return expressAdView;
        }
        return MediationValueUtil.checkClassType(c);
    }

    /**
     * Reads "request_id" from the view's extra info as a string. It returns null when the view or
     * the value is missing, and any Throwable, such as one from a null extra map, also yields
     * null.
     */
    public final String getExtraRequestId() {
        if (expressAdView != null) {
            try {
                Map<String, Object> mapExtraInfo = expressAdView.getExtraInfo();
                Object object = mapExtraInfo.get("request_id");
                if (object != null) {
                    return object.toString();
                }
            } catch (Throwable ignored) {
            }
        }
        return null;
    }

    @Override
    public final ValueSet values() {
        return null;
    }

    /**
     * In async mode this submits TaskCallable mode 10 to AdExecutor and waits at most 500 ms. A
     * timeout, interruption or task failure prints the stack trace and returns null, so a slow
     * lookup looks the same as having no id.
     */
    public final String getRequestId() {
        if (isAsync) {
            Future future = AdExecutor.submit(new TaskCallable(this, 10));
            try {
                return (String) future.get(500L, TimeUnit.MILLISECONDS);
            } catch (Throwable t) {
                t.printStackTrace();
            }
            return null;
        }
        return getExtraRequestId();
    }

    public GdtNativeExpressAd(MediationAdLoaderBaseFunction loaderFunction, Function function) {
        super(loaderFunction, function);
    }
}
