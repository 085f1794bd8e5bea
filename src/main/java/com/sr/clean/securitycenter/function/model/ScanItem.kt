/*
 * Holds one scan row: an icon resource id, a name and its ScanState.
 */
package com.sr.clean.securitycenter.function.model

class ScanItem(var scanIconRes: Int, var scanName: String, var scanState: ScanState)
