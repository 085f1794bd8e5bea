package com.sr.clean.widget.statusbarcompat;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;

/**
 * Status bar set-up for pages whose top image runs under the status bar.
 */
public class StatusBarCompat {

    private StatusBarCompat() {
    }

    /**
     * Lets the page's image show under the status bar.
     *
     * @param transparent  a fully transparent bar, else the system's translucent shade
     * @param lightContent white status bar icons, else dark ones
     */
    public static void translucentStatusBarForImage(Activity activity, boolean transparent, boolean lightContent) {
        Window window = activity.getWindow();
        // ARGB: black at alpha 0x33 out of 0xFF, about 20% opacity.
        window.setStatusBarColor(transparent ? Color.TRANSPARENT : 0x33000000);
        // LAYOUT_FULLSCREEN lets content draw under the status bar; LAYOUT_STABLE keeps the insets
        // fixed as bars show and hide.
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        if (!lightContent) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        // Replaces every system UI flag set earlier, unlike setStatusBarColor below.
        window.getDecorView().setSystemUiVisibility(flags);
    }

    /**
     * Paints the status bar in the page's colour.
     *
     * @param lightStatusBar dark status bar icons, for the light appearance the platform offers
     *                       from Android 6.0; else light icons
     */
    public static void setStatusBarColor(Activity activity, int color, boolean lightStatusBar) {
        Window window = activity.getWindow();
        window.setStatusBarColor(color);
        // Starts from the current flags, so layout flags set elsewhere survive and only the
        // light-bar bit changes.
        int flags = window.getDecorView().getSystemUiVisibility();
        if (lightStatusBar) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        window.getDecorView().setSystemUiVisibility(flags);
    }
}
