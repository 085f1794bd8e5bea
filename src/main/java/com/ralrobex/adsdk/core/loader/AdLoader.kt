/*
 * Loads a feed or interstitial ad strategy for a slot, wraps it in an AdSourceWrapper, then asks
 * that wrapper for one AdController at a time. It loads the next controller whenever the current
 * one reports failure through the AdController.AdEventListener callbacks. loadStrategy must run
 * first: its callback sets adSource and starts loadFetcher. Once cancelled is set, every later
 * callback does nothing. The succeeded, failed and finishReported flags are shared by the
 * callbacks and the timeout task, and listener.onNoData is reported at most once.
 */
package com.ralrobex.adsdk.core.loader

import android.os.Handler
import android.view.View
import com.ralrobex.adsdk.config.AdConfig
import com.ralrobex.adsdk.loader2.AdController
import com.ralrobex.adsdk.feed.event.AdEventListener
import com.ralrobex.adsdk.core.source.AdSourceWrapper
import com.ralrobex.adsdk.interstitial.loader.PrivateInterstitialAd
import com.ralrobex.adsdk.interstitial2.PrivateInterstitialStrategy
import com.ralrobex.adsdk.entity.AdInterstitialStrategy
import com.ralrobex.adsdk.entity.AdStrategy
import com.ralrobex.adsdk.report2.ReportCodes
import com.ralrobex.adsdk.strategy.AdStrategyCache
import com.ralrobex.adsdk.strategy.AdUtils
import com.ralrobex.response.JsonCache
import com.ralrobex.statistic.StatisticLogger
import com.ralrobex.preload.util.StringUtils

// 广告加载管理类
class AdLoader(private var slotId: String?, private val config: AdConfig, private val listener: AdEventListener) : AdController.AdEventListener {
    /**
     * Wrapper built from the current strategy. When it is set, its tag replaces statusText in logs
     * and in getStatusText.
     */
    private var adSource: AdSourceWrapper<*>? = null
    /**
     * The current controller. loadFetcher destroys it before creating the next one.
     */
    private var fetcher: AdController<*>? = null
    private var adRuleId: Int = 0

    /**
     * onAdFailed fills these three fields: errorCode takes the source, errorMessage takes
     * loadedId, and errorSubCode takes the callback's error code, which loadFetcher passes to
     * notifyError when no fetcher can be created (0 before any failure).
     */
    private var errorCode = -1
    private var errorMessage: String? = null
    private var errorSubCode = 0                // 错误子类型

    /**
     * Cleared after the first non-private fetcher, so the timeout and onRequest fire only once per
     * loader.
     */
    private var firstFetch = true
    private var cancelled = false               // 是否被取消, 永久取消

    /**
     * Starts true. onAdLoaded and fail clear it, and onAdFailed keeps it only while every error
     * code passes AdUtils.isSpecialErrorCode. onNoData receives succeeded && failed.
     */
    @Volatile
    private var succeeded = true
    @Volatile
    private var failed = false
    @Volatile
    private var finishReported = false

    // 广告类型名称: 信息流 或 插屏
    private var statusText: String = ""
    /**
     * A no-argument Handler binds to the creating thread's Looper, so timeoutTask runs on that
     * thread.
     */
    private var handler = Handler()
    /**
     * Sets cancelled before reporting, so any later callback from the fetcher is ignored.
     */
    private var timeoutTask = Runnable {
        cancelled = true
        if (!failed) {
            failed = true
        }
        val errorCode = 1009
        // The source suffix uses the current fetcher's source, or -1 when there is none.
        logEvent(-1, "_fail", ReportCodes.errorMessages[errorCode] + AdUtils.getSourceSuffix(fetcher?.getAdSource() ?: -1))
        notifyError(errorCode)
    }

    fun getRuleId(): Int {
        return adRuleId
    }

    val isFetcherReady: Boolean
        get() = fetcher?.isExpired() ?: false

    fun getStatusText(): String {
        return adSource?.tag ?: this.statusText
    }

    /**
     * Both branches either fail with 1006 when neither the cache nor config.strategy yields a
     * strategy, or store the rule id and start loadFetcher.
     */
    fun loadStrategy(isInterstitial: Boolean = false) {
        if (isInterstitial) {
            statusText = "插屏"
            AdStrategyCache.loadInterstitialStrategy(slotId, config.slotIndex, mapOf("verAdPrivate" to JsonCache.getVersion(
                    AdStrategyCache.INTERSTITIAL_PRIVATE_KEY).toString()), object : AdStrategyCache.Callback<AdInterstitialStrategy> {
                override fun onResult(adStrategy: AdInterstitialStrategy?) {
                    var adStrategy = adStrategy
                    // The cast gives null when config.strategy is not an interstitial strategy,
                    // which leads to fail(1006).
                    if (adStrategy == null) {
                        adStrategy = config.strategy as? AdInterstitialStrategy
                    }

                    if (adStrategy == null) {
                        fail(1006)
                        return
                    }

                    adRuleId = adStrategy.adRuleId
                    // Example: sources [GDT, X, CSJ] become [GDT, CSJ, PRIVATE], and a null list
                    // becomes [PRIVATE], so the private source is always tried last.
                    adStrategy.adList = adStrategy.adList?.filter { item -> item != null && isSkippableCode(item.adSource) }?.plus(AdStrategy.AdItem(AdUtils.SOURCE_PRIVATE))
                            ?: listOf(AdStrategy.AdItem(AdUtils.SOURCE_PRIVATE))

                    adSource = PrivateInterstitialStrategy(adStrategy)
                    loadFetcher()
                }
            })
        } else {
            statusText = "信息流"
            AdStrategyCache.loadStrategy(slotId, config.slotIndex, object : AdStrategyCache.Callback<AdStrategy> {
                override fun onResult(adStrategy: AdStrategy?) {
                    var adStrategy = adStrategy
                    if (adStrategy == null) {
                        adStrategy = config.strategy
                    }

                    if (adStrategy == null) {
                        fail(1006)
                        return
                    }

                    adRuleId = adStrategy.adRuleId
                    // Keeps only GDT and CSJ items. A null list stays null and no private item is
                    // added.
                    adStrategy.adList = adStrategy.adList?.filter { item -> item != null && isRetryableCode(item.adSource) }
                    adSource = AdSourceWrapper(adStrategy)
                    loadFetcher()
                }
            })
        }
    }

