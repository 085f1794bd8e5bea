/*
 * Full-area error panel inflated from adsdk_view_error, with an icon and message chosen by error
 * type and an optional retry action. update is the only public entry point: on error it fills the
 * panel and shows it, otherwise it hides it. Touches are always consumed, so views underneath
 * never receive them.
 */
package com.ralrobex.adsdk.view2

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.ralrobex.adsdk.R
import com.ralrobex.view.click.ClickCallback
import com.ralrobex.view.click.DebouncedClickListener

class ErrorView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {
    /**
     * Any value other than TYPE_NET_ERROR, including TYPE_REQUEST_ERROR, gets the request-error
     * icon and text.
     */
    companion object {
        const val TYPE_NET_ERROR = 1
        const val TYPE_REQUEST_ERROR = 2
    }

    init {
        setBackgroundResource(R.color.adsdk_default_bg)
        inflate(context, R.layout.adsdk_view_error, this)
    }

    /**
     * These are declared after the init block so the layout is inflated before the lookups run;
     * placed above init, findViewById would return null and construction would fail.
     */
    private val hintView: TextView = findViewById(R.id.adsdk_tv_hint)
    private val retryView: View = findViewById(R.id.adsdk_tv_retry)

    fun update(isError: Boolean, errorType: Int, clickCallback: ClickCallback?) {
        visibility = if (isError) {
            showError(errorType, clickCallback)
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    private fun showError(errorType: Int, clickCallback: ClickCallback?) {
        val drawableRes = if (errorType == TYPE_NET_ERROR) {
            R.drawable.adsdk_net_err
        } else {
            R.drawable.adsdk_req_err
        }
        hintView.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(context, drawableRes), null, null)
        hintView.text = if (errorType == TYPE_NET_ERROR) {
            "\u7f51\u7edc\u5f02\u5e38\uff0c\u8bf7\u68c0\u67e5\u60a8\u7684\u624b\u673a\u7f51\u7edc"
        } else {
            "\u7f51\u7edc\u8bf7\u6c42\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5"
        }
        // The listener is set on the whole panel, not on retryView. A later call with null hides
        // the retry label but keeps the earlier listener.
        if (clickCallback != null) {
            retryView.visibility = View.VISIBLE
            setOnClickListener(DebouncedClickListener(clickCallback))
        } else {
            retryView.visibility = View.GONE
        }
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Calling super first lets the panel's own click listener fire from the touch.
        super.onTouchEvent(event)
        return true // 消耗点击事件，不透到下层
    }
}
