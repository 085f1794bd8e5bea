/*
 * Runs one rewarded-video session per request. SessionHolder keeps at most one controller. That
 * controller loads a strategy from AdStrategyCache, keeps only the supported ad items and arms an
 * overall timeout, then tries each item's provider in list order until one shows an ad or the list
 * runs out. Provider events come back through the callback object, which logs them through
 * trackEvent and sendStatistic and forwards them to the request's AdLifecycleListener. Failures
 * and incomplete plays open a retry dialog; a retry releases the current controller and starts a
 * new one with the stored request, while SessionHolder.reset ends the session.
 */
package com.ralrobex.adsdk.ad

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import com.ralrobex.adsdk.R
import com.ralrobex.adsdk.builder.AdRequest
import com.ralrobex.adsdk.dialog.LoadingDialog
import com.ralrobex.adsdk.dialog.ReloadDialog
import com.ralrobex.adsdk.listener.AdLifecycleListener
import com.ralrobex.adsdk.ad2.BaiduRewardAd
import com.ralrobex.adsdk.ad2.BaseAdProvider
import com.ralrobex.adsdk.ad2.CsjRewardAd
import com.ralrobex.adsdk.ad2.RewardVideoAdLoader
import com.ralrobex.adsdk.report.AdReportListener
import com.ralrobex.adsdk.entity.AdStrategy
import com.ralrobex.adsdk.lifecycle.ActivityTracker
import com.ralrobex.adsdk.strategy.AdStrategyCache
import com.ralrobex.adsdk.strategy.AdUtils
import com.ralrobex.adsdk.report2.ReportCodes
import com.ralrobex.adsdk.report2.ReportManager
import com.ralrobex.adsdk.util.DrawableTinter
import com.ralrobex.statistic.StatisticLogger
import com.ralrobex.preload.util.ListUtils
import com.ralrobex.preload.util.ActivityUtils

/**
 * The constructor is private, so controllers are created only through SessionHolder.startSession.
 */
internal class RewardAdController private constructor() {

    private var activity: Activity? = null

    private var adLoader: LoadingDialog? = null

    private var strategy: AdStrategy? = null

    private var adCallback: AdLifecycleListener? = null

    private var adSource: BaseAdProvider? = null

    /**
     * Index of the next strategy item to try; pickAdItem post-increments it, so it reads 1 after
     * the first pick.
     */
    private var adIndex: Int = 0
    /**
     * Set only by the timeout task; once true, loadAdSource and most callbacks return early, so a
     * provider that answers late cannot start another source or reach the listener.
     */
    @Volatile private var destroyed: Boolean = false
    /**
     * Makes sure the flag-8 statistic is sent at most once per controller; release clears it.
     */
    private var clicked: Boolean = false
    /**
     * Makes sure the source-less "_request" event is logged once per controller, however many
     * providers are tried.
     */
    private var requested: Boolean = false
    private var ruleId: Int = 0
    private var adPosition: String? = null

    private val adType: String = "激励视频"

    /**
     * Set by the timeout task or by any provider error, and read by failAd together with
     * canFallback.
     */
    @Volatile private var timedOut: Boolean = false
    /**
     * Cleared when a non-Baidu provider reaches reportFailDetail, or when an error code fails
     * AdUtils.isSpecialErrorCode; once false, it stays false for this controller.
     */
    @Volatile private var canFallback: Boolean = true

    /**
     * Nullable because cancelTimeout drops it, so after any cancel this instance can no longer
     * schedule a timeout.
     */
    private var mainHandler: Handler? = Handler(Looper.getMainLooper())

    // Runs when the strategy's total timeout elapses before an ad succeeds
    private var timeoutTask: Runnable? = object : Runnable {
        override fun run() {
            destroyed = true
            if (!timedOut) timedOut = true
            // failAd's default shows the network-error dialog.
            failAd(1009, ReportCodes.errorMessages[1009].orEmpty())
        }
    }

    /**
     * Holds the live controller and the original request so that retries can rebuild the session;
     * destruction of the tracked activity resets everything.
     */
    object SessionHolder : ActivityTracker.LifecycleListener {

        const val DIALOG_NET_ERROR = 1
        const val DIALOG_VIDEO_SHORT = 2

        private var instance: RewardAdController? = null
        private var pendingRequest: AdRequest? = null
        /**
         * Stays true across a retry because only reset clears it. A second network failure in the
         * same session therefore calls onLoad(errorCode) and resets instead of showing the dialog
         * again.
         */
        private var dialogShowing: Boolean = false

