/*
 * Pass-through renderer for ads that are already views: render returns the given view unchanged
 * and never reads the activity, the state list or the constructor values.
 */
package com.ralrobex.adsdk.render

import android.app.Activity
import android.view.View
import com.ralrobex.adsdk.feed.event.AdEventListener
import com.ralrobex.adsdk.config.AdConfig
import com.ralrobex.adsdk.entity.AdStrategy
import com.ralrobex.preload.PreloadStatus

open class AdRenderer constructor(
    var position: Int,
    var adItem: AdStrategy.AdItem,
    var config: AdConfig,
    var listener: AdEventListener?
) : AdRenderer2<View> {
    override fun render(activity: Activity?, ad: View, state: List<PreloadStatus>?): View? {
        return ad
    }

}
