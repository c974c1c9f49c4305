/*
 * Routes callbacks from many unrelated sources (ad SDK listeners, mediation bridges, camera
 * capture, permission prompts, title bars, dialogs and seek bars) to whatever object sits in
 * target. When one callback name serves several sources, type picks the branch and the cast. Each
 * instance is built for one source: a constructor sets type and target, and every later callback
 * casts target to the class that type implies. A dispatcher registered on the wrong listener
 * therefore throws ClassCastException at callback time. Ad events reach a loader's or wrapper's
 * callback as a SparseArray holding integer keys, a status code and a payload. Banner results
 * reach the mediation loader once per bridge through its notified flag.
 */
package app.ads

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.util.SparseArray
import android.view.View
import android.widget.FrameLayout

import base.AdnLogger
import base.CancelCallback
import base.FailureCallback
import base.SuccessCallback

import app.camera.CameraEventListener

import com.blankj.utilcode.util.PermissionActivityImpl
import com.blankj.utilcode.util.PermissionRequest
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.UtilsTransActivity
import com.bytedance.msdk.adapter.gdt.base.config.MediationInitConfig
import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge
import com.lxj.xpopup.interfaces.OnConfirmListener
import com.otaliastudios.cameraview.BitmapCallback
import com.qq.e.ads.banner2.UnifiedBannerADListener
import com.qq.e.ads.banner2.UnifiedBannerView
import com.qq.e.ads.dfa.GDTAppDialogClickListener
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener
import com.qq.e.ads.nativ.NativeADEventListener
import com.qq.e.ads.nativ.NativeADUnifiedListener
import com.qq.e.ads.nativ.NativeExpressADView
import com.qq.e.ads.nativ.NativeExpressMediaListener
import com.qq.e.ads.nativ.NativeUnifiedADData
import com.qq.e.ads.rewardvideo.RewardVideoAD
import com.qq.e.ads.rewardvideo.RewardVideoADListener
import com.qq.e.comm.util.AdError
import com.valtaza.camera.kit.filter.CameraActivity
import com.valtaza.camera.kit.filter.PicPreviewActivity
import com.valtaza.camera.kit.height.AltimeterDefActivity
import com.valtaza.camera.kit.height.AltimeterStep
import com.valtaza.camera.kit.height.AltimeterStepListener
import com.valtaza.camera.kit.id.IdCameraActivity
import com.valtaza.more.CommonMoreInfoActivity
import com.valtaza.picselect.activity.PictureSelectActivity
import com.valtaza.picselect.fragment.SelectAllFragment
import com.valtaza.picselect.fragment.SelectPhotoFragment
import com.valtaza.picselect.fragment.SelectVideoFragment

import flc.ast.activity.AddWaterMarkActivity
import flc.ast.activity.PicDetailActivity

import gdt.AdErrorWrapper
import gdt.ExpressAdWrapper
import gdt.FullScreenAdLoader
import gdt.FullScreenAdWrapper
import gdt.InterstitialAdLoader
import gdt.InterstitialAdWrapper
import gdt.NativeUnifiedItem
import gdt.NativeUnifiedItemListener
import gdt.NativeUnifiedLoader
import gdt.ResultHelper
import gdt.RewardAdLoader
import gdt.RewardAdWrapper

import java.util.concurrent.CountDownLatch

import mediation.BannerAdBridge
import mediation.BannerAdLoader
import mediation.ExpressAdBridge
import mediation.InitAdapter
import mediation.NativeAdBridge

import okhttp3.Call
import okhttp3.EventListener
import okhttp3.Route

import seekbar.OnProgressChangeListener
import seekbar.ProgressSeekBar

import splash.SplashAdProvider

import stark.common.basic.device.DeviceCheckUtil
import stark.common.basic.utils.FileUtil
import stark.common.basic.utils.ProgressConvertUtil
import stark.common.core.appconfig.AppConfigManager
import stark.common.core.splash.ADBaseSplashActivity

import titlebar.TitleBarListener

import photoview.PhotoViewAttacher

import flc.ast.R

/**
 * Shared callback object: [type] selects how events are routed to [target].
 */
