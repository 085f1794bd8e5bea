/*
 * Completes an interstitial strategy fetch started by AdStrategyCache.loadInterstitialStrategy. A
 * failure or an invalid reply returns the stale cached strategy. A valid reply is cached, its
 * private-ad list is stored, a success event is recorded, and the reply is returned. Each path
 * calls the callback once.
 */
package com.ralrobex.adsdk.strategy

import com.ralrobex.adsdk.entity.AdInterstitialStrategy
import com.ralrobex.adsdk.http.ApiClient
import com.ralrobex.adsdk.http.Call2
import com.ralrobex.adsdk.http.Callback2
import com.ralrobex.adsdk.http.bean.Response
import com.ralrobex.adsdk.report2.ReportManager
import com.ralrobex.response.JsonCache
import com.ralrobex.statistic.StatisticLogger

/**
 * 插屏广告策略请求回调
 */
class InterstitialStrategyCallback internal constructor(
    private val adId: Int,
    private val invokeUniqueId: String?,
    private val callback: AdStrategyCache.Callback<AdInterstitialStrategy>,
    private val strategy: AdInterstitialStrategy?,
) : Callback2<Response<AdInterstitialStrategy>> {

    override fun onFailure(call: Call2<Response<AdInterstitialStrategy>>?, e: Throwable?) {
        // 打点：广告策略
        StatisticLogger.log("adstrategy_${adId}_fail")
        // callback
        // 对于请求失败，返回本地缓存
        callback.onResult(strategy)
    }

    override fun onSuccess(
        call: Call2<Response<AdInterstitialStrategy>>?,
        response: Response<AdInterstitialStrategy>?,
    ) {
        // 判断是否成功
        val data = if (ApiClient.isSuccess(response)) response?.data else null
        // A false ApiClient.isSuccess and a null data field both end here, so a server error and
        // an empty body are handled alike.
        if (data == null) {
            StatisticLogger.log("adstrategy_${adId}_datainvalid")
            // 请求成功但是数据无效，返回本地缓存
            callback.onResult(strategy)
            return
        }
        // 加入缓存
        AdStrategyCache.save(adId, data)
        // 缓存私有广告; an answer without the list (the cached version is current) keeps the cache
        if (data.adPrivate != null) {
            // This is one key for all positions, so the latest reply with a private-ad list
            // overwrites the list saved for any other position.
            JsonCache.put(AdStrategyCache.INTERSTITIAL_PRIVATE_KEY, data.adPrivate)
        }
        // 记录策略请求事件
        ReportManager.recordEvent(
            invokeUniqueId,
            adId,
            data.adRuleId,
            -1,
            null,
            3
        )
        // 打点：广告策略
        StatisticLogger.log("adstrategy_${adId}_success")
        // 返回策略结果
        callback.onResult(data)
    }
}
