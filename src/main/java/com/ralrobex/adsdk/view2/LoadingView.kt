/*
 * Full-area loading panel inflated from adsdk_view_loading, with an animated asset image and an
 * optional message. Showing it starts the GIF load and hiding it clears the image, so the image
 * holds a drawable only while the panel is visible.
 */
package com.ralrobex.adsdk.view2

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.ralrobex.adsdk.R
import com.ralrobex.preload.loadGif

class LoadingView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {
    init {
        setBackgroundResource(R.color.adsdk_default_bg)
        inflate(context, R.layout.adsdk_view_loading, this)
    }

    /**
     * Like the init block, these lookups must come after inflation.
     */
    private val loadingImage: ImageView = findViewById(R.id.adsdk_iv_loading)
    private val loadingText: TextView = findViewById(R.id.adsdk_tv_loading)

    /**
     * The message is updated even when isLoading is false, so a later setVisibility(true) shows
     * the last message; a null or blank message hides the text.
     */
    fun showMessage(isLoading: Boolean, msg: String?) {
        if (msg.isNullOrBlank()) {
            loadingText.visibility = View.GONE
        } else {
            loadingText.text = msg
            loadingText.visibility = View.VISIBLE
        }
        setVisibility(isLoading)
    }

    fun setVisibility(visible: Boolean) {
        // Each call with true loads the GIF again through loadGif, even if the panel is already
        // visible.
        visibility = if (visible) {
            loadGif(context, "file:///android_asset/adsdk_page_loading.gif", loadingImage, null)
            View.VISIBLE
        } else {
            loadingImage.setImageDrawable(null)
            View.GONE
        }
    }

    /**
     * super is not called, so no click handling on this panel runs from touches.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        return true // 消耗点击事件，不透到下层
    }
}
