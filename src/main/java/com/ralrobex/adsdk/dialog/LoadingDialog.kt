/*
 * Shows a dialog with a loading GIF from the app's assets that the user cannot cancel by touching
 * outside it or pressing back. Callers pair show with dismiss, and both calls do nothing when no
 * context was given.
 */
package com.ralrobex.adsdk.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.ImageView
import com.ralrobex.adsdk.R
import com.ralrobex.preload.loadGif
import com.ralrobex.preload.util.ActivityUtils

internal class LoadingDialog(context: Context?) {
    private var context: Context? = null

    private var dialog: Dialog? = null

    /**
     * The view is inflated here but attached in onCreate, which the framework runs on the first
     * show, so the GIF load also waits until that show.
     */
    init {
        if (context != null) {
            this.context = context
            @SuppressLint("InflateParams")
            val content = LayoutInflater.from(context).inflate(R.layout.adsdk_dialog_video_loading, null)
            dialog = object : Dialog(context, R.style.AdSdkTrafficDialogStyle) {
                override fun onCreate(savedInstanceState: Bundle?) {
                    super.onCreate(savedInstanceState)
                    setContentView(content)
                    setCanceledOnTouchOutside(false)
                    setCancelable(false)

                    val loadingView = findViewById<ImageView>(R.id.adsdk_iv_loading)
                    loadGif(context, "file:///android_asset/adsdk_video_loading.gif", loadingView, null)
                }
            }
        }
    }

    fun show() {
        try {
            // Nothing is shown unless ActivityUtils reports the Activity alive, and a context that
            // is not an Activity is passed to it as null; the isShowing check keeps repeated calls
            // from showing the dialog again.
            if (!ActivityUtils.isActivityAlive(context as? Activity)) {
                return
            }
            if (dialog?.isShowing != true) {
                dialog?.show()
            }
        } catch (e: Throwable) {
            // ignore
        }
    }

    fun dismiss() {
        try {
            if (dialog?.isShowing == true) {
                dialog?.dismiss()
            }
        } catch (e: Throwable) {
            // ignore
        }
    }
}
