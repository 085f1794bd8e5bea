/*
 * Holds one WiFi row: an icon resource id, a name and its ScanState.
 */
package com.sr.clean.securitycenter.function.model

class WiFiItem(var iconRes: Int, var name: String, var state: ScanState)
