/*
 * Serves ad strategies per ad position from a JSON cache and fetches new ones when the cached copy
 * is missing or not active. Both load methods answer at once from an active entry. Otherwise they
 * record a request event, enqueue a fetch whose callback carries the stale entry as a fallback,
 * and log the request. The callbacks write new results back through save, so a later load can be
 * served from the cache.
 */
package com.ralrobex.adsdk.strategy

import com.ralrobex.adsdk.entity.AdInterstitialStrategy
import com.ralrobex.adsdk.entity.AdStrategy
import com.ralrobex.adsdk.http.api.AdApiProvider
import com.ralrobex.security.AppInfo
import com.ralrobex.adsdk.report2.ReportManager
import com.ralrobex.response.JsonCache
import com.ralrobex.statistic.StatisticLogger

/**
 * 广告策略缓存
 */
object AdStrategyCache {

    /**
     * onResult receives null when there is no cache entry and the fetch fails or returns invalid
     * data.
     */
    interface Callback<T : AdStrategy> {

        /** 返回结构，有可能为null */
        fun onResult(strategy: T?)
    }

    private const val STRATEGY_KEY_PREFIX = "cache_key_ad_strategy_"

    /**
     * 保存广告策略到本地
     *
     * @param adId  广告位ID
     * @param strategy 广告策略
     */
    fun save(adId: Int, strategy: AdStrategy) {
        putStrategy(adId, strategy)
    }

    /**
     * 加载策略
     *
     * @param invokeUniqueId 本次调用的唯一ID
     * @param adId  广告位ID
     * @param callback 策略结果回调
     */
    fun loadStrategy(invokeUniqueId: String?, adId: Int, callback: Callback<AdStrategy>?) {
        // 没有回调，不做操作
        if (callback == null) {
            // A null callback returns before any cache read, event or request.
            return
        }
        // 获取缓存
        val strategy = getStrategy(adId, AdStrategy::class.java)
        // 如果缓存未过期
        // 回调策略结果，结束
        if (strategy != null && strategy.isStrategyActive()) {
            callback.onResult(strategy)
            return
        }
        // 记录策略请求事件
        ReportManager.recordEvent(invokeUniqueId, adId, 0, -1, null, 2)
        // 没有新的缓存，请求更新
        val call = AdApiProvider.api.fetchAdStrategy(AppInfo.getAppId(), adId)
        // 请求策略
        call.enqueue(StrategyCallback(adId, invokeUniqueId, callback, strategy))
        // 记录策略请求事件
        StatisticLogger.log("adstrategy_${adId}_request")
    }

    /**
     * 加载插屏广告策略
     *
     * @param invokeUniqueId 本次调用的唯一ID
     * @param adId  广告位ID
     * @param params 请求参数
     * @param callback 策略请求回调
     */
    fun loadInterstitialStrategy(
        invokeUniqueId: String?,
        adId: Int,
        params: Map<String, String?>?,
        callback: Callback<AdInterstitialStrategy>?,
    ) {
        if (callback == null) {
            return
        }

        // 获取本地缓存的策略
        val strategy = getStrategy(adId, AdInterstitialStrategy::class.java)
        if (strategy?.isStrategyActive() == true) {
            // 策略没过期，直接回调返回
            callback.onResult(strategy)
            return
        }

        // 记录策略请求事件
        ReportManager.recordEvent(invokeUniqueId, adId, 0, -1, null, 2)
        // 没有新的缓存，请求更新
        val call = AdApiProvider.api.fetchAdInterstitialStrategy(AppInfo.getAppId(), adId, params)
        // strategy here is null or inactive, and the callback returns it if the fetch fails or
        // gives invalid data.
        call.enqueue(InterstitialStrategyCallback(adId, invokeUniqueId, callback, strategy))
        // 记录策略请求事件
        StatisticLogger.log("adstrategy_${adId}_request")
    }

    // 缓存：广告策略

    /** 本地缓存 */
    private fun <T : AdStrategy?> putStrategy(adId: Int, strategy: T) {
        // The key is the prefix plus the ad position, so adId 12 is stored under
        // cache_key_ad_strategy_12. Plain and interstitial strategies for the same position share
        // that key.
        JsonCache.put(STRATEGY_KEY_PREFIX + adId, strategy)
    }

    /** 加载策略 */
    private fun <T : AdStrategy?> getStrategy(adId: Int, clazz: Class<T>): T? {
        // The stored JSON is read back as the requested class, so one entry can be read as either
        // AdStrategy or AdInterstitialStrategy.
        return JsonCache.get(STRATEGY_KEY_PREFIX + adId, clazz)
    }

    // 私有广告

    const val INTERSTITIAL_PRIVATE_KEY = "cache_key_ad_interstitial_private"
}
