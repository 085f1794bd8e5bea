/*
 * Holds the result of preloading one URL; preloadImages gives failed URLs a size of 0 by 0.
 */
package com.ralrobex.preload

class PreloadStatus(
    var url: String,
    var success: Boolean,
    var width: Int,
    var height: Int
)