        /**
         * Ignored while a controller exists, which is why both retry handlers null instance before
         * calling it.
         */
        fun startSession(request: AdRequest?) {
            if (instance == null) {
                pendingRequest = request
                ActivityTracker.register(request?.activity, this)
                instance = RewardAdController()
                instance?.loadAd(request)
            }
        }

        fun reset() {
            dialogShowing = false
            pendingRequest = null
            instance?.release()
            instance = null
        }

        /**
         * The listener's onFail receives DIALOG_NET_ERROR rather than errorCode; errorCode only
         * reaches the listener through onLoad on a repeated failure.
         */
        fun showNetErrorDialog(errorCode: Int) {
            if (dialogShowing) {
                pendingRequest?.listener?.onLoad(errorCode)
                reset()
                return
            }
            dialogShowing = true
            ReloadDialog(pendingRequest?.activity)
                .icon(DrawableTinter.getTintedDrawable(R.drawable.adsdk_dialog_net_error))
                .content("网络异常，请点击重试")
                .contentGravity(Gravity.CENTER)
                .confirmText("点击重试")
                .confirmListener(object : ReloadDialog.ReloadDialogListener {
                    override fun onAction(dialog: ReloadDialog) {
                        instance?.trackEvent(-1, "_reloaddialog_fail_click")
                        instance?.release()
                        instance = null
                        startSession(pendingRequest)
                    }
                })
                .closeListener(object : ReloadDialog.ReloadDialogListener {
                    override fun onAction(dialog: ReloadDialog) {
                        instance?.trackEvent(-1, "_reloaddialog_fail_close")
                        pendingRequest?.listener?.onClose(DIALOG_NET_ERROR)
                        reset()
                    }
                })
                .show()
            instance?.trackEvent(-1, "_reloaddialog_fail_present")
            pendingRequest?.listener?.onFail(DIALOG_NET_ERROR)
        }

        /**
         * Has no dialogShowing guard, so it appears after every incomplete play.
         */
        fun showVideoDurationDialog() {
            ReloadDialog(pendingRequest?.activity)
                .icon(DrawableTinter.getTintedDrawable(R.drawable.adsdk_dialog_video_duration_limit))
                .content("您未完成视频观看，请重新观看")
                .contentGravity(Gravity.CENTER)
                .confirmText("重新观看")
                .confirmListener(object : ReloadDialog.ReloadDialogListener {
                    override fun onAction(dialog: ReloadDialog) {
                        instance?.trackEvent(-1, "_reloaddialog_short_click")
                        instance?.release()
                        instance = null
                        startSession(pendingRequest)
                    }
                })
                .closeListener(object : ReloadDialog.ReloadDialogListener {
                    override fun onAction(dialog: ReloadDialog) {
                        instance?.trackEvent(-1, "_reloaddialog_short_close")
                        pendingRequest?.listener?.onClose(DIALOG_VIDEO_SHORT)
                        reset()
                    }
                })
                .show()
            instance?.trackEvent(-1, "_reloaddialog_short_present")
            pendingRequest?.listener?.onFail(DIALOG_VIDEO_SHORT)
        }

        override fun onResumed() {}
        override fun onPaused() {}
        override fun onDestroyed() { reset() }
    }

    /**
     * Flag 1 is sent before validation. The two early exits report through the request's listener
     * because adCallback is not yet assigned.
     */
    fun loadAd(request: AdRequest?) {
        if (request == null) return
        ruleId = request.adType
        adPosition = AdUtils.generateRequestId(ruleId)
        sendStatistic(-1, null, 1)

        if (!ActivityUtils.isActivityAlive(request.activity)) {
            trackEvent(-1, "_fail${ReportCodes.errorMessages[1004]}_${request.adType}")
            request.listener?.onLoad(1004)
            // reset releases this same controller and clears the holder.
            SessionHolder.reset()
            return
        }
        if (ruleId <= 0) {
            trackEvent(-1, "_fail${ReportCodes.errorMessages[1002]}_${request.adType}")
            request.listener?.onLoad(1002)
            SessionHolder.reset()
            return
        }

        // Assigned only after both checks pass; until then trackEvent has no strategy and falls
        // back to the adType-based event name.
        activity = request.activity
        strategy = request.strategy
        adCallback = request.listener
        fetchStrategy(request.adType)
    }

