package com.ralrobex.adsdk.interactive.listener

/**
 * Failure codes are the ones InteractiveAdManager and AdInteractiveView pass; 1505 comes from the
 * view.
 */
interface InteractiveListener {

    // 插屏广告展示
    fun onPresent()

    // 1001 插屏广告容器不能为空
    // 1002 插屏广告位不能为空
    // 1501 插屏广告请求失败
    // 1502 插屏广告请求为空
    // 1503 插屏广告已关闭
    // 1504 插屏广告缓存为空
    // 1505 插屏广告图片加载失败
    fun onFailure(code: Int)

    // 插屏广告关闭
    fun onClose()

    // 插屏广告点击
    fun onClick()

}
