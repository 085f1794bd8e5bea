package com.ralrobex.adsdk.callback3

/**
 * 平台事件通知监听，用于收集数据
 */
interface AdEventListener {

    /**
     * 无广告，结束加载
     */
    fun onNoAd()

    /**
     * 广告失败
     *
     * @param errCode 广告平台返回的错误码
     * @param msg     广告平台返回的错误文案
     */
    fun onFail(code: Int, errCode: Int, msg: String?)

    /**
     * 广告请求
     */
    fun onRequest(code: Int, pid: String?, msg: String?)

    /**
     * 广告返回成功
     */
    fun onSuccess(code: Int, pid: String?, index: Int, msg: String?)

    /**
     * 广告展示
     */
    fun onPresent(code: Int, pid: String?, msg: String?)

    /**
     * 广告曝光
     */
    fun onExposure(code: Int, pid: String?, msg: String?)

    /**
     * 广告点击
     */
    fun onClick(code: Int, pid: String?, msg: String?)

    /**
     * 倒计时
     */
    fun onCountdown(code: Int, cd: Int)

    /**
     * 广告关闭
     */
    fun onClose(code: Int)
}
