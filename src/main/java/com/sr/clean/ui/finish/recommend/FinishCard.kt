/*
 * Plain holder for one recommendation card: title, two styled lines, advice text, drawable
 * resource id and button label.
 */
package com.sr.clean.ui.finish.recommend

import android.text.SpannableString

class FinishCard(
        var title: String,
        var content1: SpannableString,
        var content2: SpannableString,
        var warnings: String,
        var imageIcon: Int,
        var buttonText: String
)
