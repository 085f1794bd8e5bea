/*
 * Handles the APK info reply. A failure, a non-zero ret or missing data lets the download go ahead
 * through GDTDownloadConfirmHelper.confirm, and any other reply opens the confirm dialog with the
 * returned info.
 */
package com.ralrobex.adsdk.download.gdt

import android.app.Activity
import com.ralrobex.adsdk.entity.GDTApkResponse
import com.ralrobex.adsdk.http.Call2
import com.ralrobex.adsdk.http.Callback2

class ApkInfoCallback internal constructor(
    private val activity: Activity,
) : Callback2<GDTApkResponse?> {

    override fun onFailure(call: Call2<GDTApkResponse?>?, e: Throwable?) {
        GDTDownloadConfirmHelper.confirm()
    }

    override fun onSuccess(call: Call2<GDTApkResponse?>?, response: GDTApkResponse?) {
        val info = response?.data
        // A null response gives a null ret, which is not 0, so it also confirms.
        if (response?.ret != 0 || info == null) {
            GDTDownloadConfirmHelper.confirm()
            return
        }
        GDTDownloadConfirmActivity.start(activity, info)
    }
}
