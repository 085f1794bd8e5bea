package com.sr.clean.ui.newclean.usersession

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

/**
 * Rounds a view's corners by [radius] pixels when the view clips to its outline.
 */
class RoundedOutlineProvider(private val radius: Int) : ViewOutlineProvider() {
    override fun getOutline(view: View, outline: Outline) {
        // Reads the view's size on every call, so a new outline follows a resize; a radius of 0
        // gives square corners.
        outline.setRoundRect(0, 0, view.width, view.height, radius.toFloat())
    }
}
