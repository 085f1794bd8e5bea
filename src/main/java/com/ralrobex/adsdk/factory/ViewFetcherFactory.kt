/*
 * Supplies controllers whose data type is View by building an ExpressAdLoader for each ad item.
 */
package com.ralrobex.adsdk.factory

import android.view.View
import com.ralrobex.adsdk.config.AdConfig
import com.ralrobex.adsdk.loader2.AdController
import com.ralrobex.adsdk.loader2.ExpressAdLoader
import com.ralrobex.adsdk.feed.event.AdEventListener
import com.ralrobex.adsdk.entity.AdStrategy

class ViewFetcherFactory : FetcherFactory<View> {
    override fun buildFetcher(adItem: AdStrategy.AdItem,
                              adConfig: AdConfig,
                              eventListener: AdController.AdEventListener?,
                              listener: AdEventListener?,
                              isUseShowApi: Boolean): AdController<View> {
        // Like the native factory, this forwards every argument unchanged, including isUseShowApi.
        return ExpressAdLoader(adItem, adConfig, eventListener, listener, isUseShowApi)
    }
}
