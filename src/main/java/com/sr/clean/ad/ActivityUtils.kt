/*
 * Reports whether an activity is non-null, not finishing and not destroyed.
 */
package com.sr.clean.ad

import android.app.Activity

object ActivityUtils {

    @JvmStatic
    fun isActivityAlive(activity: Activity?): Boolean {
        return activity != null && !activity.isFinishing && !activity.isDestroyed
    }

}