    /**
     * The rule id taken from the strategy, as distinct from the ruleId field, which comes from
     * request.adType.
     */
    private fun getRuleId(): Int = strategy?.adRuleId ?: 0

    /**
     * Safe to call repeatedly, since every step is null-guarded; it does not touch destroyed,
     * timedOut or adIndex.
     */
    fun release() {
        cancelTimeout()
        strategy = null
        adLoader?.dismiss()
        adLoader = null
        activity = null
        adCallback = null
        adSource?.destroy()
        adSource = null
        clicked = false
    }

    /**
     * Shows the loading dialog before the asynchronous strategy lookup, because activity was
     * already set in loadAd.
     */
    private fun fetchStrategy(adType: Int) {
        initLoader()
        AdStrategyCache.loadStrategy(adPosition, adType, object : AdStrategyCache.Callback<AdStrategy> {
            override fun onResult(data: AdStrategy?) {
                // A null result keeps the strategy passed in with the request; if both are null
                // the request fails the same way as a strategy with no ad items.
                if (data != null) strategy = data
                val s = strategy
                if (s == null) {
                    failAd(1006, ReportCodes.errorMessages[1006].orEmpty())
                    return
                }
                // An adSwitch of -1 fails straight to the listener's onLoad, with no retry dialog.
                if (s.adSwitch == -1) {
                    failAd(1005, ReportCodes.errorMessages[1005].orEmpty(), false)
                    return
                }
                // Keep only items whose ad source is supported (1..4)
                s.adList = s.adList?.filter {
                    it?.adSource in 1..4
                }
                if (s.adList.isNullOrEmpty()) {
                    failAd(1006, ReportCodes.errorMessages[1006].orEmpty())
                    return
                }
                // The timeout is armed only once the strategy is valid; a missing or non-positive
                // totalTimeout means no timeout at all.
                scheduleTimeout(strategy?.totalTimeout ?: 0L)
                loadAdSource()
            }
        })
    }

    /**
     * Any other source value, including a null item, is handled by CsjRewardAd.
     */
    private fun loadAdSource() {
        if (destroyed) return
        val item = pickAdItem()
        adSource = when (item?.adSource) {
            AdUtils.SOURCE_CSJ -> CsjRewardAd()
            AdUtils.SOURCE_GDT -> RewardVideoAdLoader()
            AdUtils.SOURCE_BD -> BaiduRewardAd()
            else -> CsjRewardAd()
        }
        adSource?.load(activity, item, callback)
    }

    /**
     * Skips null entries by recursing while adIndex is still below the list size. For [null, A]
     * starting at 0, the call reads index 0 (null), sees 1 < 2, recurses, and returns A, leaving
     * adIndex at 2.
     */
    private fun pickAdItem(): AdStrategy.AdItem? {
        val items = strategy?.adList
        if (items.isNullOrEmpty()) return null
        val item = ListUtils.getItemAt(items, adIndex++)
        if (item == null && adIndex < ListUtils.listSizeSafe(items)) return pickAdItem()
        return item
    }

    private fun initLoader() {
        if (!ActivityUtils.isActivityAlive(activity)) return
        if (adLoader == null) adLoader = LoadingDialog(activity)
        adLoader?.show()
    }

    private fun stopLoader() {
        adLoader?.dismiss()
    }

    private fun scheduleTimeout(delayMs: Long) {
        if (delayMs <= 0L) return
        mainHandler?.postDelayed(timeoutTask, delayMs)
    }

    /**
     * Nulling the task and the handler makes later calls no-ops; it is reached from release,
     * failAd and reportFailDetail.
     */
    private fun cancelTimeout() {
        mainHandler?.removeCallbacks(timeoutTask)
        timeoutTask = null
        mainHandler = null
    }

    private fun failAd(errorCode: Int, reason: String?, showReloadDialog: Boolean = true) {
        cancelTimeout()
        stopLoader()
        if (!reason.isNullOrBlank()) trackEvent(-1, "_fail$reason")
        // "_fail_nodata" and flag 9 are emitted only when some failure or the timeout has occurred
        // and no error disqualified fallback.
        if (canFallback && timedOut) {
            trackEvent(-1, "_fail_nodata")
            sendStatistic(-1, null, 9)
        }
        if (showReloadDialog) {
            SessionHolder.showNetErrorDialog(errorCode)
        } else {
            adCallback?.onLoad(errorCode)
            SessionHolder.reset()
        }
    }

