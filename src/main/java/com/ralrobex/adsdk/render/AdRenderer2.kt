/*
 * Generic contract that turns ad data of type DATA into a View, or null.
 */
package com.ralrobex.adsdk.render

import android.app.Activity
import android.view.View
import com.ralrobex.preload.PreloadStatus

interface AdRenderer2<DATA> {
    fun render(activity: Activity?, ad: DATA, state: List<PreloadStatus>? = null): View?
}
