package com.ralrobex.adsdk.adLock

import android.content.Context
import android.content.Intent
import com.ralrobex.adsdk.adLock.listener.AdLockListener
import com.ralrobex.adsdk.settings.AdLockPrefs

/**
 * The screen-lock ad page switch. After [start] (SDK init) and while enabled, each screen event
 * from [com.ralrobex.adsdk.receiver.ScreenLockReceiver] is checked against the server's ad-lock
 * settings ([AdLockPrefs]: daily show count, minimum interval, power-connected switch); when the
 * page is due the show is counted and the listener is told.
 */
object AdLockManager {

    @Volatile
    private var started = false

    @Volatile
    private var enabled = false

    private var listener: AdLockListener? = null

    fun start() {
        started = true
    }

    fun setListener(listener: AdLockListener?) {
        this.listener = listener
    }

    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    fun onScreenEvent(context: Context, action: String?) {
        // Nothing is checked or counted before start() and setEnabled(true).
        if (!started || !enabled) {
            return
        }
        // Power-connected events go through only when the server setting turns them on.
        if (action == Intent.ACTION_POWER_CONNECTED && !AdLockPrefs.isRegisterPowerConnected()) {
            return
        }
        val (showTimesToday, lastShowTime) = AdLockPrefs.getShowTimesToday()
        if (showTimesToday >= AdLockPrefs.getShowCount()) {
            return
        }
        // A show is skipped while less than the interval has passed since the last one, measured
        // by wall-clock time.
        if (System.currentTimeMillis() - lastShowTime < AdLockPrefs.getShowInterval()) {
            return
        }
        // Without a listener the event is dropped before counting, so the day's quota is not used
        // up.
        val current = listener ?: return
        // The show is counted before the listener runs, so it stays counted even if onLockShow
        // throws.
        AdLockPrefs.updateShowTimesToday()
        current.onLockShow(context)
    }
}
