/*
 * Receives the outcome of one image preload: a status on success, otherwise a bare failure.
 */
package com.ralrobex.preload

interface PreloadListener {
    fun onSuccess(preloadStatus: PreloadStatus)
    fun onFailed()
}
