/*
 * Loads and shows an interactive ad in a container the caller supplies. loadAd checks the config,
 * logs a request event and sends an async fetch that carries the cached version for the position.
 * RequestCallback then checks the response and picks the ad from either the fresh list or the JSON
 * cache. It hands that ad to showAd, which puts a new AdInteractiveView into the container. Every
 * failure path logs a '_fail' event and passes the same numeric code to the listener, if one is
 * set, and all events logged here share the 'adinteractive' prefix.
 */
package com.ralrobex.adsdk.interactive

import android.view.View
import android.view.ViewGroup
import com.ralrobex.adsdk.entity.AdInteractive
import com.ralrobex.adsdk.entity.AdPrivate
import com.ralrobex.adsdk.http.ApiClient
import com.ralrobex.adsdk.http.Call2
import com.ralrobex.adsdk.http.Callback2
import com.ralrobex.adsdk.http.api.AdApiProvider
import com.ralrobex.adsdk.http.bean.Response
import com.ralrobex.security.AppInfo
import com.ralrobex.adsdk.interactive.config.InteractiveConfig
import com.ralrobex.adsdk.interactive.listener.InteractiveListener
import com.ralrobex.adsdk.interactive.view.AdInteractiveView
import com.ralrobex.adsdk.report2.ReportCodes
import com.ralrobex.adsdk.util.StringUtils
import com.ralrobex.statistic.StatisticLogger
import com.ralrobex.response.JsonCache
import com.ralrobex.preload.util.ListUtils

object InteractiveAdManager {
    fun loadAd(cfg: InteractiveConfig?) {
        if (cfg == null) {
            return
        }
        val adPosition = cfg.adPosition
        val listener = cfg.listener
        // Position is checked before the container, so a config built without setAdPosition
        // (builder default -1) fails with 1002 even when its container is also missing.
        if (adPosition <= 0) {
            reportFailure(1002, adPosition)
            listener?.onFailure(1002)
            return
        }
        val container = cfg.container
        if (container == null) {
            reportFailure(1001, adPosition)
            listener?.onFailure(1001)
            return
        }
        // Example: position 5 logs 'adinteractive_request_5'.
        logEvent("_request_$adPosition")
        AdApiProvider.api
            .fetchAdInteractive(AppInfo.getAppId(), adPosition, buildParams(adPosition))
            .enqueue(RequestCallback(adPosition, listener, cfg, container))
    }

    const val cacheKeyPrefix = "cache_key_ad_interactive_"

    /**
     * Sends the version stored under this position's cache key, such as
     * 'cache_key_ad_interactive_5', as a string under 'verAdInteractive'.
     */
    private fun buildParams(position: Int): HashMap<String, String> {
        return hashMapOf("verAdInteractive" to JsonCache.getVersion("$cacheKeyPrefix$position").toString())
    }

    private fun reportFailure(code: Int, position: Int) {
        // The message looked up for the code sits between '_fail' and the position in the event
        // name.
        logEvent("_fail${ReportCodes.errorMessages[code]}_$position")
    }

    private fun logEvent(event: String?) {
        StatisticLogger.log("adinteractive$event")
    }

    /**
     * Clears the container first so it holds only the new ad view; the view is added before bind,
     * and its real sizing waits for its first layout pass.
     */
    private fun showAd(position: Int, adConfig: AdPrivate, compact: Boolean, container: ViewGroup, listener: InteractiveListener?) {
        container.removeAllViews()
        container.visibility = View.VISIBLE
        val context = container.context
        val interactiveView = AdInteractiveView(context)
        container.addView(interactiveView)
        interactiveView.bind(position, adConfig, compact, listener)
    }

    /**
     * Carries the request's position, listener, container and config (read here only for compact)
     * into the async response.
     */
    class RequestCallback(
        private val position: Int,
        private val listener: InteractiveListener?,
        private val config: InteractiveConfig,
        private val container: ViewGroup,
    ) : Callback2<Response<AdInteractive?>> {
        override fun onSuccess(call: Call2<Response<AdInteractive?>>?, response: Response<AdInteractive?>?) {
            // A missing body, a non-success result or null data all lead to 1502.
            if (response == null || !ApiClient.isSuccess(response) || response.data == null) {
                reportFailure(1502, position)
                listener?.onFailure(1502)
                return
            }
            val result: AdInteractive = response.data ?: return
            logEvent("_request_success_$position")
            // Only adSwitch equal to 1 lets the ad through; any other value, 0 included, reports
            // 1503.
            if (result.adSwitch != 1) {
                reportFailure(1503, position)
                listener?.onFailure(1503)
                return
            }
            // A null adInteractive in the response falls back to the list cached for this
            // position; otherwise the fresh list is used.
            var adConfigList: List<AdPrivate>?
            if (result.adInteractive == null) {
                adConfigList = JsonCache.getDataList("$cacheKeyPrefix$position", AdPrivate::class.java)
            } else {
                adConfigList = result.adInteractive?.data
            }
            if (!adConfigList.isNullOrEmpty()) {
                // Keeps entries with a non-blank image URL that also pass both StringUtils checks,
                // and the first survivor is shown; an empty or fully rejected list falls through
                // to 1504.
                val validAdList = adConfigList!!.toList().filter {
                    !it.imgUrl.isNullOrBlank() && StringUtils.isEmptyInRange(it.urlType, it.url) && StringUtils.isWithinTimeRange(it.startTime, it.endTime)
                }
                val adConfig: AdPrivate? = ListUtils.getItemAt(validAdList, 0)
                if (adConfig != null) {
                    showAd(position, adConfig, config.compact, container, listener)
                    // The response's adInteractive is stored only after a successful show. When
                    // the cached list was used, nothing is stored.
                    if (result.adInteractive != null) {
                        JsonCache.put("$cacheKeyPrefix$position", result.adInteractive)
                    }
                    return
                }
            }
            reportFailure(1504, position)
            listener?.onFailure(1504)
        }

        override fun onFailure(
            call: Call2<Response<AdInteractive?>>?,
            t: Throwable?,
        ) {
            // Any transport failure reports 1501, whatever the throwable.
            reportFailure(1501, position)
            listener?.onFailure(1501)
        }
    }
}
