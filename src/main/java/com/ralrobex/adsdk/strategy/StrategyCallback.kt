/*
 * Completes a general strategy fetch started by AdStrategyCache.loadStrategy, in the same way as
 * the interstitial callback but without the private-ad step. A failure, or an unsuccessful or
 * empty reply, returns the stale cached strategy, which may be null. Success saves the new
 * strategy, records the strategy event with its rule id and returns it.
 */
package com.ralrobex.adsdk.strategy

import com.ralrobex.adsdk.entity.AdStrategy
import com.ralrobex.adsdk.http.ApiClient
import com.ralrobex.adsdk.http.Call2
import com.ralrobex.adsdk.http.Callback2
import com.ralrobex.adsdk.http.bean.Response
import com.ralrobex.adsdk.report2.ReportManager
import com.ralrobex.statistic.StatisticLogger

/**
 * 广告策略请求回调
 */
class StrategyCallback internal constructor(
    private val adId: Int,
    private val invokeUniqueId: String?,
    private val callback: AdStrategyCache.Callback<AdStrategy>,
    private val strategy: AdStrategy?,
) : Callback2<Response<AdStrategy>> {

    override fun onFailure(call: Call2<Response<AdStrategy>>?, e: Throwable?) {
        // 打点：广告策略
        StatisticLogger.log("adstrategy_${adId}_fail")
        // callback
        callback.onResult(strategy)
    }

    override fun onSuccess(call: Call2<Response<AdStrategy>>?, response: Response<AdStrategy>?) {
        // 是否成功获取到新的数据
        val allow = ApiClient.isSuccess(response)
        // 信息不可用
        val data = if (allow) response?.data else null
        // Saving happens only after this check, so an invalid reply leaves the old cache entry
        // untouched.
        if (data == null) {
            StatisticLogger.log("adstrategy_${adId}_datainvalid")
            // 请求成功但是数据无效，返回本地缓存
            callback.onResult(strategy)
            return
        }
        // 保存到本地
        AdStrategyCache.save(adId, data)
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
        // 回调结果
        callback.onResult(data)
    }
}
