/*
 * Interstitial callbacks are exactly those of AdActionListener, with no members added.
 */
package com.ralrobex.adsdk.interstitial.listener

import com.ralrobex.adsdk.callback.AdActionListener

interface InterstitialListener : AdActionListener
