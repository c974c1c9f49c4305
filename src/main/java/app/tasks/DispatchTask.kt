/*
 * Bundles many unrelated deferred jobs into one Runnable, where the integer kind picks which
 * branch of run handles the single stored target. Callers build a DispatchTask with an object and
 * a kind, then hand it to a handler, executor or UI thread, and run casts target to the type its
 * branch expects. The branches release ad listeners, tick a camera recording timer, build and show
 * a toast, evict idle pooled connections, send a ping on an Http2Connection, scroll views and
 * upload id-call statistics. Branches share no state of their own, only static state on
 * collaborators such as ToastMaker and DeviceIds.
 */
package app.tasks

import mediation.KsFullVideoLoader
import mediation.KsInterstitialLoader
import mediation.KsRewardVideoLoader
import mediation.NativeAdHolder
import mediation.PendingAction
import mediation.RetryAction
import mediation.UrlBuilder
import android.content.ContentValues
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.core.app.NotificationManagerCompat
import androidx.core.view.ViewCompat
import com.blankj.utilcode.util.AbsToast
import com.blankj.utilcode.util.SystemToast
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastMaker
import com.blankj.utilcode.util.ToastTask
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.WindowManagerToast
import com.bytedance.msdk.adapter.ks.base.utils.MediationApiLog
import com.github.gzuliyujiang.calendarpicker.CalendarPicker
import com.hjq.bar.TitleBar
import com.valtaza.camera.kit.filter.CameraActivity
import com.valtaza.picselect.activity.BaseSelectActivity
import com.yarolegovich.discretescrollview.DiscreteScrollView
import app.net.ConnectionPool
import app.net.RealConnection
import app.click.ViewClickHandler
import app.ids.DeviceIds
import app.callback.MultiActionListener
import app.http2.Http2Connection
import adapter.gdt.GdtBidAd
import flc.ast.activity.ClassifyListActivity
import flc.ast.fragment.SocialFragment
import photoview.DateUtil
import util.thread.Util
import java.lang.ref.WeakReference
import java.util.Calendar
import java.util.Date
import stark.common.basic.utils.TimeUtil

import flc.ast.R

/**
 * target holds the object the chosen branch works on and kind selects the branch; a target of the
 * wrong type for its kind fails with ClassCastException when run, and any kind outside 0 to 18
 * runs the statistics upload.
 */
class DispatchTask(@JvmField val target: Any?, @JvmField val kind: Int) : Runnable {

    /**
     * Secondary constructor for toasts: the message becomes target and kind is fixed at 9.
     */
    constructor(message: CharSequence?) : this(message, 9) {
        // Makes sure the toast defaults are initialized
        ToastMaker.DEFAULT_MAKER
    }

