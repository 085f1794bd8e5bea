package com.ralrobex.adsdk.adLock.listener

import android.content.Context

/**
 * Told by [com.ralrobex.adsdk.adLock.AdLockManager] when the screen-lock page is due (screen on,
 * unlock or power connected, within the day's show count and interval).
 */
interface AdLockListener {
    /**
     * Called after the show has been counted for the day.
     */
    fun onLockShow(context: Context)
}