class AdEventDispatcher(@JvmField val type: Int, z: Boolean) : CancelCallback, FailureCallback, SuccessCallback,
    SplashAdProvider, OnProgressChangeListener, BitmapCallback, EventListener.Factory, PermissionUtils.OnExplainListener.ShouldRequest, AltimeterStepListener,
    TitleBarListener, NativeADUnifiedListener, UnifiedInterstitialADListener, NativeExpressMediaListener,
    RewardVideoADListener, NativeADEventListener, UnifiedBannerADListener, GDTAppDialogClickListener,
    OnConfirmListener {

    /**
     * Object the callbacks act on. Its class depends on how the dispatcher was built: a latch or
     * route set from the type-only constructor, a MemoryCache for the shared instance, the
     * permission helper activity for type 12, or whatever the caller passed. It is public and
     * mutable, and every cast happens at callback time, not when it is assigned.
     */
    @JvmField
    var target: Any? = null

    /**
     * Stores the caller's target with the given type. The primary constructor is called with
     * false, and only type decides which branches the callbacks below take.
     */
    constructor(target : Any?, type : Int) : this(type, false) {
        this.target = target
    }

    companion object {
        /**
         * Filled lazily by getInstance. Its target is a MemoryCache, not a listener target, and
         * its type is 0.
         */
        @JvmField
        var instance: AdEventDispatcher? = null

        @JvmStatic
        fun getInstance(): AdEventDispatcher? {
            // Checked once outside the lock as a fast path and again inside it, so two threads
            // that both pass the first check still build only one dispatcher.
            if (instance == null) {
                synchronized(AdEventDispatcher::class.java) {
                    if (instance == null) {
                        val dispatcher = AdEventDispatcher(0, false)
                        // Caps the cache at one eighth of the heap limit the runtime reports. With
                        // a 256 MB maximum, 268435456 / 8 gives 33554432. The Long result is
                        // narrowed with toInt.
                        val maxSize = (Runtime.getRuntime().maxMemory() / 8).toInt()
                        dispatcher.target = MemoryCache(maxSize)
                        instance = dispatcher
                    }
                }
            }
            return instance
        }
    }

    /**
     * Builds a dispatcher whose target is a bookkeeping object created here, not one supplied by
     * the caller.
     */
    constructor(type: Int) : this(type, false) {
        when (type) {
            // Type 15 holds a LinkedHashSet that removeRoute removes from; insertion order is kept
            // and duplicates collapse.
            15 -> {
                this.target = LinkedHashSet<Any>()
            }
            else -> {
                // Every other type gets a latch with count 1, which onSuccess, onFailure and
                // onCanceled count down. The first of them releases it, and later calls leave the
                // count at zero.
                this.target = CountDownLatch(1)
            }
        }
    }

    /**
     * Fixes the type at 12 and stores only the second argument, the helper activity, so that start
     * can finish it or request permissions on it.
     */
    constructor(s : PermissionActivityImpl?, target: UtilsTransActivity?) : this(12, false) {
        this.target = target
    }

    private fun ignoreError(adError: AdError?) {}

    private fun ignoreNoAd(adError: AdError?) {}

    private fun onReady() {}

    private fun onShown() {}

    private fun onHidden() {}

    private fun onPaused() {}

    private fun onResumed() {}

    private fun onStopped() {}

    private fun onDestroyed() {}

    private fun onStarted() {}

    private fun onIdle() {}

    /**
     * Requires a latch target. Only dispatchers from the type-only constructor with a type other
     * than 15 fit the cancel, failure and success callbacks.
     */
    override fun onCanceled() {
        (target as CountDownLatch).countDown()
    }

    /**
     * Shows the splash through the provider held in target only when the config does not skip ads
     * for this activity, ads are enabled and the device check passes. Otherwise it goes straight
     * to the main screen. The same callback is passed on to the provider.
     */
    override fun showSplash(activity : ADBaseSplashActivity?, container : FrameLayout?, adId : String?, callback : AdEventDispatcher?) {
        val config = AppConfigManager.getInstance()
        if (!config.shouldSkipAd(activity) && config.isAdEnabled() && DeviceCheckUtil.isRealUserDevice()) {
            (target as SplashAdProvider).showSplash(activity, container, adId, callback)
            return
        }
        // callback must be non-null here and must itself hold the splash activity as its target,
        // because goToMain casts target to ADBaseSplashActivity.
        callback!!.goToMain()
    }

    /**
     * Only user drags change exposure; programmatic progress updates are ignored. Nothing happens
     * until the activity has camera options, which supply the minimum and maximum exposure
     * correction.
     */
    override fun onExposureChanged(seekBar : ProgressSeekBar?, progress: Float, fromUser : Boolean) {
        if (fromUser) {
            val activity: CameraActivity = target as CameraActivity
            if (activity.mCameraOptions != null) {
                // Passes the integer progress, the camera's correction bounds and the bar's
                // maximum progress to the converter. For example, progress 37.8 is truncated to 37
                // before conversion.
                val value: Float = ProgressConvertUtil.progress2value(
                    progress.toInt(),
                    activity.mCameraOptions.getExposureCorrectionMinValue(),
                    activity.mCameraOptions.getExposureCorrectionMaxValue(),
                    seekBar!!.getMaxProgress().toInt()
                )
                activity.mDataBinding.cameraView.setExposureCorrection(value)
            }
        }
    }

    /**
     * Returns the listener held in target for every call, so all calls share one listener instance
     * and its state.
     */
    override fun create(call : Call) : EventListener {
        return this.target as EventListener
    }

    /**
     * The exception is discarded. Only the latch count changes, exactly as on success or cancel.
     */
    override fun onFailure(e: Exception?) {
        (target as CountDownLatch).countDown()
    }

    /**
     * Delegates readiness to the splash provider in target; the gates that showSplash applies are
     * not checked here.
     */
    override fun isReady() : Boolean {
        return (target as SplashAdProvider).isReady()
    }

    /**
     * Synchronized on this dispatcher, so concurrent removals from the set do not interleave.
     * Other code touching the same set must lock the same object to stay consistent.
     */
    @Synchronized
    fun removeRoute(route: Route) {
        (target as LinkedHashSet<Any>).remove(route)
    }

    /**
     * Requires an ADBaseSplashActivity target; showSplash reaches it through its callback argument
     * when the splash is skipped.
     */
    fun goToMain() {
        return (target as ADBaseSplashActivity).goToMainActivity()
    }

    /**
     * Picks the picture-select action by type. Type 7 refreshes every position and ignores the
     * arguments. Types 9 and 10, and every other type, open the preview on the host activity of
     * the fragment in target, with a fixed first argument of 0, 2 or 1 plus the given position.
     */
    fun dispatchPreview(position : Int, media: Any?) {
        when (type) {
            7 -> {
                (this.target as PictureSelectActivity).refreshAllPosition()
                return
            }
            9 -> {
                (((target as SelectAllFragment).getActivity()) as PictureSelectActivity).goPreview(0, position)
                return
            }
            10 -> {
                (((target as SelectPhotoFragment).getActivity()) as PictureSelectActivity).goPreview(2, position)
                return
            }
            else -> {
                (((target as SelectVideoFragment).getActivity()) as PictureSelectActivity).goPreview(1, position)
                return
            }
        }
    }

    /**
     * Reward-video click: forwards code 60004 to the wrapper's callback. Nothing is sent until a
     * wrapper exists, which onADLoad or onVideoCached creates, and until that wrapper has a
     * callback.
     */
    override fun onADClick() {
        AdnLogger.i("adn onADClick")
        val wrapper = (target as RewardAdLoader).wrapper
        if (wrapper != null && wrapper.callback != null) {
            val sparseArray: SparseArray<Any?> = SparseArray<Any?>()
            // ResultHelper gets the same two keys, -99999987 and -99999985, under which the load
            // paths store the status code and null by hand.
            ResultHelper.putResult(60004, sparseArray, -99999987, -99999985, Void::class.java)
            wrapper.callback.apply(sparseArray)
        }
    }

    /**
     * Click for several sources. Types 17 and 18 send 60004 to the interstitial or full-screen
     * wrapper's callback, and 22 and 23 notify the express or native bridge. Any other type is
     * treated as a banner bridge, which receives code 1009 through mGMAd.
     */
    override fun onADClicked() {
        when (this.type) {
            17 -> {
                AdnLogger.i("onADClicked")
                val wrapper = (target as InterstitialAdLoader).wrapper
                if (wrapper != null && wrapper.callback != null) {
                    val sparseArray: SparseArray<Any?> = SparseArray<Any?>()
                    ResultHelper.putResult(60004, sparseArray, -99999987, -99999985, Void::class.java)
                    wrapper.callback.apply(sparseArray)
                }
            }
            18 -> {
                AdnLogger.i("onADClicked")
                val wrapper = (target as FullScreenAdLoader).wrapper
                if (wrapper != null && wrapper.callback != null) {
                    val sparseArray: SparseArray<Any?> = SparseArray<Any?>()
                    ResultHelper.putResult(60004, sparseArray, -99999987, -99999985, Void::class.java)
                    wrapper.callback.apply(sparseArray)
                }
            }
            22 -> (target as ExpressAdBridge).notifyOnClickAd()
            23 -> (target as NativeAdBridge).notifyOnClickAd()
            else -> {
                // Banner fallback: the bridge is used through its MediationBaseAdBridge type, and
                // no event is sent while mGMAd is null.
                val bridge: MediationBaseAdBridge = target as BannerAdBridge
                if (bridge.mGMAd != null) {
                    val sparseArray: SparseArray<Any?> = SparseArray<Any?>()
                    ResultHelper.putResult(1009, sparseArray, -99999987, -99999985, Void::class.java)
                    bridge.mGMAd.apply(sparseArray)
                }
            }
        }
    }

    /**
     * Reward-video close sends code 60006, with the same wrapper and callback guard as onADClick.
     */
    override fun onADClose() {
        AdnLogger.i("adn onADClose")
        val wrapper = (target as RewardAdLoader).wrapper
        if (wrapper != null && wrapper.callback != null) {
            val sparseArray: SparseArray<Any?> = SparseArray<Any?>()
            ResultHelper.putResult(60006, sparseArray, -99999987, -99999985, Void::class.java)
            wrapper.callback.apply(sparseArray)
        }
    }

    /**
     * Close codes follow the click split: 60006 for the interstitial (17) and full-screen (18)
     * wrappers, and 1014 for a banner under any other type.
     */
    override fun onADClosed() {
        when (this.type) {
            17 -> {
                AdnLogger.i("onADClose")
                val wrapper = (target as InterstitialAdLoader).wrapper
                if (wrapper != null && wrapper.callback != null) {
                    val sparseArray: SparseArray<Any?> = SparseArray<Any?>()
                    ResultHelper.putResult(60006, sparseArray, -99999987, -99999985, Void::class.java)
                    wrapper.callback.apply(sparseArray)
                }
            }
            18 -> {
                AdnLogger.i("onADClose")
                val wrapper = (target as FullScreenAdLoader).wrapper
                if (wrapper != null && wrapper.callback != null) {
                    val sparseArray: SparseArray<Any?> = SparseArray<Any?>()
                    ResultHelper.putResult(60006, sparseArray, -99999987, -99999985, Void::class.java)
                    wrapper.callback.apply(sparseArray)
                }
            }
            else -> {
                val bridge: MediationBaseAdBridge = target as BannerAdBridge
                if (bridge.mGMAd != null) {
                    val sparseArray: SparseArray<Any?> = SparseArray<Any?>()
                    ResultHelper.putResult(1014, sparseArray, -99999987, -99999985, Void::class.java)
                    bridge.mGMAd.apply(sparseArray)
                }
            }
        }
    }

    override fun onADError(adError: AdError?) {}

    override fun onADExpose() {}

    /**
     * Only type 22 reaches the express bridge. Every other type is cast to NativeAdBridge.
     */
    override fun onADExposed() {
        if (this.type == 22) {
            (target as ExpressAdBridge).notifyOnShowAd()
        } else {
            (target as NativeAdBridge).notifyOnShowAd()
        }
    }

    /**
     * Exposure sends code 60009 for types 17 and 18, and 1008 for the banner fallback.
     */
    override fun onADExposure() {
        when (this.type) {
            17 -> {
                AdnLogger.i("onADExposure")
                val wrapper = (target as InterstitialAdLoader).wrapper
                if (wrapper != null && wrapper.callback != null) {
                    val sparseArray: SparseArray<Any?> = SparseArray<Any?>()
                    ResultHelper.putResult(60009, sparseArray, -99999987, -99999985, Void::class.java)
                    wrapper.callback.apply(sparseArray)
                }
            }
            18 -> {
                AdnLogger.i("onADExposure")
                val wrapper = (target as FullScreenAdLoader).wrapper
                if (wrapper != null && wrapper.callback != null) {
                    val sparseArray: SparseArray<Any?> = SparseArray<Any?>()
                    ResultHelper.putResult(60009, sparseArray, -99999987, -99999985, Void::class.java)
                    wrapper.callback.apply(sparseArray)
                }
            }
            else -> {
                val bridge: MediationBaseAdBridge = target as BannerAdBridge
                if (bridge.mGMAd != null) {
                    val sparseArray: SparseArray<Any?> = SparseArray<Any?>()
                    ResultHelper.putResult(1008, sparseArray, -99999987, -99999985, Void::class.java)
                    bridge.mGMAd.apply(sparseArray)
                }
            }
        }
    }

    /**
     * Type 17 does nothing when the user leaves the app. Type 18 sends 60012, and the banner
     * fallback sends 1016.
     */
    override fun onADLeftApplication() {
        when (this.type) {
            17 -> {}
            18 -> {
                AdnLogger.i("onADLeftApplication")
                val wrapper = (target as FullScreenAdLoader).wrapper
                if (wrapper != null && wrapper.callback != null) {
                    val sparseArray: SparseArray<Any?> = SparseArray<Any?>()
                    ResultHelper.putResult(60012, sparseArray, -99999987, -99999985, Void::class.java)
                    wrapper.callback.apply(sparseArray)
                }
            }
            else -> {
                val bridge: MediationBaseAdBridge = target as BannerAdBridge
                if (bridge.mGMAd != null) {
                    val sparseArray: SparseArray<Any?> = SparseArray<Any?>()
                    ResultHelper.putResult(1016, sparseArray, -99999987, -99999985, Void::class.java)
                    bridge.mGMAd.apply(sparseArray)
                }
            }
        }
    }

    /**
     * Reward load success. The wrapper is created by whichever of onADLoad or onVideoCached runs
     * first and is then reused, so both hand out the same object. The result carries status 60000
     * and the wrapper under key 50005. Without a loader callback, nothing is sent and no wrapper
     * is built.
     */
    override fun onADLoad() {
        AdnLogger.i("adn onADLoad")
        val ad = target as RewardAdLoader
        if (ad.callback != null) {
            if (ad.wrapper == null) {
                val rewardAd: RewardVideoAD? = ad.ad
                val wrapper = RewardAdWrapper()
                wrapper.ad = rewardAd
                ad.wrapper = wrapper
            }
            val sparseArray: SparseArray<Any?> = SparseArray<Any?>()
            sparseArray.put(-99999987, 60000)
            sparseArray.put(-99999985, null)
            sparseArray.put(50005, ad.wrapper)
            ad.callback.apply(sparseArray)
        }
    }

    /**
     * Native list load for type 16 and any other type reaching this method. Each ad datum is
     * wrapped in a new item that is marked not destroyed and given a listener bound to that item.
     * The list goes under key 50015 with status 60000. Both branches build the same map, because
     * the order of puts does not change a SparseArray.
     */
    override fun onADLoaded(list: MutableList<NativeUnifiedADData>?) {
        when (this.type) {
            16 -> {
                AdnLogger.i("onADLoaded native list = " + list + " list.size = " + (list?.size ?: 0))
                val ad = target as NativeUnifiedLoader
                // A null list sends nothing; an empty list still sends a result holding an empty
                // list.
                if (ad.callback != null && list != null) {
                    val sparseArray: SparseArray<Any?> = SparseArray<Any?>()
                    sparseArray.put(-99999987, 60000)
                    sparseArray.put(-99999985, null)
                    // Sized to the incoming list, and items keep the SDK's order: three ads give
                    // items 0, 1 and 2 in the same order.
                    val arrayList = ArrayList<Any>(list.size)
                    for (s in list) {
                        val item = NativeUnifiedItem()
                        item.destroyed = false
                        item.listener = NativeUnifiedItemListener(item)
                        item.adData = s
                        arrayList.add(item)
                    }
                    sparseArray.put(50015, arrayList)
                    ad.callback.apply(sparseArray)
                }
            }
            else -> {
                AdnLogger.i("onADLoaded native list = " + list + " list.size = " + (list?.size ?: 0))
                val ad = target as NativeUnifiedLoader
                if (ad.callback != null && list != null) {
                    val sparseArray: SparseArray<Any?> = SparseArray<Any?>()
                    val arrayList: ArrayList<Any> = ArrayList<Any>(list.size)
                    for (s in list) {
                        val item = NativeUnifiedItem()
                        item.destroyed = false
                        item.listener = NativeUnifiedItemListener(item)
                        item.adData = s
                        arrayList.add(item)
                    }
                    sparseArray.put(50015, arrayList)
                    sparseArray.put(-99999987, 60000)
                    sparseArray.put(-99999985, null)
                    ad.callback.apply(sparseArray)
                }
            }
        }
    }

    /**
     * Type 17 ignores the open event. Any other type is treated as a full-screen loader and sends
     * code 60011.
     */
    override fun onADOpened() {
        when (this.type) {
            17 -> {}
            else -> {
                AdnLogger.i("onADOpened")
                val wrapper = (target as FullScreenAdLoader).wrapper
                if (wrapper != null && wrapper.callback != null) {
                    val sparseArray: SparseArray<Any?> = SparseArray<Any?>()
                    ResultHelper.putResult(60011, sparseArray, -99999987, -99999985, Void::class.java)
                    wrapper.callback.apply(sparseArray)
                }
            }
        }
    }

    /**
     * Interstitial (17) and full-screen (18) receive: lazily wrap the loader's ad in the matching
     * wrapper, then report status 60008 with the wrapper under 50005. Any other type is a banner
     * bridge.
     */
    override fun onADReceive() {
        when (this.type) {
            17 -> {
                AdnLogger.i("adn onADReceive")
                val ad = target as InterstitialAdLoader
                if (ad.callback != null) {
                    if (ad.wrapper == null) {
                        val interstitialAd: UnifiedInterstitialAD? = ad.ad
                        val wrapper = InterstitialAdWrapper()
                        wrapper.ad = interstitialAd
                        ad.wrapper = wrapper
                    }
                    val sparseArray: SparseArray<Any?> = SparseArray<Any?>()
                    sparseArray.put(-99999987, 60008)
                    sparseArray.put(-99999985, null)
                    sparseArray.put(50005, ad.wrapper)
                    ad.callback.apply(sparseArray)
                }
            }
            18 -> {
                AdnLogger.i("adn onADReceive")
                val ad = target as FullScreenAdLoader
                if (ad.callback != null) {
                    if (ad.wrapper == null) {
                        val interstitialAd: UnifiedInterstitialAD? = ad.ad
                        val wrapper = FullScreenAdWrapper()
                        wrapper.ad = interstitialAd
                        ad.wrapper = wrapper
                    }
                    val sparseArray: SparseArray<Any?> = SparseArray<Any?>()
                    sparseArray.put(-99999987, 60008)
                    sparseArray.put(-99999985, null)
                    sparseArray.put(50005, ad.wrapper)
                    ad.callback.apply(sparseArray)
                }
            }
            else -> {
                val bridge = target as BannerAdBridge
                // notified is shared with onNoAD, so a bridge reports success or failure once; any
                // later receive or no-ad for that bridge is dropped.
                if (!bridge.notified) {
                    bridge.notified = true
                    val bannerView: UnifiedBannerView? = bridge.bannerView
                    val loader: BannerAdLoader = bridge.loader
                    if (bannerView != null) {
                        // A price is set only when a banner view exists. Client bidding uses the
                        // raw eCPM when it is positive and 0.0 otherwise (-1 becomes 0.0, 350
                        // becomes 350.0). Multi bidding passes the eCPM level, and with neither
                        // mode no price is set. Success is reported in every case.
                        if (loader.mediationLoader.isClientBidding()) {
                            val ecpm = bridge.bannerView.getECPM()
                            bridge.setCpm(if (ecpm > 0) ecpm.toDouble() else 0.0)
                        } else if (loader.mediationLoader.isMultiBidding()) {
                            bridge.setCpmLevel(bridge.bannerView.getECPMLevel())
                        }
                    }
                    loader.mediationLoader.notifyAdSuccess(bridge, bridge.mGMAd)
                }
            }
        }
    }

    /**
     * Reward show sends code 60002, with the same guard as the other reward wrapper events.
     */
    override fun onADShow() {
        AdnLogger.i("adn onADShow")
        val wrapper = (target as RewardAdLoader).wrapper
        if (wrapper != null && wrapper.callback != null) {
            val sparseArray: SparseArray<Any?> = SparseArray<Any?>()
            ResultHelper.putResult(60002, sparseArray, -99999987, -99999985, Void::class.java)
            wrapper.callback.apply(sparseArray)
        }
    }

    override fun onADStatusChanged() {}

    /**
     * Handles a captured bitmap by type. Type 5 previews it with an optional watermark, and type 6
     * switches the ID camera screen to its confirm controls. Any other type saves the bitmap and
     * opens the watermark editor.
     */
    override fun onBitmapReady(bitmap: Bitmap?) {
        when (this.type) {
            5 -> {
                val watermarkBitmap = PicPreviewActivity.watermarkBitmap
                val activity = target as PicPreviewActivity
                // With no watermark set, the captured bitmap is shown and kept unchanged.
                if (watermarkBitmap == null) {
                    activity.mDataBinding.ivPreview.setImageBitmap(bitmap)
                    activity.mRetBitmap = bitmap
                } else {
                    // A mutable ARGB_8888 copy is needed because Canvas draws only into a mutable
                    // bitmap; the copy is then shown and kept. The bitmap must be non-null on this
                    // path, as the !! throws otherwise.
                    val copy = bitmap?.copy(Bitmap.Config.ARGB_8888, true)
                    val canvas = Canvas(copy!!)
                    // The watermark's top-left corner is placed by rates of the photo size: a 1000
                    // x 800 photo with left rate 0.1 and top rate 0.25 puts it at (100, 200).
                    canvas.drawBitmap(
                        PicPreviewActivity.watermarkBitmap,
                        copy.width * PicPreviewActivity.watermarkLeftRate,
                        copy.height * PicPreviewActivity.watermarkTopRate,
                        null
                    )
                    activity.mDataBinding.ivPreview.setImageBitmap(copy)
                    activity.mRetBitmap = copy
                }
            }
            6 -> {
                val activity = target as IdCameraActivity
                // Hides the live camera and the frame overlay, then shows the captured photo.
                // Swaps the shoot controls for the confirm controls, and mCurBmp keeps the bitmap
                // on the activity.
                activity.mDataBinding.cameraView.visibility = View.GONE
                activity.mDataBinding.ivPhoto.visibility = View.VISIBLE
                activity.mDataBinding.ivFrame.visibility = View.INVISIBLE
                activity.mDataBinding.ivPhoto.setImageBitmap(bitmap)
                activity.mCurBmp = bitmap
                activity.mDataBinding.llShoot.visibility = View.GONE
                activity.mDataBinding.llConfirm.visibility = View.VISIBLE
            }
            else -> {
                // Writes the capture to a generated PNG path under /tmpPic, then opens the
                // watermark screen with that path. The target is a CameraEventListener whose
                // activity must be this app's CameraActivity, not the filter camera used for
                // exposure.
                val imgPath: String? = FileUtil.generateFilePath(
                    "/tmpPic",
                    ".png"
                )
                com.blankj.utilcode.util.ImageUtils.save(
                    bitmap,
                    imgPath,
                    Bitmap.CompressFormat.PNG
                )
                val activity = (target as CameraEventListener).activity as flc.ast.activity.CameraActivity
                AddWaterMarkActivity.start(activity.mContext, imgPath)
                // Back is pressed after the editor has been started, so the camera screen is left
                // behind it.
                activity.onBackPressed()
            }
        }
    }

    /**
     * Forwards a dialog button click to the init callback in the adapter's config, with code 8212
     * and the button index under key 8095. Nothing is sent without a config or callback.
     */
    override fun onButtonClick(i: Int) {
        val adapter = target as InitAdapter
        val initConfig: MediationInitConfig? = adapter.initConfig
        // initConfig is read again below instead of through the checked local, so it must not
        // change between the check and the call.
        if (initConfig != null && initConfig.getInitCallback() != null) {
            val sparseArray: SparseArray<Any?> = SparseArray<Any?>()
            ResultHelper.putResult(8212, sparseArray, -99999987, -99999985, Void::class.java)
            sparseArray.put(8095, i)
            adapter.initConfig.getInitCallback().apply(sparseArray)
        }
    }

    /**
     * Delete confirmation: removes the picture file and shows a toast. It then broadcasts the path
     * under the extra "path" and closes the detail screen. The broadcast follows the delete, so
     * receivers run after the file removal was attempted.
     */
    override fun onConfirm() {
        val activity = target as PicDetailActivity
        com.blankj.utilcode.util.FileUtils.delete(PicDetailActivity.getPicPath(activity))
        ToastUtils.showShort(R.string.del_success)
        val intent = Intent("com.xxd.ast.broadcast.add.pic.detail.delete")
        intent.putExtra("path", PicDetailActivity.getPicPath(activity))
        activity.sendBroadcast(intent)
        activity.onBackPressed()
    }

    /**
     * Reward load failure: status 60001 with the error wrapped under key 50006, the same layout as
     * the success map from onADLoad. A null error is wrapped as it is.
     */
    override fun onError(adError: AdError?) {
        AdnLogger.i("adnOnError adError = " + adError)
        val ad = target as RewardAdLoader
        if (ad.callback != null) {
            val sparseArray: SparseArray<Any?> = SparseArray<Any?>()
            sparseArray.put(-99999987, 60001)
            sparseArray.put(-99999985, null)
            sparseArray.put(50006, AdErrorWrapper(adError))
            ad.callback.apply(sparseArray)
        }
    }

    override fun onLeftClick(view: View?) {
        (target as CommonMoreInfoActivity).onBackPressed()
    }

    /**
     * No-ad by type. Types 16, 17 and 18 send status 60001, with the wrapped error under 50006, to
     * the native, interstitial or full-screen loader's callback. Type 20 hands the error to
     * NativeUnifiedLoader.notifyError, and any other type fails the banner once.
     */
    override fun onNoAD(adError: AdError?) {
        when (type) {
            16 -> {
                AdnLogger.i("onNoAD adError = " + adError)
                val ad = target as NativeUnifiedLoader
                if (ad.callback != null) {
                    val sparseArray: SparseArray<Any?> = SparseArray<Any?>()
                    sparseArray.put(-99999987, 60001)
                    sparseArray.put(-99999985, null)
                    sparseArray.put(50006, AdErrorWrapper(adError))
                    ad.callback.apply(sparseArray)
                }
            }
            17 -> {
                AdnLogger.i("adnOnError adError = " + adError)
                val ad = target as InterstitialAdLoader
                if (ad.callback != null) {
                    val sparseArray: SparseArray<Any?> = SparseArray<Any?>()
                    sparseArray.put(-99999987, 60001)
                    sparseArray.put(-99999985, null)
                    sparseArray.put(50006, AdErrorWrapper(adError))
                    ad.callback.apply(sparseArray)
                }
            }
            18 -> {
                AdnLogger.i("adnOnError adError = " + adError)
                val ad = target as FullScreenAdLoader
                if (ad.callback != null) {
                    val sparseArray: SparseArray<Any?> = SparseArray<Any?>()
                    sparseArray.put(-99999987, 60001)
                    sparseArray.put(-99999985, null)
                    sparseArray.put(50006, AdErrorWrapper(adError))
                    ad.callback.apply(sparseArray)
                }
            }
            20 -> {
                AdnLogger.i("onNoAD adError = $adError")
                NativeUnifiedLoader.notifyError(target as NativeUnifiedLoader, adError)
            }
            else -> {
                val bridge = target as BannerAdBridge
                if (!bridge.notified) {
                    bridge.notified = true
                    // A null error is reported as code -1 with a fixed fallback message; otherwise
                    // the SDK's own code and message pass through.
                    bridge.loader.mediationLoader.notifyAdFailed(
                        if (adError != null) adError.getErrorCode() else -1,
                        if (adError != null) adError.getErrorMsg() else "位置错误"
                    )
                }
            }
        }
    }

    override fun onRenderFail() {}

    override fun onRenderSuccess() {}

    /**
     * Reward granted: code 60007 plus the SDK's reward map, which may be null, under key 50010.
     */
    override fun onReward(map: MutableMap<String, Any>?) {
        AdnLogger.i("adn onReward map = " + map)
        val wrapper = (target as RewardAdLoader).wrapper
        if (wrapper != null && wrapper.callback != null) {
            val sparseArray: SparseArray<Any?> = SparseArray<Any?>()
            ResultHelper.putResult(60007, sparseArray, -99999987, -99999985, Void::class.java)
            sparseArray.put(50010, map)
            wrapper.callback.apply(sparseArray)
        }
    }

    override fun onRightClick(view: View?) {
    }

    override fun onSuccess(o: Any?) {
        (target as CountDownLatch).countDown()
    }

    override fun onTitleClick(view: View?) {
    }

    /**
     * Video cached. Type 17 lazily creates the interstitial wrapper and sends status 60003, and
     * type 18 ignores the event. Any other type is treated as a reward loader and does the same
     * with the reward wrapper. The wrapper is shared with onADReceive or onADLoad, whichever
     * created it first.
     */
    override fun onVideoCached() {
        when (this.type) {
            17 -> {
                AdnLogger.i("adn onVideoCached")
                val ad = target as InterstitialAdLoader
                if (ad.callback != null) {
                    if (ad.wrapper == null) {
                        val interstitialAd: UnifiedInterstitialAD? = ad.ad
                        val wrapper = InterstitialAdWrapper()
                        wrapper.ad = interstitialAd
                        ad.wrapper = wrapper
                    }
                    val sparseArray: SparseArray<Any?> = SparseArray<Any?>()
                    sparseArray.put(-99999987, 60003)
                    sparseArray.put(-99999985, null)
                    sparseArray.put(50005, ad.wrapper)
                    ad.callback.apply(sparseArray)
                }
            }
            18 -> {}
            else -> {
                AdnLogger.i("adn onVideoCached")
                val ad = target as RewardAdLoader
                if (ad.callback != null) {
                    if (ad.wrapper == null) {
                        val rewardAd: RewardVideoAD? = ad.ad
                        val wrapper = RewardAdWrapper()
                        wrapper.ad = rewardAd
                        ad.wrapper = wrapper
                    }
                    val sparseArray: SparseArray<Any?> = SparseArray<Any?>()
                    sparseArray.put(-99999987, 60003)
                    sparseArray.put(-99999985, null)
                    sparseArray.put(50005, ad.wrapper)
                    ad.callback.apply(sparseArray)
                }
            }
        }
    }

    /**
     * Reward video finished sends code 60005, the same code the express-view onVideoComplete
     * sends.
     */
    override fun onVideoComplete() {
        AdnLogger.i("adn onVideoComplete")
        val wrapper = (target as RewardAdLoader).wrapper
        if (wrapper != null && wrapper.callback != null) {
            val sparseArray: SparseArray<Any?> = SparseArray<Any?>()
            ResultHelper.putResult(60005, sparseArray, -99999987, -99999985, Void::class.java)
            wrapper.callback.apply(sparseArray)
        }
    }

    /**
     * Express video error: status 60010 with the wrapped error under 50006. Unlike the load paths,
     * key -99999985 holds the Void class instead of null.
     */
    override fun onVideoError(nativeExpressADView: NativeExpressADView?, adError: AdError?) {
        AdnLogger.i("onVideoError nativeExpressADView = $nativeExpressADView adError = $adError")
        val ad = target as ExpressAdWrapper
        if (ad.callback != null) {
            val sparseArray: SparseArray<Any?> = SparseArray<Any?>()
            sparseArray.put(-99999987, 60010)
            sparseArray.put(-99999985, Void::class.java)
            sparseArray.put(50006, AdErrorWrapper(adError))
            ad.callback.apply(sparseArray)
        }
    }

    override fun onVideoInit(p0: NativeExpressADView?) {}

    override fun onVideoLoading(p0: NativeExpressADView?) {}

    override fun onVideoPageClose(p0: NativeExpressADView?) {}

    override fun onVideoPageOpen(p0: NativeExpressADView?) {}

    override fun onVideoPause(p0: NativeExpressADView?) {}

    override fun onVideoReady(p0: NativeExpressADView?, p1: Long) {}

    override fun onVideoStart(p0: NativeExpressADView?) {}

    /**
     * Pinch scale on the photo view. Zooming in stops once the current scale reaches maxScale, but
     * zooming out is always applied. At scale 3.0 with a maximum of 3.0, factor 1.1 is dropped and
     * factor 0.9 is applied.
     */
    fun onScale(scaleFactor: Float, focusX: Float, focusY: Float) {
        val attacher = target as PhotoViewAttacher
        if (!(attacher.getScale() < attacher.maxScale) && !(scaleFactor < 1.0f)) {
            return
        }
        // Scales the support matrix around the focus point, then pushes it to the image; without
        // updateImageMatrix the change would not appear.
        attacher.suppMatrix.postScale(scaleFactor, scaleFactor, focusX, focusY)
        attacher.updateImageMatrix()
    }

    /**
     * Maps the ground, bottom and top steps to their images. Any other value, including null,
     * leaves the current image in place.
     */
    override fun onStepChanged(step: AltimeterStep?) {
        val ground = AltimeterStep.GROUND
        val activity = target as AltimeterDefActivity
        if (step == ground) {
            activity.mDataBinding.ivStep.setImageResource(R.drawable.ic_step_ground)
            return
        }
        if (step == AltimeterStep.BOTTOM) {
            activity.mDataBinding.ivStep.setImageResource(R.drawable.ic_step_bottom)
            return
        }
        if (step == AltimeterStep.TOP) {
            activity.mDataBinding.ivStep.setImageResource(R.drawable.ic_step_top)
        }
    }

    /**
     * Permission explanation result: a refusal finishes the helper activity. Otherwise every
     * permission in the shared request is asked for with request code 1.
     */
    override fun start(shouldRequest: Boolean) {
        val activity: Activity = target as UtilsTransActivity
        if (!shouldRequest) {
            activity.finish()
            return
        }
        // The request holder's list is cast to a string collection and copied to an array.
        // Activity.requestPermissions needs API 23 or later.
        activity.requestPermissions((PermissionRequest.sInstance.mPermissionsRequest as Collection<String>).toTypedArray(), 1)
    }

    /**
     * Express video finished: sends code 60005 to the express wrapper's callback, and nothing
     * without a callback.
     */
    override fun onVideoComplete(nativeExpressADView: NativeExpressADView?) {
        AdnLogger.i("onVideoComplete nativeExpressADView = $nativeExpressADView")
        val ad = target as ExpressAdWrapper
        if (ad.callback != null) {
            val sparseArray: SparseArray<Any?> = SparseArray<Any?>()
            ResultHelper.putResult(60005, sparseArray, -99999987, -99999985, Void::class.java)
            ad.callback.apply(sparseArray)
        }
    }

    override fun onVideoCached(nativeExpressADView: NativeExpressADView?) {}
}
