package com.sr.clean.securitycenter.view

import android.content.Context
import android.util.AttributeSet
import android.widget.GridView

/**
 * Grid of the security centre's functions; each cell is a [FunctionItem].
 */
class SecurityCenterFunctionGridView(context: Context, attrs: AttributeSet?) : GridView(context, attrs) {

    /**
     * One function: its title, icon, content line and the id a click reports.
     */
    class FunctionItem(
        val title: String,
        val iconRes: Int,
        val content: String,
        val id: String?
    )
}
