/*
 * Full-screen in-app browser that loads a URL passed in an intent extra and switches between the
 * loading, error and page views as the WebView reports progress. openUrl starts it. onCreate binds
 * the views, then reads the URL, configures the WebView and loads it, in that order, and
 * onNewIntent repeats the read and load for a new URL. The WebView callbacks share pendingUrlLoad
 * and mainPageFailed with the load and retry paths. Because of this, history is cleared after a
 * fresh load, and an error on the main URL stays shown when the page finishes. The back and close
 * buttons both go through goBackOrFinish.
 */
package com.ralrobex.adsdk.view.web

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import com.ralrobex.adsdk.R
import com.ralrobex.adsdk.util.WindowUtils
import com.ralrobex.adsdk.utils.UrlHandler
import com.ralrobex.adsdk.view2.BaseActivity
import com.ralrobex.adsdk.view2.ErrorView
import com.ralrobex.adsdk.view2.LoadingView
import com.ralrobex.preload.isNetworkAvailable
import com.ralrobex.preload.ToastUtils
import com.ralrobex.preload.util.ActivityUtils
import com.ralrobex.view.click.ClickCallback
import com.ralrobex.view.click.DebouncedClickListener

class WebViewActivity : BaseActivity() {

    companion object {
        private const val EXTRA_URL = "key_url"

        /**
         * Does nothing for a null context or a blank URL, and swallows any exception from starting
         * the activity. FLAG_ACTIVITY_NEW_TASK lets a non-activity context start it.
         */
        fun openUrl(context: Context?, url: String?) {
            try {
                context?.also {
                    if (url.isNullOrBlank()) {
                        return
                    }
                    context.startActivity(Intent(context, WebViewActivity::class.java)
                                                  .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                                  .putExtra(EXTRA_URL, url))
                }
            } catch (throwable: Throwable) {
            }
        }
    }

    private var url: String? = null
    // Set when a new URL starts loading, so the history before it is cleared once
    private var pendingUrlLoad = false
    // Set when the main url fails, so the page-finished callback keeps the error state shown
    private var mainPageFailed = false

    private var titleView: TextView? = null
    private var webView: WebView? = null
    private var closeView: View? = null
    private var errorView: ErrorView? = null
    private var loadingView: LoadingView? = null
    private var progressBar: WebProgressBar? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowUtils.makeStatusBarTransparent(window)
        try {
            setContentView(R.layout.adsdk_activity_webview)
        } catch (throwable: Throwable) {
        }
        WindowUtils.setStatusBarDarkMode(window)
        // The status bar is made transparent, so the title bar is padded to keep it below the
        // status bar.
        WindowUtils.applyStatusBarPadding(window, findViewById(R.id.adsdk_rl_title_bar))

        findViewById<View>(R.id.adsdk_iv_back).setOnClickListener(DebouncedClickListener(object :
                                                                                              ClickCallback {
            override fun onViewClick(v: View) {
                // Steps back through the web history first and finishes only when there is none.
                // The close button below always finishes.
                goBackOrFinish(false)
            }
        }))

        // The close button is shown or hidden later by refreshBackButton, so it only appears when
        // web history exists.
        closeView = findViewById<View>(R.id.adsdk_ll_close)?.also {
            it.setOnClickListener(DebouncedClickListener(object : ClickCallback {
                override fun onViewClick(v: View) {
                    goBackOrFinish(true)
                }
            }))
        }

        titleView = findViewById(R.id.adsdk_tv_title)
        webView = findViewById(R.id.adsdk_view_web)
        errorView = findViewById(R.id.adsdk_view_error)
        loadingView = findViewById(R.id.adsdk_view_loading)
        progressBar = findViewById(R.id.adsdk_view_progress)

