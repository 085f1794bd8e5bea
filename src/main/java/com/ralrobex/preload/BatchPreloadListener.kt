/*
 * Receives one combined result for a batch preload: the status of each URL, or a single failure.
 */
package com.ralrobex.preload

interface BatchPreloadListener {
    fun onSuccess(preloadStatuses: List<PreloadStatus>)
    fun onFailed()
}
