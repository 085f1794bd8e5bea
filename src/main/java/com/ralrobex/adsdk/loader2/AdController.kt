/*
 * Contract for one ad request: load takes extras, results come back through AdEventListener as
 * loaded, fetched or failed, and the other methods cover expiry, resume, pause and destroy.
 */
package com.ralrobex.adsdk.loader2

import android.view.View

interface AdController<DATA> {

    interface AdEventListener {
        fun onAdLoaded(adSource: Int, adId: String?, code: Int, msg: String?)
        fun onFetchSuccess(adSource: Int, adId: String?, view: View?, extra: String? = null)
        fun onAdFailed(adSource: Int, adId: String?, code: Int, msg: String?)
    }

    fun getAdSource(): Int

    fun load(extras: String?)

    fun isExpired(): Boolean

    fun onResume()

    fun onPause()

    fun destroy()
}
