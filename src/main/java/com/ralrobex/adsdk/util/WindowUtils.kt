/*
 * Configures Android windows: bottom dialog layout, a transparent status bar with content drawn
 * under it, dark status bar icons, and top padding equal to the status bar height. Dark icons use
 * the platform flag where OsFeatures supports it, otherwise MIUI or Flyme reflection chosen by
 * RomUtils. applyStatusBarPadding makes the same test to decide whether to add its own colored
 * bar. makeStatusBarTransparent lets content extend under the bar, and applyStatusBarPadding then
 * pushes a view's content below it.
 */
package com.ralrobex.adsdk.util

import android.graphics.Color
import android.graphics.Rect
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import com.ralrobex.adsdk.R
import com.ralrobex.device.OsFeatures

object WindowUtils {

    @JvmStatic
    /**
     * Lays out a dialog-style activity window: full width at the bottom of the screen, height as
     * its content needs.
     */
    fun setupWindow(window: Window) {
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        window.setGravity(Gravity.BOTTOM)
    }

    fun makeStatusBarTransparent(window: Window?) {
        window?.run {
            // Translucent status is cleared and FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS added because
            // statusBarColor only takes effect in that state.
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            // Lays the content out behind the status bar; the STABLE flag keeps insets fixed as
            // bars show or hide.
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            statusBarColor = Color.TRANSPARENT
            if (OsFeatures.supportsDisplayCutout) {
                // Reassigning attributes, not only changing them, makes the window apply the
                // cutout mode, so content can draw into the short-edge notch area.
                attributes = attributes.apply {
                    layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                }
            }
        }
    }

    @JvmStatic
    fun setStatusBarDarkMode(window: Window?, isDark: Boolean = true) {
        window?.run {
            when {
                OsFeatures.supportsLightStatusBar -> {
                    @Suppress("DEPRECATION")
                    decorView.systemUiVisibility =
                        (if (isDark) View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR else View.SYSTEM_UI_FLAG_LAYOUT_STABLE) or
                                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                }
                // Checked only when the light-status-bar flag is unsupported; each ROM check reads
                // build.prop from disk.
                RomUtils.isMiui() -> setMiuiDarkMode(this, isDark)
                RomUtils.isFlyme() -> setMeizuDarkMode(this, isDark)
            }
        }
    }

    /**
     * Looks up a MIUI flag constant and the window's setExtraFlags(value, mask) method by
     * reflection. Returns true if the call went through and false on any reflection failure.
     */
    private fun setMiuiDarkMode(window: Window?, darkMode: Boolean): Boolean {
        if (window == null) {
            return false
        }
        try {
            val clazz = window.javaClass
            val layoutParams = Class.forName("android.view.MiuiWindowManager\$LayoutParams")
            val field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE")
            val darkModeFlag = field.getInt(layoutParams)
            val extraFlagField = clazz.getMethod("setExtraFlags", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
            if (darkMode) {
                extraFlagField.invoke(window, darkModeFlag, darkModeFlag)
            } else {
                // A zero value with the flag as mask clears only the dark-mode bit.
                extraFlagField.invoke(window, 0, darkModeFlag)
            }
            return true
        } catch (ignore: Throwable) {
        }
        return false
    }

    /**
     * Toggles a bit in the hidden meizuFlags field of the window's layout params, then reassigns
     * attributes so the window picks up the change.
     */
    private fun setMeizuDarkMode(window: Window?, darkMode: Boolean): Boolean {
        if (window == null) {
            return false
        }
        try {
            val lp = window.attributes
            val darkFlag = WindowManager.LayoutParams::class.java.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON")
            val meizuFlags = WindowManager.LayoutParams::class.java.getDeclaredField("meizuFlags")
            darkFlag.isAccessible = true
            meizuFlags.isAccessible = true
            val bit = darkFlag.getInt(null)
            var value = meizuFlags.getInt(lp)
            // With flags 0b0101 and bit 0b0100, darkMode false gives 0b0001 and true leaves
            // 0b0101.
            value = if (darkMode) value or bit else value and bit.inv()
            meizuFlags.setInt(lp, value)
            window.attributes = lp
            return true
        } catch (ignore: Throwable) {
        }
        return false
    }

    @JvmStatic
    fun applyStatusBarPadding(window: Window?, view: View?) {
        if (window == null || view == null) {
            return
        }
        val statusBarHeight = getStatusBarHeight(window, view)
        if (statusBarHeight <= 0) {
            return
        }
        view.setPadding(view.paddingLeft, view.paddingTop + statusBarHeight, view.paddingRight, view.paddingBottom)

        // view.layoutParams must be non-null, so the view needs a parent or assigned params before
        // this call.
        val layoutParams = view.layoutParams
        val height = layoutParams.height
        if (height != ViewGroup.LayoutParams.WRAP_CONTENT && height != ViewGroup.LayoutParams.MATCH_PARENT) {
            layoutParams.height = height + statusBarHeight
        }

        // Where no dark-icon path exists, a view colored adsdk_statusbar_bg with the bar's height
        // is added to the decor view, behind the status bar icons.
        if (!OsFeatures.supportsLightStatusBar && !(RomUtils.isMiui() || RomUtils.isFlyme())) {
            if (window.decorView is ViewGroup) {
                val statusBarView = View(view.context)
                statusBarView.setBackgroundResource(R.color.adsdk_statusbar_bg)
                (window.decorView as ViewGroup).addView(statusBarView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, statusBarHeight))
            }
        }
    }

    /**
     * The top of the visible display frame equals the status bar height when the window is laid
     * out below the bar.
     */
    private fun getStatusBarHeight(window: Window, view: View): Int {
        val rect = Rect()
        window.decorView.getWindowVisibleDisplayFrame(rect)
        var statusBarHeight1 = rect.top

        // 取不到可见区域顶部时，改从系统资源读取状态栏高度
        if (statusBarHeight1 == 0) {
            try {
                val c = Class.forName("com.android.internal.R\$dimen")
                val `object` = c.newInstance()
                val field = c.getField("status_bar_height")
                // If the id cannot be parsed, toIntOrNull falls back to id 0, which
                // getDimensionPixelSize rejects. The catch keeps the height at 0, and
                // applyStatusBarPadding then does nothing.
                statusBarHeight1 = view.resources.getDimensionPixelSize(
                    field[`object`].toString().toIntOrNull() ?: 0
                )
            } catch (ex: Throwable) {
            }
        }

        return statusBarHeight1
    }
}