    /**
     * Passed to each provider's load, so one listener serves every source tried in this
     * controller.
     */
    val callback: AdReportListener = object : AdReportListener {

        override fun reportFail(adSource: Int, message: String?) {
            if (!requested) {
                requested = true
                trackEvent(-1, "_request")
                sendStatistic(-1, null, 4)
            }
            trackEvent(adSource, "_request")
            sendStatistic(adSource, message, 4)
        }

        // The timeout is cancelled before the destroyed check. The success event gets an "_<code>"
        // suffix only for a nonzero errorCode, for example "_success_3".
        override fun reportFailDetail(adSource: Int, positionId: String?, errorCode: Int, errorMessage: String?) {
            cancelTimeout()
            if (destroyed) return
            if (adSource != AdUtils.SOURCE_BD) {
                canFallback = false
                trackEvent(adSource, "_success${if (errorCode != 0) "_$errorCode" else ""}")
                sendStatistic(adSource, positionId, 5, errorMessage)
            }
            // The this@ label picks the provider field over the Int parameter of the same name.
            this@RewardAdController.adSource?.onAdShown(activity)
            adCallback?.onStart()
        }

        override fun reportLoaded(adSource: Int, positionId: String?, message: String?) {
            trackEvent(adSource, "_exposure")
            sendStatistic(adSource, positionId, 7)
        }

        // Dismisses the loading dialog here, since this is the point where listener.onShow fires.
        override fun reportClick(adSource: Int, positionId: String?, message: String?) {
            if (destroyed) return
            stopLoader()
            trackEvent(adSource, "_present")
            sendStatistic(adSource, positionId, 6, message)
            adCallback?.onShow()
        }

        // The video played to its end; whether it earns the reward is decided when it is closed.
        override fun reportShow(adSource: Int, positionId: String?) {
            if (destroyed) return
            trackEvent(adSource, "_finish")
        }

        override fun reportComplete(adSource: Int, positionId: String?) {
            if (destroyed) return
            trackEvent(adSource, "_skip")
        }

        override fun reportSkip(adSource: Int, positionId: String?, message: String?) {
            if (destroyed) return
            trackEvent(adSource, "_click")
            if (!clicked) {
                clicked = true
                sendStatistic(adSource, positionId, 8, message)
            }
            adCallback?.onClick()
        }

        // An incomplete play opens the re-watch dialog and keeps the session. A complete play
        // calls onFinish and then resets.
        override fun reportClose(adSource: Int, positionId: String?, playIncomplete: Boolean) {
            if (destroyed) return
            trackEvent(adSource, "_close")
            if (playIncomplete) {
                SessionHolder.showVideoDurationDialog()
            } else {
                adCallback?.onFinish()
                SessionHolder.reset()
            }
        }

        // With two items, a failure of the first leaves adIndex at 1, which is below 2, so the
        // second is loaded. A failure of the second leaves adIndex at 2 and ends in failAd with
        // the network-error dialog, passing the provider's errorCode.
        override fun reportErrorDetail(adSource: Int, positionId: String?, errorCode: Int, errorMessage: String?) {
            if (destroyed) return
            if (!timedOut) timedOut = true
            trackEvent(adSource, "_fail$errorMessage")
            canFallback = canFallback && AdUtils.isSpecialErrorCode(errorCode)
            this@RewardAdController.adSource?.destroy()
            if (adIndex < ListUtils.listSizeSafe(strategy?.adList)) {
                loadAdSource()
            } else {
                failAd(errorCode, null)
            }
        }
    }

    /**
     * Sends both the request-derived ruleId and the strategy's rule id, together with the request
     * id generated in loadAd.
     */
    private fun sendStatistic(adSource: Int, positionId: String?, flag: Int, extra: String? = null) {
        ReportManager.recordEvent(adPosition, ruleId, getRuleId(), adSource, positionId, flag, extra)
    }

    private fun resetState() {}

    /**
     * With statisticEvent "rv" and suffix "_close", the name is "rv" plus the source suffix plus
     * "_close". With no event name and ruleId 3, it becomes adType plus the source suffix plus
     * "_close_3".
     */
    private fun trackEvent(adSource: Int, suffix: String?) {
        val evt = strategy?.statisticEvent?.takeIf { it.isNotBlank() }
        val finalEvt = evt?.let { "$it${AdUtils.getSourceSuffix(adSource)}$suffix" }
            ?: "$adType${AdUtils.getSourceSuffix(adSource)}${suffix}_$ruleId"
        StatisticLogger.log(finalEvt)
    }

    fun clearState() {}
}
