/*
 * Draws a horizontal progress bar by stretching one image so its width follows a progress value
 * from 0 to 100. setProgress clamps and stores the value. The image width is worked out from the
 * stored progress and the width saved in onLayout, so a value set before the first layout still
 * takes effect once layout runs.
 */
package com.ralrobex.adsdk.view.web

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import com.ralrobex.adsdk.R

class WebProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0) : RelativeLayout(context, attrs, defStyleAttr) {

    companion object {
        private const val MAX_PROGRESS = 100f
    }

    private var viewWidth = 0
    private var progress = 0f
    private var progressImage: ImageView? = null

    init {
        initImageView()
    }

    fun setProgress(progress: Float) {
        // Clamps to the range 0 to 100, so 150 becomes 100 and -5 becomes 0.
        this.progress = progress.coerceAtLeast(0f).coerceAtMost(MAX_PROGRESS)
        // Before the first layout viewWidth is still zero, so this step is skipped and onLayout
        // applies the stored progress later.
        if (viewWidth > 0) {
            updateImageWidth()
        }
    }

    private fun initImageView() {
        ImageView(context).also {
            it.scaleType = ImageView.ScaleType.FIT_XY
            addView(it, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                     ViewGroup.LayoutParams.WRAP_CONTENT))
            it.setImageResource(R.drawable.adsdk_h5_progress)
            progressImage = it
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        viewWidth = width

        updateImageWidth()
    }

    private fun updateImageWidth() {
        progressImage
            ?.let {
                val params = it.layoutParams
                // For example, a progress of 25 in a 400 px wide bar gives (25 / 100) * 400 = 100
                // px.
                params?.width = ((progress / MAX_PROGRESS) * viewWidth).toInt()
                // Assigning layoutParams back asks the image for a new layout, so the changed
                // width is drawn.
                it.layoutParams = params
            }
    }

}
