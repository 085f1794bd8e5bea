package com.ralrobex.adsdk.entity

import com.ralrobex.adsdk.http.bean.VerData

/**
 * 插屏广告策略实体，在 AdStrategy 基础上增加了一些扩展字段
 */
class AdInterstitialStrategy(
    adRuleId: Int = 0,
    adList: List<AdStrategy.AdItem>? = null,
    adSwitch: Int = 1,
    totalTimeout: Long = 6000L,
    statisticEvent: String? = null,
    /**
     * 插屏单日展现广告次数限制
     */
    var timesLimitDaily: Int = 5,
    /**
     * 插屏广告单日禁止展现次数
     */
    var forbidTimesDaily: Int = 0,
    /**
     * 插屏广告总次数禁止展现次数
     */
    var forbidTimesTotal: Int = 0,
    /**
     * 插屏私有广告优先显示的次数
     */
    var timesShowPrivate: List<Int>? = emptyList(),
    /**
     * 插屏强制展示时长
     */
    var forceShowDuration: Int = 0,
    /**
     * 插屏优先私有广告
     */
    var adPrivate: VerData<List<AdPrivate>?>? = null
) : AdStrategy(adRuleId, adList, adSwitch, totalTimeout, statisticEvent)