        // setupWebView runs before the load so that both clients are attached before the first
        // page callback arrives.
        readUrlFromIntent(intent)
        setupWebView()
        loadUrlIfNeeded()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Reuses this activity for a new URL. The pendingUrlLoad flag set during the load clears
        // the previous page's history.
        readUrlFromIntent(intent)
        loadUrlIfNeeded()
    }

    private fun readUrlFromIntent(intent: Intent?) {
        url = intent?.getStringExtra(EXTRA_URL)
    }

    private fun setupWebView() {
        webView?.also { wv ->
            val setting = wv.settings
            setting?.also {
                it.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
                it.javaScriptEnabled = true
                it.builtInZoomControls = false
                it.displayZoomControls = false
                it.loadWithOverviewMode = true
                it.cacheMode = WebSettings.LOAD_NO_CACHE
                it.setAppCacheEnabled(true)
                it.domStorageEnabled = true
                it.databaseEnabled = true
                it.useWideViewPort = true
                it.setAppCachePath(applicationContext.cacheDir.absolutePath)
                it.allowFileAccess = true
            }
            wv.isHorizontalScrollBarEnabled = false

            // CookieManager is a process-wide singleton, so this turns cookies on for every
            // WebView in the app.
            CookieManager.getInstance().setAcceptCookie(true)

            wv.webChromeClient = object : WebChromeClient() {
                override fun onReceivedTitle(view: WebView?, title: String?) {
                    super.onReceivedTitle(view, title)
                    titleView?.also {
                        // The title is replaced only when it is non-blank and at most 10
                        // characters long. A 12-character title leaves the current text unchanged.
                        if (!title.isNullOrBlank() && title.length <= 10) {
                            titleView?.text = title
                        }
                    }
                }

                override fun onProgressChanged(view: WebView?, newProgress: Int) {
                    super.onProgressChanged(view, newProgress)
                    setProgress(newProgress.toFloat())
                    // Shows the page once it is 20% loaded rather than waiting for it to finish. A
                    // progress of 20 hides the loading view.
                    if (newProgress >= 20) {
                        showWebView()
                    }
                }
            }

            webView?.webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(view: WebView?,
                        request: WebResourceRequest?): Boolean {
                    // Sends the request-based callback to the string overload, so both callback
                    // versions share the same network check.
                    request?.url?.also {
                        return shouldOverrideUrlLoading(view, it.toString())
                    }
                    return false
                }

                override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                    // When offline, navigation is blocked by returning true and the network error
                    // is shown. Otherwise UrlHandler decides whether the URL is consumed.
                    if (!isNetworkAvailable()) {
                        showErrorStateAt(ErrorView.TYPE_NET_ERROR)
                        return true
                    }
                    return UrlHandler.handleUrl(this@WebViewActivity, url)
                }

                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                    // Reset on every page start so that a failure on an earlier page does not stop
                    // this page from being shown.
                    mainPageFailed = false
                    // Starts the bar at a small non-zero value so it is visible at once.
                    setProgress(2f)
                    setProgressBarVisible(true)
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    // Finish callbacks can arrive after the activity has been closed, so view
                    // updates stop here.
                    if (!ActivityUtils.isActivityAlive(this@WebViewActivity)) {
                        return
                    }
                    refreshBackButton()
                    setProgress(100f)
                    setProgressBarVisible(false)
                    if (!mainPageFailed) {
                        showWebView()
                    }
                }

                override fun onReceivedError(view: WebView?, request: WebResourceRequest?,
                        error: WebResourceError?) {
                    // Passes the details to the string overload. A missing error gives error code
                    // 0.
                    onReceivedError(view, error?.errorCode ?: 0,
                                    error?.description.toString(),
                                    request?.url.toString())
                }

                override fun onReceivedError(view: WebView?, errorCode: Int, description: String?,
                        failingUrl: String?) {
                    super.onReceivedError(view, errorCode, description, failingUrl)
                    // Only an exact match with the main URL switches to the error view. A failing
                    // image or script on the page leaves the page shown.
                    if (failingUrl == this@WebViewActivity.url) {
                        mainPageFailed = true
                        showErrorStateAt(ErrorView.TYPE_REQUEST_ERROR)
                        setProgressBarVisible(false)
                    }
                }

                override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?,
                        error: SslError?) {
                    // Cancelling the handler stops the load for every SSL error.
                    handler?.run {
                        cancel()
                    }
                }

                override fun doUpdateVisitedHistory(view: WebView?, url: String?,
                        isReload: Boolean) {
                    super.doUpdateVisitedHistory(view, url, isReload)
                    // History is cleared here, after the new load has been recorded, so the loaded
                    // URL becomes the first entry. After onNewIntent, back then leaves the
                    // activity instead of returning to the old page.
                    if (pendingUrlLoad) {
                        webView?.clearHistory()
                        pendingUrlLoad = false
                    }
                }
            }
        }
    }

    /**
     * The network is checked before the URL. A null or blank URL does nothing and leaves the views
     * as they are.
     */
    private fun loadUrlIfNeeded() {
        if (!isNetworkAvailable()) {
            showErrorStateAt(ErrorView.TYPE_NET_ERROR)
            return
        }

        url?.takeIf { it.isNotBlank() }?.also {
            showLoading()
            // Set before loadUrl so that doUpdateVisitedHistory sees it for this load.
            pendingUrlLoad = true
            webView?.loadUrl(url)
        }
    }

    private fun refreshBackButton() {
        // The close button appears only when back would move within the web history rather than
        // finish.
        closeView?.visibility = if (webView?.canGoBack() == true) View.VISIBLE else View.GONE
    }

    private fun showLoading() {
        setLoadingVisible(true)
        setWebViewVisible(false)
        showErrorView(false)
    }

    private fun showErrorStateAt(tag: Int) {
        setLoadingVisible(false)
        setWebViewVisible(false)
        showErrorView(true, tag)
    }

    private fun showWebView() {
        setLoadingVisible(false)
        setWebViewVisible(true)
        showErrorView(false)
    }

    private fun setWebViewVisible(visible: Boolean) {
        // INVISIBLE is used rather than GONE, so the WebView keeps its size while it is hidden
        // behind the loading or error view.
        webView?.visibility = if (visible) View.VISIBLE else View.INVISIBLE
    }

    private fun setProgress(progress: Float) {
        progressBar?.setProgress(progress)
    }

    private fun setProgressBarVisible(visible: Boolean) {
        progressBar?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    private fun setLoadingVisible(visible: Boolean) {
        loadingView?.setVisibility(visible)
    }

    /**
     * The retry callback is attached every time, including when the error view is being hidden.
     */
    private fun showErrorView(visible: Boolean, tag: Int = ErrorView.TYPE_NET_ERROR) {
        errorView?.also { error ->
            error.update(visible, tag, object : ClickCallback {
                override fun onViewClick(v: View) {
                    // If the network is still missing on retry, the network error stays shown and
                    // a toast is added.
                    if (!isNetworkAvailable()) {
                        showErrorStateAt(ErrorView.TYPE_NET_ERROR)
                        ToastUtils.showNetworkError()
                        return
                    }
                    // The loading screen appears only when the WebView has no URL or is on the
                    // main URL. On any other page, retry reloads behind the error view with no
                    // loading screen.
                    webView?.also { wv ->
                        if (wv.url == null || wv.url == url) {
                            showLoading()
                        }
                        // No URL means the first load never took effect, so the main URL is loaded
                        // again. Otherwise the current page is reloaded.
                        if (webView?.url == null) {
                            webView?.loadUrl(url)
                        } else {
                            webView?.reload()
                        }
                    }
                }
            })
        }
    }

    override fun onResume() {
        super.onResume()
        webView?.onResume()
    }

    override fun onPause() {
        super.onPause()
        webView?.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()

        // The WebView is removed from its parent before destroy. Setting the field to null
        // afterwards makes every later webView?. call do nothing.
        webView?.run {
            val parent = parent
            (parent as? ViewGroup)?.removeView(this)
            visibility = View.GONE
            stopLoading()
            removeAllViews()
            destroy()
            webView = null
        }
    }

    /**
     * System back acts the same as the back button in the title bar.
     */
    override fun onBackPressed() {
        goBackOrFinish(false)
    }

    private fun goBackOrFinish(forceClose: Boolean) {
        // Goes back only when forceClose is not set and there is history. Every other case
        // finishes the activity.
        if (!forceClose && webView?.canGoBack() == true) {
            webView?.goBack()
            return
        }
        finish()
    }

}
