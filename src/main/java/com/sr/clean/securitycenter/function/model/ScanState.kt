/*
 * Lists the four states that ScanItem and WiFiItem carry, with SAFE first at ordinal 0.
 */
package com.sr.clean.securitycenter.function.model

enum class ScanState {
    SAFE,
    SCAN,
    WAIT,
    EMPTY
}
