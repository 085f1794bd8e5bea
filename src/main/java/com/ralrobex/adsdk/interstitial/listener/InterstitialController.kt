/*
 * Callbacks for an interstitial being shown and closed, plus the constant 1010.
 */
package com.ralrobex.adsdk.interstitial.listener

interface InterstitialController {
  fun onShow()

  fun onClose()

  companion object {
    const val CODE_PRIVATE = 1010
  }
}