    private fun loadFetcher() {
        // Each failure re-enters here, so an exhausted source ends the chain with 1006.
        if (adSource == null || adSource?.isLoadable == false) {
            fail(1005)
            return
        }

        if (adSource?.isExhausted == true) {
            fail(1006)
            return
        }

        if (fetcher != null) {
            fetcher?.destroy()
        }

        fetcher = adSource?.createFetcher(config, this, listener)
        // A null fetcher ends loading without arming a timeout.
        if (fetcher == null) {
            notifyError(errorSubCode)
            return
        }

        // Reports onNoData before loading, so finishReported blocks any later report for this
        // loader.
        if (fetcher is PrivateInterstitialAd) {
            notifyResult()
        }

        if (firstFetch && fetcher !is PrivateInterstitialAd) {
            scheduleTimeout()
            firstFetch = false
            listener.onRequest(-1, null)
        }

        fetcher?.load(slotId)
    }

    private fun scheduleTimeout() {
        // A missing or non-positive timeout arms nothing.
        val timeout = adSource?.timeout ?: 0L
        if (timeout > 0L) {
            handler.postDelayed(timeoutTask, timeout)
        }
    }

    private fun cancelTimeout() {
        handler.removeCallbacks(timeoutTask)
    }

    override fun onAdLoaded(source: Int, id: String?, type: Int, extra: String?) {
        if (cancelled) {
            return
        }

        succeeded = false
        listener.onSuccess(source, id, type, extra)
    }

    override fun onFetchSuccess(source: Int, id: String?, contentView: View?, ecpm: String?) {
        if (cancelled) {
            return
        }

        // A null view counts as a failure with code 99 and moves on to the next fetcher.
        if (contentView == null) {
            onAdFailed(source, id, 99, null)
            return
        }

        cancelTimeout()
        listener.onViewReady(source, id, contentView, ecpm)
    }

    override fun onAdFailed(source: Int, loadedId: String?, errorCode: Int, extra: String?) {
        if (cancelled) {
            return
        }

        if (!failed) {
            failed = true
        }

        if (fetcher !is PrivateInterstitialAd) {
            // Example: a special code keeps true, while the first non-special code makes it false
            // for good.
            succeeded = succeeded && AdUtils.isSpecialErrorCode(errorCode)
        }

        this.errorCode = source
        errorMessage = loadedId
        errorSubCode = errorCode
        logEvent(source, "_fail", StringUtils.nullToEmpty(extra))
        // Retries with the next controller from adSource.
        loadFetcher()
    }

    private fun notifyError(errorCode: Int) {
        cancelTimeout()
        notifyResult()
        listener.onFailed(errorCode)
    }

    private fun notifyResult() {
        if (finishReported) {
            return
        }

        finishReported = true
        listener.onNoData(succeeded && failed)
    }

    private fun fail(errorCode: Int) {
        succeeded = false
        val errorMessage = "_fail" + ReportCodes.errorMessages[errorCode]
        logEvent(-1, errorMessage)
        notifyError(errorCode)
    }

    // 统计日志: 类型名称 + 广告源后缀 + 事件 + 附加信息
    private fun logEvent(adSource: Int, type: String, action: String = "") {
        val sourceSuffix = AdUtils.getSourceSuffix(adSource)
        val sourceTag = this.adSource?.tag ?: statusText
        val message = sourceTag + sourceSuffix + type + action
        StatisticLogger.log(message)
    }

    private fun isRetryableCode(adSource: Int): Boolean {
        return listOf(AdUtils.SOURCE_GDT, AdUtils.SOURCE_CSJ).contains(adSource)
    }

    private fun isSkippableCode(adSource: Int): Boolean {
        return listOf(AdUtils.SOURCE_GDT, AdUtils.SOURCE_CSJ).contains(adSource)
    }

    /**
     * Lifecycle calls do nothing without a fetcher. pause calls destroy, resume calls onResume and
     * stop calls onPause.
     */
    fun pause() {
        fetcher?.destroy()
    }

    fun resume() {
        fetcher?.onResume()
    }

    fun stop() {
        fetcher?.onPause()
    }
}
