package com.ralrobex.adsdk.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.ralrobex.adsdk.view.web.WebViewActivity

/**
 * Opens the landing page of a private ad by its url type: 1 in the SDK's own browser page
 * ([WebViewActivity]), 2 with the app that handles the link (the system browser for a web page).
 */
object UrlUtils {

    const val URL_TYPE_IN_APP = 1
    const val URL_TYPE_BROWSER = 2

    @JvmStatic
    fun openUrl(context: Context?, urlType: Int, url: String?) {
        // With no context or a blank url, nothing opens.
        if (context == null || url.isNullOrBlank()) {
            return
        }
        // Any url type other than 1 or 2 is ignored.
        when (urlType) {
            URL_TYPE_IN_APP -> WebViewActivity.openUrl(context, url)
            URL_TYPE_BROWSER -> try {
                // NEW_TASK lets a non-activity context start the viewer; when no app handles the
                // link, the exception is swallowed and the click does nothing.
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            } catch (ignored: Throwable) {
            }
        }
    }
}
