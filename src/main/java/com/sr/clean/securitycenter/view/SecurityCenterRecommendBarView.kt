/*
 * Clickable bar showing one FunctionItem's icon and title. A click anywhere on it reports the
 * bound item's id to the listener, or null if bindModel has not run yet.
 */
package com.sr.clean.securitycenter.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import com.sr.clean.R
import com.sr.clean.securitycenter.view.SecurityCenterFunctionGridView.FunctionItem
import kotlinx.android.synthetic.main.view_security_home_recommend_bar_layout.view.*

class SecurityCenterRecommendBarView(context: Context, attrs: AttributeSet) :
    RelativeLayout(context, attrs) {

    var mView: View
    var model: FunctionItem? = null
    var listener: RecommendClickListener? = null

    init {
        mView =
            LayoutInflater.from(context).inflate(R.layout.view_security_home_recommend_bar_layout, this, true)

        // The handler reads model and listener at click time, so both can be set or replaced after
        // construction.
        setOnClickListener {
            listener?.onRecommendClicked(model?.id)
        }
    }

    fun bindModel(model: FunctionItem) {
        this.model = model
        image_icon.setImageResource(model.iconRes)
        tv_title.text = model.title
    }

    interface RecommendClickListener {
        fun onRecommendClicked(id: String?)
    }

}
