/*
 * Loads a splash ad for one placement by trying each supported platform in the strategy's ad list
 * in order, stopping at the first that presents or when the list runs out. loadWhenReady waits on
 * a background thread, for up to 3000 ms, until AdsInitializer is ready, then calls load on the
 * main thread; if the wait times out or errors, the caller gets 1011. load checks the params,
 * fetches the strategy, and starts the first platform adapter. An anonymous AdEventListener then
 * relays adapter events to the caller's AdViewCallback and to the reporting helpers, and moves on
 * to the next adapter whenever one fails. A main-thread timer bounds the whole attempt: once it
 * fires, timedOut is set and most later events are dropped.
 */
package com.ralrobex.adsdk.splash2

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import com.ralrobex.adsdk.entity.AdStrategy
import com.ralrobex.adsdk.init.AdsInitializer
import com.ralrobex.adsdk.report2.ReportCodes
import com.ralrobex.adsdk.report2.ReportManager
import com.ralrobex.adsdk.splash.BaseSplashAdapter
import com.ralrobex.adsdk.splash.GdtSplashAdapter
import com.ralrobex.adsdk.splash.TtSplashAdapter
import com.ralrobex.adsdk.callback2.AdViewCallback
import com.ralrobex.adsdk.callback3.AdEventListener
import com.ralrobex.adsdk.view.AdViewParams
import com.ralrobex.adsdk.strategy.AdStrategyCache
import com.ralrobex.adsdk.strategy.AdUtils
import com.ralrobex.statistic.StatisticLogger
import com.ralrobex.preload.util.ActivityUtils
import io.reactivex.Completable
import io.reactivex.CompletableEmitter
import io.reactivex.CompletableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import kotlin.collections.toList

/**
 * 开屏广告加载管理
 */
class SplashAdLoader {

    private var adKey: String? = null
    private var adRuleId: Int = 0
    private var placeId: Int = 0
    private var currentIndex = 0
    private var timedOut = false
    private var requestReported = false
    private var clicked = false

    @Volatile
    private var fallbackUsed = false

    @Volatile
    private var retryEnabled = true

    fun loadWhenReady(params: AdViewParams?) {
        // The timeout disposes the waiter and sends a TimeoutException to ErrorConsumer, which
        // fails the load with 1011.
        Completable.create(ReadyWaiter)
            .timeout(3000, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Action { load(params) }, ErrorConsumer(params))
    }