    override fun run() {
        when (kind) {
            0 -> {
                val titleBar = (target as TitleBar)
                // Registers the title bar as its own layout-change listener.
                titleBar.addOnLayoutChangeListener(titleBar)
            }
            1 -> {
                (target as PendingAction).run()
            }
            2 -> {
                (target as RetryAction).execute()
            }
            3 -> {
                val holder = (target as NativeAdHolder)
                val ad = holder.ad
                // The listener is cleared before the reference is dropped, and a second run finds
                // ad null and does nothing.
                if (ad != null) {
                    ad.setVideoPlayListener(null)
                    holder.ad = null
                }
            }
            4 -> {
                val loader = (target as KsFullVideoLoader)
                MediationApiLog.i("TMe", "ks_KsFullVideoLoader onDestroy")
                val ad = loader.ad
                if (ad != null) {
                    // Same release pattern as kind 3, here for the full-screen video ad's
                    // interaction listener.
                    ad.setFullScreenVideoAdInteractionListener(null)
                    loader.ad = null
                }
            }
            5 -> {
                val loader = (target as KsInterstitialLoader)
                val ad = loader.ad
                if (ad != null) {
                    ad.setAdInteractionListener(null)
                    loader.ad = null
                }
            }
            6 -> {
                val loader = (target as KsRewardVideoLoader)
                val ad = loader.ad
                if (ad != null) {
                    ad.setRewardAdInteractionListener(null)
                    loader.ad = null
                }
            }
            7 -> {
                val activity = (target as CameraActivity)
                // mRecordTime counts whole seconds and is incremented first, so the label shows
                // the new total.
                activity.mRecordTime++
                val binding = activity.mDataBinding
                // Converted to milliseconds for TimeUtil.getMmss, so 65 seconds is passed as
                // 65000.
                binding.tvRecordTime.setText(TimeUtil.getMmss(activity.mRecordTime * 1000L))
                // Schedules the activity's update task one second later; the counter only advances
                // while that task keeps being posted.
                activity.mHandler.postDelayed(activity.mUpdateRecordTimeTask, 1000L)
            }
            8 -> {
                (target as BaseSelectActivity).dismissLoadingDialog()
            }
            9 -> {
                // Posts a ToastTask built with 1 to the UI thread before the new toast is created.
                ThreadUtils.runOnUiThread(ToastTask(1))
                val defaultMaker = ToastMaker.DEFAULT_MAKER
                val toast: AbsToast
                // A SystemToast is used only when notifications are enabled and the app cannot
                // draw overlays; otherwise a window-based toast is picked by API level and overlay
                // permission.
                if (NotificationManagerCompat.from(Utils.getApp()).areNotificationsEnabled() && !Settings.canDrawOverlays(Utils.getApp())) {
                    toast = SystemToast(defaultMaker)
                } else {
                    val sdkInt = Build.VERSION.SDK_INT
                    // Below API 25 the TYPE_TOAST window type is used; on newer versions overlay
                    // permission selects TYPE_APPLICATION_OVERLAY from API 26 or TYPE_PHONE before
                    // it, and without permission the maker-based WindowManagerToast is built.
                    toast = if (sdkInt < Build.VERSION_CODES.N_MR1) {
                        WindowManagerToast(WindowManager.LayoutParams.TYPE_TOAST)
                    } else if (Settings.canDrawOverlays(Utils.getApp())) {
                        if (sdkInt >= Build.VERSION_CODES.O) {
                            WindowManagerToast(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY)
                        } else {
                            WindowManagerToast(WindowManager.LayoutParams.TYPE_PHONE)
                        }
                    } else {
                        WindowManagerToast(defaultMaker, 0)
                    }
                }
                // The new toast is kept only through a WeakReference, so this static field does
                // not hold it alive.
                ToastMaker.sWeakToast = WeakReference(toast)
                val maker = toast.mMaker
                val isDark = "dark".equals(null)
                val message = target as CharSequence?
                val icons = maker.mIcons
                val view: View?
                if (!isDark && !"light".equals(null) && icons[0] == null && icons[1] == null && icons[2] == null && icons[3] == null) {
                    view = null
                } else {
                    val inflated = (Utils.getApp().getSystemService("layout_inflater") as LayoutInflater).inflate(R.layout.toast_view, null)
                    val messageView = inflated.findViewById<View>(android.R.id.message) as TextView
                    if ("dark".equals(null)) {
                        (inflated.background.mutate() as GradientDrawable).setColor(Color.parseColor("#BB000000"))
                        messageView.setTextColor(Color.WHITE)
                    }
                    messageView.setText(message)
                    // Icons at indices 0 to 3 go to the left, top, right and bottom icon views,
                    // each made visible only when its drawable is present.
                    if (icons[0] != null) {
                        val leftIcon = inflated.findViewById<View>(R.id.toast_left_icon)!!
                        ViewCompat.setBackground(leftIcon, icons[0])
                        leftIcon.setVisibility(View.VISIBLE)
                    }
                    if (icons[1] != null) {
                        val topIcon = inflated.findViewById<View>(R.id.toast_top_icon)!!
                        ViewCompat.setBackground(topIcon, icons[1])
                        topIcon.setVisibility(View.VISIBLE)
                    }
                    if (icons[2] != null) {
                        val rightIcon = inflated.findViewById<View>(R.id.toast_right_icon)!!
                        ViewCompat.setBackground(rightIcon, icons[2])
                        rightIcon.setVisibility(View.VISIBLE)
                    }
                    if (icons[3] != null) {
                        val bottomIcon = inflated.findViewById<View>(R.id.toast_bottom_icon)!!
                        ViewCompat.setBackground(bottomIcon, icons[3])
                        bottomIcon.setVisibility(View.VISIBLE)
                    }
                    view = inflated
                }
                if (view != null) {
                    // A custom view replaces the toast's view, and layout direction is fitted
                    // after it is set.
                    toast.mToastView = view
                    toast.mToast.setView(view)
                    toast.fitLayoutDirection()
                } else {
                    // Without a custom view the toast's own view is reused if it has a message
                    // TextView; otherwise toast_view is inflated so the message lookup below finds
                    // a TextView.
                    val currentView = toast.mToast.getView()
                    toast.mToastView = currentView
                    if (currentView == null || currentView.findViewById<View>(android.R.id.message) == null) {
                        val fallbackView = (Utils.getApp().getSystemService("layout_inflater") as LayoutInflater).inflate(R.layout.toast_view, null)
                        toast.mToastView = fallbackView
                        toast.mToast.setView(fallbackView)
                    }
                    (toast.mToastView.findViewById<View>(android.R.id.message) as TextView).setText(message)
                    toast.fitLayoutDirection()
                }
                toast.show()
            }
            10 -> {
                (target as WindowManagerToast).cancel()
            }
            11 -> {
                (target as WindowManagerToast).cancel()
            }
            12 -> {
                // Evicts idle connections and sleeps until the next cleanup is due
                val pool = (target as ConnectionPool)
                // Each pass either evicts one connection and loops at once, waits until the next
                // eviction could be due, or returns when the pool holds no connections.
                while (true) {
                    val nanos = System.nanoTime()
                    var longestIdleConnection: RealConnection? = null
                    var evicted = false
                    // The scan and any removal happen under the pool lock; the evicted socket is
                    // closed after the lock is released, so closing does not block other pool
                    // users.
                    val waitNanos = synchronized(pool) {
                        var longestIdleDurationNs = Long.MIN_VALUE
                        var idleConnectionCount = 0
                        var inUseConnectionCount = 0
                        for (connection in pool.connections) {
                            // Connections with live allocations count as in use and are skipped as
                            // eviction candidates; the whole scan uses the same nanos value.
                            if (pool.pruneAndGetAllocationCount(connection, nanos) > 0) {
                                ++inUseConnectionCount
                                continue
                            }
                            ++idleConnectionCount
                            val idleDurationNs = nanos - connection.idleAtNanos
                            // Keeps the idle connection whose idleAtNanos is oldest.
                            if (idleDurationNs > longestIdleDurationNs) {
                                longestIdleConnection = connection
                                longestIdleDurationNs = idleDurationNs
                            }
                        }
                        val keepAliveDurationNs = pool.keepAliveDurationNs
                        // No eviction while the oldest idle time is under keepAlive and the idle
                        // count is within maxIdleConnections. Example: keepAlive 300 s and oldest
                        // idle 120 s gives a wait of 180 s before rescanning.
                        if (longestIdleDurationNs < keepAliveDurationNs && idleConnectionCount <= pool.maxIdleConnections) {
                            if (idleConnectionCount > 0) {
                                return@synchronized keepAliveDurationNs - longestIdleDurationNs
                            }
                            // Only busy connections remain, so the wait is a full keepAlive since
                            // none can expire sooner.
                            if (inUseConnectionCount > 0) {
                                return@synchronized keepAliveDurationNs
                            }
                            // Empty pool: cleanupRunning is cleared under the lock so the pool can
                            // start cleanup again later, and -1 ends this loop.
                            pool.cleanupRunning = false
                            return@synchronized -1L
                        }
                        // Reached when the oldest idle connection has passed keepAlive or too many
                        // are idle; with a non-negative maxIdleConnections at least one idle
                        // connection was seen, so longestIdleConnection is set.
                        pool.connections.remove(longestIdleConnection)
                        evicted = true
                        // A zero wait makes the loop rescan immediately for further evictions.
                        0L
                    }
                    if (evicted) {
                        Util.closeQuietly(longestIdleConnection!!.socket())
                    }
                    if (waitNanos == -1L) {
                        return
                    }
                    try {
                        // Object.wait takes milliseconds plus 0 to 999999 extra nanoseconds;
                        // 2500000 ns splits into 2 ms and 500000 ns.
                        val waitMillis = waitNanos / 1000000L
                        synchronized(pool) {
                            val extraNanos = (waitNanos - 1000000L * waitMillis).toInt()
                            // Both parts zero is skipped because wait(0, 0) would block until
                            // notified instead of returning.
                            if (waitMillis > 0L || extraNanos > 0) {
                                (pool as java.lang.Object).wait(waitMillis, extraNanos)
                            }
                        }
                    } catch (e: InterruptedException) {
                        // An interrupt calls the pool's cancelCleanup, after which the loop still
                        // runs another pass.
                        pool.cancelCleanup()
                    }
                }
            }
            13 -> {
                val ad = (target as GdtBidAd)
                // The cpm value is truncated to Int before it is sent with the win notification.
                ad.gdtAd.sendWinNotification(ad.cpm.toInt())
            }
            14 -> {
                val builder = StringBuilder("OkHttp ")
                val connection = (target as Http2Connection)
                // UrlBuilder.build combines the "OkHttp " prefix, the connection name and " ping"
                // into the temporary thread name.
                val name = UrlBuilder.build(builder, connection.connectionName, " ping")
                val currentThread = Thread.currentThread()
                val previousName = currentThread.name
                // The rename lasts only for the write; finally restores the previous name even
                // when writePing throws.
                currentThread.setName(name)
                try {
                    connection.writePing(false, 0, 0)
                } finally {
                    currentThread.name = (previousName)
                }
            }
            15 -> {
                (target as DiscreteScrollView).notifyCurrentItemChanged()
            }
            16 -> {
                var index: Int
                val picker = (target as CalendarPicker)
                val adapter = picker.calendarAdapter
                val startDate = picker.startDate
                val months = adapter.months
                val count = months.size
                // Index 0 is used when there is at most one month, no start date, or a start not
                // after the first month's date.
                if (count > 1 && startDate != null && startDate.time > (months[0] as Date).time) {
                    val selectedTime = startDate.time
                    index = count - 1
                    // A start at or after the last month's date keeps the last index; otherwise
                    // each month is scanned for the range holding the start.
                    if (selectedTime < (months[index] as Date).time) {
                        index = -1
                        for (position in 0 until count) {
                            // Each month's range runs from day 1 at 00:00:00.000 to its last day
                            // at 23:59:59.999; with three months and a start in the middle of the
                            // second, the loop stops at position 1.
                            val minStart = DateUtil.toCalendar(Date((months[position] as Date).time))
                            minStart.set(Calendar.DAY_OF_MONTH, 1)
                            minStart.set(Calendar.HOUR_OF_DAY, 0)
                            minStart.set(Calendar.MINUTE, 0)
                            minStart.set(Calendar.SECOND, 0)
                            minStart.set(Calendar.MILLISECOND, 0)
                            val maxEnd = DateUtil.toCalendar(Date((months[position] as Date).time))
                            maxEnd.set(Calendar.DAY_OF_MONTH, DateUtil.getDaysInMonth(maxEnd.time))
                            maxEnd.set(Calendar.HOUR_OF_DAY, 23)
                            maxEnd.set(Calendar.MINUTE, 59)
                            maxEnd.set(Calendar.SECOND, 59)
                            maxEnd.set(Calendar.MILLISECOND, 999)
                            if (selectedTime >= minStart.time.time && selectedTime <= maxEnd.time.time) {
                                index = position
                                break
                            }
                        }
                    }
                } else {
                    index = 0
                }
                // Clamping turns an unmatched -1 into 0 and keeps the index no larger than the
                // last month.
                index = Math.min(Math.max(index, 0), picker.calendarAdapter.months.size - 1)
                // Scrolls so the chosen month sits at the top with zero offset.
                picker.calendarView.layoutManager.scrollToPositionWithOffset(index, 0)
            }
            // The click handler's own target is the activity whose scroll view is returned to the
            // top.
            17 -> {
                ((target as ViewClickHandler).target as ClassifyListActivity).mDataBinding.scrollView.smoothScrollTo(0, 0)
            }
            // Same as kind 17, with a SocialFragment as the handler's target.
            18 -> {
                ((target as ViewClickHandler).target as SocialFragment).mDataBinding.scrollView.smoothScrollTo(0, 0)
            }
            else -> {
                // Uploads the collected id statistics and resets the counters
                val oaidTotal = DeviceIds.oaidCallCount + DeviceIds.oaidSuccessCount + DeviceIds.oaidFailCount
                val vaidEmptyCount = DeviceIds.vaidEmptyCount
                // Sum of all twelve oaid, vaid and aaid counters; nothing is sent or reset when
                // every counter is zero.
                if (oaidTotal + DeviceIds.oaidEmptyCount + (DeviceIds.vaidCallCount + DeviceIds.vaidSuccessCount + DeviceIds.vaidFailCount + vaidEmptyCount) + (DeviceIds.aaidCallCount + DeviceIds.aaidSuccessCount + DeviceIds.aaidFailCount + DeviceIds.aaidEmptyCount) > 0) {
                    val values = ContentValues()
                    val valuesArray = arrayOf(values)
                    // One row holds three columns, each a string formatCounts builds from one id
                    // type's call, success, fail and empty counts.
                    values.put("oaid", DeviceIds.formatCounts(target as DeviceIds, DeviceIds.oaidCallCount, DeviceIds.oaidSuccessCount, DeviceIds.oaidFailCount, DeviceIds.oaidEmptyCount))
                    values.put("vaid", DeviceIds.formatCounts(target as DeviceIds, DeviceIds.vaidCallCount, DeviceIds.vaidSuccessCount, DeviceIds.vaidFailCount, DeviceIds.vaidEmptyCount))
                    values.put("aaid", DeviceIds.formatCounts(target as DeviceIds, DeviceIds.aaidCallCount, DeviceIds.aaidSuccessCount, DeviceIds.aaidFailCount, DeviceIds.aaidEmptyCount))
                    val actionListener: MultiActionListener = DeviceIds.actionListener
                    val uri = Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/STATISTICS_vivo")
                    if (uri != null) {
                        try {
                            // The insert uses the content resolver of the listener's owner, which
                            // must be a Context; any exception is logged and swallowed.
                            Log.d("VMS_SDK_DB", "insert:" + (actionListener.owner as Context).contentResolver.bulkInsert(uri, valuesArray))
                        } catch (e: Exception) {
                            Log.e("VMS_SDK_DB", "return insert is error")
                        }
                    }
                    // Counters are reset after the attempt whether or not the insert succeeded, so
                    // a failed upload is not repeated with these numbers.
                    DeviceIds.aaidSuccessCount = 0
                    DeviceIds.aaidCallCount = 0
                    DeviceIds.vaidSuccessCount = 0
                    DeviceIds.vaidCallCount = 0
                    DeviceIds.oaidSuccessCount = 0
                    DeviceIds.oaidCallCount = 0
                    DeviceIds.aaidEmptyCount = 0
                    DeviceIds.aaidFailCount = 0
                    DeviceIds.vaidEmptyCount = 0
                    DeviceIds.vaidFailCount = 0
                    DeviceIds.oaidEmptyCount = 0
                    DeviceIds.oaidFailCount = 0
                }
            }
        }
    }
}
