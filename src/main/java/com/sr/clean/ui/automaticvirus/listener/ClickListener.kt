/*
 * Callback through which the adapter reports switch toggles by row position.
 */
package com.sr.clean.ui.automaticvirus.listener

interface ClickListener {
    fun onSwitchChanged(position: Int, isEnable: Boolean)
}