    fun load(params: AdViewParams?) {
        if (params == null) return
        placeId = params.adType
        // A new request id is made for every load, and every later reportEvent is tagged with it.
        adKey = AdUtils.generateRequestId(placeId)
        // Event 1 is sent before validation, so adRuleId still holds whatever value it had before
        // this strategy loads.
        reportEvent(-1, null, 1, null)
        val viewCallback: AdViewCallback? = params.listener
        if (placeId <= 0) {
            reportSplashStatus("_fail" + ReportCodes.errorMessages[1002] + "_" + placeId)
            viewCallback?.onAdFail(1002)
            return
        }
        val activity = params.activity
        if (activity == null || !ActivityUtils.isActivityAlive(activity)) {
            reportSplashStatus("_fail" + ReportCodes.errorMessages[1004] + "_" + placeId)
            viewCallback?.onAdFail(1004)
            return
        }
        val container = params.container
        val skipView = params.skipView
        if (container == null || skipView == null) {
            reportSplashStatus("_fail" + ReportCodes.errorMessages[1001] + "_" + placeId)
            viewCallback?.onAdFail(1001)
            return
        }

        // Per-load progress is reset here so that the first createPlatformAd call starts at list
        // index 0.
        currentIndex = 0
        timedOut = false
        val countdown = params.countdown
        //加载广告配置，没有获取到时使用传入的默认配置
        AdStrategyCache.loadStrategy(adKey, placeId, object : AdStrategyCache.Callback<AdStrategy> {
            override fun onResult(t: AdStrategy?) {
                // If both strategies are null, the switch check passes, adList is null, and the
                // load ends with 1006. So the strategy!! in the timeout post below is only reached
                // when the strategy is non-null.
                val strategy = t ?: params.strategy
                adRuleId = strategy?.adRuleId ?: 0
                val statisticEvent = strategy?.statisticEvent.takeUnless { it.isNullOrBlank() }
                // For example, with a blank statisticEvent on a hot start, statName is
                // "splash_hot".
                val statName = (statisticEvent ?: "splash") + if (params.isHotStart) "_hot" else ""
                if (strategy != null && strategy.adSwitch == -1) {
                    logStatus(statName, -1, "_fail" + ReportCodes.errorMessages[1005])
                    viewCallback?.onAdFail(1005)
                    return
                }
                // Only CSJ and GDT sources are kept, so an item with any other source is skipped
                // silently.
                val adList = strategy?.adList?.let { it.toList() }?.filter { isValidStatus(it.adSource) }
                if (adList.isNullOrEmpty()) {
                    logStatus(statName, -1, "_fail" + ReportCodes.errorMessages[1006])
                    viewCallback?.onAdFail(1006)
                    return
                }
                val handler = Handler(Looper.getMainLooper())
                var platformAd: BaseSplashAdapter? = null
                // This starts the first adapter. In onFail the same variable is reassigned, so the
                // timeout runnable always destroys the adapter that is current at that moment.
                platformAd = createPlatformAd(activity, container, skipView, countdown, adList, object : AdEventListener {

                    override fun onRequest(code: Int, pid: String?, msg: String?) {
                        if (timedOut) return
                        // An aggregate request with code -1 is logged only once per loader, and
                        // each platform's own request is logged as well.
                        if (!requestReported) {
                            requestReported = true
                            logStatus(statName, -1, "_request")
                            reportEvent(-1, null, 4, msg)
                        }
                        logStatus(statName, code, "_request")
                        reportEvent(code, pid, 4, msg)
                    }

                    override fun onSuccess(code: Int, pid: String?, index: Int, msg: String?) {
                        if (timedOut) return
                        // After any success, finishWithError no longer reports "_fail_nodata".
                        retryEnabled = false
                        val key = if (index >= 0) "_success_$index" else "_success"
                        logStatus(statName, code, key)
                        reportEvent(code, pid, 5, msg)
                    }

                    // This handler does not check timedOut, so a late no-ad event still reaches
                    // the caller as 1009.
                    override fun onNoAd() {
                        if (!fallbackUsed) {
                            fallbackUsed = true
                        }
                        logStatus(statName, -1, "_fail" + ReportCodes.errorMessages[1009])
                        finishWithError(1009)
                    }

                    override fun onFail(code: Int, errCode: Int, msg: String?) {
                        if (timedOut) return
                        if (!fallbackUsed) fallbackUsed = true
                        // retryEnabled stays true only while every failure's errCode is one that
                        // AdUtils.isSpecialErrorCode accepts.
                        retryEnabled = retryEnabled && AdUtils.isSpecialErrorCode(errCode)
                        logStatus(statName, code, "_fail$msg")
                        // Example with two items: the first fails, so index 1 is created. The
                        // second fails, index 2 is not less than the size of 2, null comes back,
                        // and the caller gets the last errCode.
                        platformAd?.reset()
                        // 当前平台失败，尝试列表中的下一个平台
                        platformAd = createPlatformAd(activity, container, skipView, countdown, adList, this)
                        if (platformAd == null) finishWithError(errCode)
                    }

                    private fun finishWithError(code: Int) {
                        // "_fail_nodata" and event 9 are reported only when there was no success
                        // and every failure code was special.
                        if (retryEnabled && fallbackUsed) {
                            logStatus(statName, -1, "_fail_nodata")
                            reportEvent(-1, null, 9, null)
                        }
                        // This cancels the pending total-timeout runnable.
                        handler.removeCallbacksAndMessages(null)
                        viewCallback?.onAdFail(code)
                    }

                    override fun onPresent(code: Int, pid: String?, msg: String?) {
                        // The timer is cleared before the timedOut check, so a presented ad is
                        // never destroyed by the timeout afterwards.
                        handler.removeCallbacksAndMessages(null)
                        if (timedOut) return
                        reportEvent(code, pid, 6, msg)
                        logStatus(statName, code, "_present")
                        viewCallback?.onAdShow()
                    }

                    override fun onCountdown(code: Int, cd: Int) {
                        if (timedOut) return
                        viewCallback?.onCountdown(cd)
                    }

                    override fun onExposure(code: Int, pid: String?, msg: String?) {
                        if (timedOut) return
                        reportEvent(code, pid, 7, msg)
                        logStatus(statName, code, "_exposure")
                        viewCallback?.onAdExposure()
                    }

                    override fun onClick(code: Int, pid: String?, msg: String?) {
                        if (timedOut) return
                        // The click event is reported only once per loader instance, while every
                        // click is still logged and passed to the caller.
                        if (!clicked) {
                            clicked = true
                            reportEvent(code, pid, 8, msg)
                        }
                        logStatus(statName, code, "_click")
                        viewCallback?.onAdClick()
                    }

                    override fun onClose(code: Int) {
                        if(timedOut) return
                        logStatus(statName, code, "_close")
                        viewCallback?.onAdClose()
                    }

                })
                // After totalTimeout ms without a present or a final failure, later events are
                // ignored and the current adapter is destroyed. This runnable does not call the
                // caller's callback.
                handler.postDelayed(object : Runnable {
                    override fun run() {
                        timedOut = true
                        platformAd?.destroy()
                    }
                }, strategy!!.totalTimeout)
            }

        })
    }

