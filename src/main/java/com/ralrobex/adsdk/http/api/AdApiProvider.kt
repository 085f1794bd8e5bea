/*
 * Builds one AdApiList from a default ApiClient builder on first use and returns that instance to
 * every caller.
 */
package com.ralrobex.adsdk.http.api

import com.ralrobex.adsdk.http.ApiClient

class AdApiProvider private constructor() {
    companion object {
        val api: AdApiList
            get() = InstanceHolder.api
    }

    private object InstanceHolder {
        /**
         * The JVM initializes the holder the first time api is read, so the client is created
         * lazily and only once.
         */
        val api: AdApiList = ApiClient.ApiClientBuilder().build().create(AdApiList::class.java)
    }
}
