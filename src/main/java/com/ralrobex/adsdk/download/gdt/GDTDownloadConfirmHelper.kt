/*
 * Connects the ad SDK's download-confirm hook to the confirm dialog. show stores the SDK callback
 * and fetches APK details, confirm or cancel later answer that callback, and both then clear the
 * shared callback and pending state, so only one fetch runs at a time.
 */
package com.ralrobex.adsdk.download.gdt

import android.app.Activity
import com.ralrobex.adsdk.http.api.AdApiProvider
import com.qq.e.comm.compliance.DownloadConfirmCallBack
import com.qq.e.comm.compliance.DownloadConfirmListener

object GDTDownloadConfirmHelper {

    private const val RES_TYPE_SUFFIX = "&resType=api"

    private var callback: DownloadConfirmCallBack? = null
    private var pending = false

    /**
     * 监听下载二次确认弹窗事件的监听器
     */
    class ConfirmListener : DownloadConfirmListener {

        override fun onDownloadConfirm(
            context: Activity?,
            scenes: Int,
            infoUrl: String?,
            callBack: DownloadConfirmCallBack?,
        ) {
            show(context, infoUrl, callBack)
        }
    }

    private fun show(activity: Activity?, url: String?, callback: DownloadConfirmCallBack?) {
        // The callback is stored before the pending check, so a repeat call during a fetch
        // replaces it and the final answer reaches only the latest one.
        GDTDownloadConfirmHelper.callback = callback
        if (activity == null || url.isNullOrBlank()) {
            confirm()
            return
        }
        // 请求进行中，忽略重复的回调
        if (pending) {
            return
        }
        pending = true
        // 获取Apk信息
        val call = AdApiProvider.api.fetchGdtApk(url + RES_TYPE_SUFFIX)
        call.enqueue(ApkInfoCallback(activity))
    }

    fun confirm() {
        callback?.onConfirm()
        reset()
    }

    fun cancel() {
        callback?.onCancel()
        reset()
    }

    fun reset() {
        callback = null
        pending = false
    }
}
