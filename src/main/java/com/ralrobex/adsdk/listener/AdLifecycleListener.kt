/*
 * Declares callbacks for an ad's lifecycle, from start through load, show and close.
 */
package com.ralrobex.adsdk.listener

interface AdLifecycleListener {
    fun onStart()
    fun onLoad(adType: Int)
    fun onFail(adType: Int)
    fun onShow()
    fun onClick()
    fun onClose(adType: Int)
    fun onFinish()
    fun onPause()
}
