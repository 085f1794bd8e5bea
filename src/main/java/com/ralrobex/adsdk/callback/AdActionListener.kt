/*
 * Callback interface for ad events; onExposure defaults to doing nothing.
 */
package com.ralrobex.adsdk.callback

/**
 * 广告相关监听器
 */
interface AdActionListener {
    fun onShow2()
    fun onFail()
    fun onClick()
    fun onClose2()
    fun onStateChanged(state: Int)
    fun onExposure() {}
}
