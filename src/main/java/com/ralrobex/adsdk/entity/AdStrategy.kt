/*
 * Holds an ad strategy: a rule id, a list of ad source items, a switch, a total load timeout in
 * milliseconds and a validity window counted from the moment the object is built. isStrategyActive
 * compares the elapsed time with adStrategyPeriod. For that reason timestamp must stay in
 * milliseconds while the period stays in seconds. The companion supplies default timeouts and
 * validity periods for each ad kind.
 */
package com.ralrobex.adsdk.entity

/**
 * 广告策略
 */
open class AdStrategy(
    /**
     * 广告规则ID
     */
    var adRuleId: Int = 0,
    /**
     * 广告列表
     */
    var adList: List<AdItem>? = null,
    /**
     * 广告开关
     */
    var adSwitch: Int = 1,
    /**
     * 广告加载总超时，单位为ms，默认数值为6000ms
     */
    var totalTimeout: Long = 6000L,
    /**
     * 统计点位事件：{广告规则id}_{广告规则配置次数}
     */
    var statisticEvent: String? = null,
    /**
     * 有效期有效时间（s），服务器下发参数
     */
    var adStrategyPeriod: Int = 600,
    /**
     * 获取到策略的时间戳（ms）
     */
    var timestamp: Long = System.currentTimeMillis()
) {

    /**
     * Returns true only while the seconds since timestamp fall in 0..adStrategyPeriod. For
     * example, with period 600 a timestamp 601 s old gives false, and a timestamp in the future
     * also gives false.
     */
    fun isStrategyActive(): Boolean {
        // Integer division truncates, so 600.9 s elapsed counts as 600 and is still active.
        val bias = (System.currentTimeMillis() - timestamp) / 1000
        return 0 <= bias && adStrategyPeriod >= bias
    }

    companion object {
        const val AD_STYLE_BIGIMG: Int = 1
        const val AD_STYLE_IMGTEXT: Int = 2

        /**
         * Timeouts are in milliseconds, matching totalTimeout and AdItem.timeout.
         */
        const val DEFAULT_TIMEOUT_VIDEO_TOTAL = 6000L
        const val DEFAULT_TIMEOUT_VIDEO_SINGLE = 4000L
        const val DEFAULT_TIMEOUT_INTERSTITIAL_TOTAL = 10000L
        const val DEFAULT_TIMEOUT_INTERSTITIAL_SINGLE = 5000L
        const val DEFAULT_TIMEOUT_FEED_TOTAL = 10000L
        const val DEFAULT_TIMEOUT_FEED_SINGLE = 5000L
        /**
         * Validity periods are in seconds, e.g. 45 * 60 = 2700 s.
         */
        const val DEFAULT_VALID_PERIOD_TO_SHOW_GDT: Int = 45 * 60
        const val DEFAULT_VALID_PERIOD_TO_REFRESH_GDT: Int = 90 * 60
        const val DEFAULT_VALID_PERIOD_TO_SHOW_CSJ: Int = 60 * 60
        const val DEFAULT_VALID_PERIOD_TO_REFRESH_CSJ: Int = 90 * 60
    }

    /**
     * One entry of adList; its validity periods are seconds and its timeout is milliseconds.
     */
    class AdItem(
        /**
         * 广告源
         */
        var adSource: Int = 0,
        /**
         * 广告ID
         */
        var adId: String? = null,
        /**
         * 广告样式：
         *
         * 1 -大图样式，推荐尺寸宽高比9:5
         * 2 -图文样式，推荐尺寸宽高比1:1
         */
        var adStyle: Int = 1,
        /**
         * 广告源加载超时，单位为ms，默认数值为3000ms
         */
        var timeout: Long = 3000L,
        /**
         * 广告数量
         */
        var adCount: Int = 1,
        /**
         * 有效展示期，单位秒，加载的广告存活时间少于此期限则不允许展示
         */
        var validPeriodToShow: Int = 0,
        /**
         * 有效刷新期，单位秒，需刷新广告存活时间少于此期限则重新刷新广告
         */
        var validPeriodToRefresh: Int = 0,

        /**
         * 视频时长限制
         */
        var videoDurationLimit: Int = 8
    )
}
