package com.ralrobex.adsdk.entity

/**
 * Plain holder for one private ad. Times and the daily limit are carried as given; nothing here
 * checks them.
 */
class AdPrivate(
    /**
     * ID
     */
    var id: Int = 0,
    /**
     * 图片 URL
     */
    var imgUrl: String? = null,
    /**
     * Url 类型
     */
    var urlType: Int = 1,
    /**
     * Url
     */
    var url: String? = null,
    /**
     * 开始时间
     */
    var startTime: Long = 0,
    /**
     * 结束时间
     */
    var endTime: Long = 0,
    /**
     * 统计点位事件
     */
    var statisticEvent: String? = null,
    /**
     * 单日展示限制
     */
    var dailyLimit: Int = 0
)
