/*
 * Returns resource drawables tinted with the SDK's main color, resolved through the application
 * context held by AppContextHolder.
 */
package com.ralrobex.adsdk.util

import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.ralrobex.adsdk.R
import com.ralrobex.security.AppContextHolder

object DrawableTinter {
    /**
     * Read once, on first access to the object, and reused for every call.
     */
    private val tintColor = ContextCompat.getColor(AppContextHolder.context, R.color.adsdk_main_color)

    fun getTintedDrawable(resId: Int): Drawable? {
        // 主题色为0时不返回图片
        return ContextCompat.getDrawable(AppContextHolder.context, resId)
            ?.takeIf { tintColor != 0 }
            ?.apply {
                // SRC_ATOP paints the color only over the drawable's opaque pixels, so its shape
                // is kept.
                setColorFilter(tintColor, PorterDuff.Mode.SRC_ATOP)
            }
    }
}
