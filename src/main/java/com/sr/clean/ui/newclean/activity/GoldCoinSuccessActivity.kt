/*
 * Shows the result screen after a gold-coin reward, driven by a GoldCoinDoubleModel that start
 * puts into the intent under the key "model". initData reads that model back, closes the screen at
 * once if it is missing, and copies its coin count into coinCount for later text. initListeners
 * then writes the multiplier title and the enlarged coin amount, makes the left button close the
 * screen, and loads a feed ad from the model's ad config into a rounded frame. The frame's
 * visibility follows the ad's callbacks.
 */
package com.sr.clean.ui.newclean.activity

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.View
import android.widget.Toast
import com.a.a.a.h
import com.sr.clean.R
import com.sr.clean.ad.AdFeedView
import com.sr.clean.mvp.BaseActivity
import com.sr.clean.ui.main.model.GoldCoinDoubleModel
import com.sr.clean.ui.newclean.usersession.RoundedOutlineProvider
import com.sr.clean.utils.DisplayUtil
import com.sr.clean.widget.statusbarcompat.StatusBarCompat
import kotlinx.android.synthetic.main.activity_gold_coin_success.*

class GoldCoinSuccessActivity : BaseActivity() {
    private var model: GoldCoinDoubleModel? = null
    private var coinCount = 0
    override fun initData(bundle: Bundle?) {
        setContentView(R.layout.activity_gold_coin_success)
        // A failed parcel read is caught and treated as a missing model, so the screen shows the
        // error toast and closes.
        model = try {
            intent.getParcelableExtra("model")
        } catch (e: Exception) {
            null
        }
        if (model == null) {
            h.a(Toast.makeText(getContext(), "非法参数", Toast.LENGTH_LONG))
            finish()
            return
        } else {
            model?.apply {
                coinCount = coins
            }
        }
        checkPageSourceForInit()
        checkPageSourceForStart()
    }

    override fun initViews() {

        StatusBarCompat.translucentStatusBarForImage(this, true, true);
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            // Clips the ad frame to 6dp rounded corners, only on versions above Lollipop.
            ad_frameLayout.outlineProvider = RoundedOutlineProvider(DisplayUtil.dp2px(6F))
            ad_frameLayout.clipToOutline = true
        }
    }

    override fun initListeners() {
        setupCoinText()
        btnLeft.setOnClickListener {
            finish()
        }
        loadAd()
    }

    private fun loadAd() {
        // Nothing about the ad runs when the model or its ad config is null.
        model?.adConfig?.apply {
            checkPageSourceForAd()
            // Ad width in dp is the screen width in dp minus 45, e.g. 360 gives 315.
            model?.adConfig?.width = DisplayUtil.px2dp(DisplayUtil.getScreenWidth()) - 45f
            // The frame becomes visible only once the ad is shown, and is hidden again when
            // loading fails or the ad is closed.
            ad_frameLayout.loadAd(model?.adConfig, object : AdFeedView.FeedListener() {
                override fun onShown() {
                    ad_frameLayout.visibility = View.VISIBLE
                }

                override fun onFailed() {
                    ad_frameLayout.visibility = View.GONE
                }

                override fun onClosed() {
                    ad_frameLayout.visibility = View.GONE
                }
            })
        }

    }

    override fun finish() {
        super.finish()
        checkPageSourceForFinish()
    }

    /**
     * 按钮金币数量
     */
    private fun setupCoinText() {
        tv_coin_title.text = "运气爆棚，金币X${model?.multiplier}倍"
        // For 50 coins the text is "到账50金币"; the prefix has no digits, so indexOf lands on the
        // count at index 2 and the span enlarges indexes 2 up to 4 to 24dp.
        val msg = SpannableString((("到账" + coinCount) + "金币"))
        val index = msg.indexOf(coinCount.toString(), 0)
        msg.setSpan(AbsoluteSizeSpan(DisplayUtil.dp2px(24f)), index, index + coinCount.toString().length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        tv_coin_content.text = msg
    }

    private fun checkPageSourceForFinish() {
        when (model?.source) {
            homePageSource -> {
            }
            successPageSource -> {
            }
        }
    }


    private fun checkPageSourceForStart() {
        when (model?.source) {
            homePageSource -> {
            }
            successPageSource -> {
            }
        }
    }

    private fun checkPageSourceForInit() {
        when (model?.source) {
            homePageSource -> {
            }
            successPageSource -> {
            }
        }
    }

    private fun checkPageSourceForAd() {
        when (model?.source) {
            homePageSource -> {
            }
            successPageSource -> {
            }
        }
    }

    companion object {

        /**
         * Possible values of model.source, matched in the checkPageSource methods.
         */
        const val successPageSource = "success_page_gold_coin_pop_up_window_success_page"
        const val homePageSource = "home_page_gold_coin_pop_up_window_success_page"

        fun start(context: Context, model: GoldCoinDoubleModel) {
            val intent = Intent(context, GoldCoinSuccessActivity::class.java)
            intent.putExtra("model", model)
            context.startActivity(intent)
        }
    }
}
