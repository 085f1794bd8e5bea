/*
 * Header view with two looks, unchecked and checked. Each show method points the one Lottie view
 * at its own image folder and JSON, loops it and sets the description, background gradient and
 * tv_allKillVirus color. stopAnimation and playAnimation pause and resume whichever animation the
 * last show call loaded.
 */
package com.sr.clean.securitycenter.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.sr.clean.R
import kotlinx.android.synthetic.main.view_security_head_layout.view.*

class SecurityCenterHeadView(context: Context, attrs: AttributeSet) :
    LinearLayout(context, attrs) {
    private val notCheckedImagesPath =
        "security_center_not_checked/images"
    private val notCheckedDataPath =
        "security_center_not_checked/data.json"
    private val checkedImagesPath =
        "security_center_checked/images"
    private val checkedDataPath =
        "security_center_checked/data.json"

    init {
        this.orientation = VERTICAL
        this.gravity = Gravity.CENTER_HORIZONTAL
        // With attachToRoot true the layout's views become children of this LinearLayout, which
        // the synthetic lottie and tv_ accessors look up.
        LayoutInflater.from(context).inflate(R.layout.view_security_head_layout, this, true)
    }

    /**
     * 未检测页面
     */
    fun showNotChecked() {
        // Images referenced by the JSON are loaded from this folder.
        lottie.imageAssetsFolder = notCheckedImagesPath
        lottie.setAnimation(notCheckedDataPath)
        lottie.loop(true)
        lottie.playAnimation()

        tv_des.text = "安全等级偏低"
        background = resources.getDrawable(R.drawable.bg_gradient_security_home_head_un_clean)
        tv_allKillVirus.setTextColor(Color.parseColor("#FF4115"))
    }

    /**
     * 已经检测页面
     */
    fun showChecked() {
        lottie.imageAssetsFolder = checkedImagesPath
        lottie.setAnimation(checkedDataPath)
        lottie.loop(true)
        lottie.playAnimation()

        tv_des.text = "全盘保护已开启"
        background = resources.getDrawable(R.drawable.bg_gradient_clean_finish)
        tv_allKillVirus.setTextColor(Color.parseColor("#28D1A7"))
    }

    // This pauses rather than cancels, so playAnimation continues from the current frame instead
    // of restarting.
    fun stopAnimation() {
        lottie.pauseAnimation()
    }

    fun playAnimation() {
        lottie.resumeAnimation()
    }

}
