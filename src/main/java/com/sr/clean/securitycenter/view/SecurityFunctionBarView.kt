/*
 * Constraint-layout row that shows a FunctionBarModel's title, content, mark and icon. Callers can
 * toggle the mark and replace the right-hand icon with text. A click passes this view itself to
 * the listener, so one listener can tell several bars apart by view.
 */
package com.sr.clean.securitycenter.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.sr.clean.R
import com.sr.clean.securitycenter.data.model.FunctionBarModel
import com.sr.clean.utils.AndroidUtil
import kotlinx.android.synthetic.main.view_security_home_function_bar_layout.view.*

class SecurityFunctionBarView(context: Context, attrs: AttributeSet) :
    ConstraintLayout(context, attrs) {

    private var rootView: View
    private var model: FunctionBarModel? = null

    var listener: FunctionBarClickListener? = null

    init {
        rootView =
            LayoutInflater.from(context).inflate(R.layout.view_security_home_function_bar_layout, this, true)

        setOnClickListener {
            listener?.onFunctionBarClicked(this)
        }
    }

    fun setViewData(model: FunctionBarModel) {
        this.model = model
        tv_title.text = model.title
        tv_content.text = model.content
        tv_mark.text = model.mark
        image_icon.setImageResource(model.iconRes)
    }

    // The mark is reread from the stored model, so it shows nothing if setViewData was never
    // called.
    fun showMark() {
        tv_mark.visibility = View.VISIBLE

        tv_mark.text = model?.mark
    }

    fun hideMark() {
        tv_mark.visibility = View.GONE
    }

    // Showing text hides iv_right, and nothing here brings the icon back.
    fun setRightText(text: String) {
        tv_right.text = text
        tv_right.visibility = View.VISIBLE
        iv_right.visibility = View.GONE
    }

    fun setRightTextColor(colorId: Int) {
        tv_right.setTextColor(AndroidUtil.getColor(colorId))
    }

    // The text is trimmed, so surrounding whitespace in the set text is ignored when callers
    // compare it.
    fun getRightText(): String {
        return tv_right.text.toString().trim()
    }


    interface FunctionBarClickListener {
        fun onFunctionBarClicked(view: View)
    }

}
