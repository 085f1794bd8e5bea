package com.ralrobex.adsdk.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.ralrobex.adsdk.adLock.AdLockManager

/**
 * Screen on, unlock and power connected, registered by AdsInitializer; handed to [AdLockManager].
 */
class ScreenLockReceiver : BroadcastReceiver() {

    /**
     * Passes the application context, or the given one when it is null; a null intent arrives as a
     * null action.
     */
    override fun onReceive(context: Context, intent: Intent?) {
        AdLockManager.onScreenEvent(context.applicationContext ?: context, intent?.action)
    }
}
