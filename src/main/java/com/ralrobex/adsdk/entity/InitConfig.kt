/*
 * Holds SDK initialization settings as mutable fields with defaults, plus optional lock-screen
 * settings in the nested AdLock.
 */
package com.ralrobex.adsdk.entity

import com.ralrobex.adsdk.http.bean.VerData

class InitConfig(

    /**
     * 域名
     */
    var serverDomain: String? = null,
    /**
     * 0/1 允许直接下载
     */
    var canTrafficDirectDownload: Int = 1,
    /**
     * 二次弹窗提示
     */
    var showDownloadConfirmDialog: Int = -1,
    /**
     * 安装检测周期（s）
     */
    var adInstallPeriod: Int = 300,
    /**
     * 广点通渠道
     */
    var gdtChannel: Int = 0,
    /**
     * 锁屏配置
     */
    var adLock: AdLock? = null
) {

    /**
     * Lock-screen settings; undocumented fields keep their defaults when not set, e.g. showCount 0
     * and showInterval 3600.
     */
    class AdLock(
        var showCount: Int = 0,
        var showInterval: Int = 3600,
        var registerPowerConnected: Int = -1,
        var startLockBackground: Int = 1,
        var lunar: VerData<List<Int>?>? = null,
        var adLockPageIndex: Int = 0,
        /**
         * 百度频道
         */
        var bdNewsChannel: Int = 1022
    )
}
