package com.ralrobex.adsdk.adLock.view

import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.view.WindowManager

/**
 * Base of the ad-lock pages: shown over the lock screen. [com.ralrobex.adsdk.lifecycle.ActivityTracker]
 * counts these pages as ad pages while they are visible.
 */
open class BaseHolderActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setShowWhenLocked exists from API 27 (O_MR1). Older releases use the window flag, which
        // is deprecated from then on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setShowWhenLocked(true)
        } else {
            @Suppress("DEPRECATION")
            window.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED)
        }
    }
}
