/*
 * Holds the timeout and teardown state shared by the reward-ad providers. load posts a main-looper
 * timeout that reports failure code 1009 and then marks the provider destroyed. Whichever of
 * onAdLoad or fetchAdFail comes first cancels that timeout and drops the handler, so the timeout
 * fires at most once. Subclass callbacks check isDestroyed before they report anything.
 */
package com.ralrobex.adsdk.ad2

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import com.ralrobex.adsdk.entity.AdStrategy
import com.ralrobex.adsdk.report.AdReportListener

/**
 * 广告加载器基类，带超时控制
 */
abstract class BaseAdProvider {

    protected var listener: AdReportListener? = null
    protected var startTime: Long = 0L
    /**
     * Volatile, so that a write by the timeout or by destroy is visible to callbacks that read it
     * from any thread.
     */
    @Volatile
    protected var isDestroyed: Boolean = false
    private var handler: Handler? = Handler(Looper.getMainLooper())
    // 超时后按加载失败处理
    private var timeoutTask: Runnable? = Runnable {
        // fetchAdFail must run before the flag is set, because it returns early once isDestroyed
        // is true.
        fetchAdFail(1009)
        isDestroyed = true
    }

    open fun load(activity: Activity?, item: AdStrategy.AdItem?, listener: AdReportListener?) {
        this.listener = listener
        item?.let {
            // A timeout of zero or less posts nothing; items built by AdRequest use 4000 ms.
            if (it.timeout > 0) {
                handler?.postDelayed(timeoutTask!!, it.timeout)
            }
        }
    }

    open fun onAdShown(activity: Activity?) {
        // Subclasses call this first, so close callbacks measure play time from this point.
        startTime = SystemClock.elapsedRealtime()
    }

    /**
     * 加载成功
     */
    open fun onAdLoad(detailCode: Int = 0) {
        // After destroy or a fired timeout, a late success changes nothing.
        if (isDestroyed) return

        handler?.run {
            timeoutTask?.also {
                removeCallbacks(it)  //移除任务
            }
        }
        timeoutTask = null
        handler = null
    }

    open fun fetchAdFail(code: Int, detailMsg: String? = "") {
        if (isDestroyed) return

        handler?.run {
            timeoutTask?.also {
                removeCallbacks(it)
            }
        }
        timeoutTask = null
        handler = null
    }

    open fun destroy() {
        listener = null
        handler?.run {
            timeoutTask?.also {
                removeCallbacks(it)
            }
        }
        timeoutTask = null
        handler = null
        isDestroyed = true
    }
}
