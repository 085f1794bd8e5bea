package com.ralrobex.adsdk.utils

import android.content.Intent
import android.net.Uri
import com.ralrobex.adsdk.view.web.WebViewActivity

/**
 * Decides what the SDK's browser page does with a link: http(s) pages load in the page itself,
 * any other scheme (app links, market, tel, ...) goes to the app that handles it.
 */
object UrlHandler {

    /** True when the link was handled here and the WebView must not load it. */
    fun handleUrl(activity: WebViewActivity, url: String?): Boolean {
        // A blank link counts as handled, so the WebView loads nothing.
        if (url.isNullOrBlank()) {
            return true
        }
        if (url.startsWith("http://", ignoreCase = true) || url.startsWith("https://", ignoreCase = true)) {
            return false
        }
        // Without an app for the scheme, the error is dropped and the link still counts as
        // handled, so the WebView is not asked to load it.
        try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (ignored: Throwable) {
        }
        return true
    }
}