    private object ReadyWaiter : CompletableOnSubscribe {
        override fun subscribe(emitter: CompletableEmitter) {
            val initializer = AdsInitializer
            // Polls every 50 ms on a background thread. Readiness, or disposal by the 3000 ms
            // timeout set in loadWhenReady, ends the wait.
            while (!initializer.isReady && !emitter.isDisposed) {
                // If sleep throws, subscribe returns without signalling, and the chain then ends
                // through the timeout.
                try {
                    Thread.sleep(50)
                } catch (e: Throwable) {
                    return
                }
            }
            emitter.onComplete()
        }

    }

    /**
     * Any error from the wait, including the timeout, is reported as 1011.
     */
    private class ErrorConsumer(private val params: AdViewParams?) : Consumer<Throwable> {
        override fun accept(e: Throwable?) {
            reportError(e)
        }

        fun reportError(e: Throwable?) {
            StatisticLogger.log("开屏_fail" + ReportCodes.errorMessages[1011])
            params?.listener?.onAdFail(1011)
        }
    }

    /**
     * 创建平台广告
     */
    private fun createPlatformAd(
        activity: Activity,
        container: ViewGroup,
        skipView: View,
        countdown: Int,
        adList: List<AdStrategy.AdItem>,
        listener: AdEventListener
    ): BaseSplashAdapter? {
        // The post-increment means each call uses up one list slot, so repeated calls walk the
        // list in order.
        val index = currentIndex++
        val size = adList.size
        if (index < 0 || size <= index) return null
        val item = adList[index]
        // After filtering, any item that is not GDT is a CSJ item and gets TtSplashAdapter.
        val adapter: BaseSplashAdapter = if (item.adSource == AdUtils.SOURCE_GDT) {
            GdtSplashAdapter()
        } else {
            TtSplashAdapter()
        }
        // The per-item timeout is a Long that is narrowed to Int for the adapter.
        adapter.show(activity, container, skipView, countdown, adKey, item.adId, item.timeout.toInt(), listener)
        return adapter
    }

    /**
     * 事件上报
     */
    private fun reportEvent(code: Int, pid: String?, event: Int, msg: String?) {
        ReportManager.recordEvent(adKey, placeId, adRuleId, code, pid, event, msg)
    }

    /**
     * 流程跟踪
     */
    private fun reportSplashStatus(status: String) {
        // Used before a strategy exists, so it uses the fixed name "开屏" and no source suffix code.
        logStatus("开屏", -1, status)
    }

    private fun logStatus(statName: String, code: Int, status: String?) {
        // The log key is the stat name, then the source suffix for the code, then the status, for
        // example statName + suffix + "_click".
        StatisticLogger.log(statName + AdUtils.getSourceSuffix(code) + status)
    }

    /**
     * 是否为支持的广告平台
     */
    private fun isValidStatus(adSource: Int): Boolean {
        // This is the filter used on the strategy's ad list, and it accepts only the two sources
        // that createPlatformAd can build.
        return adSource == AdUtils.SOURCE_CSJ || adSource == AdUtils.SOURCE_GDT
    }
}
