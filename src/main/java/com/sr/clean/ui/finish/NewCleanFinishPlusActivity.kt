package com.sr.clean.ui.finish

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.google.gson.Gson
import com.sr.clean.R
import com.sr.clean.app.injector.component.ActivityComponent
import com.sr.clean.base.BaseActivity
import com.sr.clean.ui.finish.presenter.CleanFinishPlusPresenter
import com.sr.clean.ui.finish.recommend.FinishCard
import com.sr.clean.ui.main.bean.CountEntity
import com.sr.clean.utils.update.MmkvUtil

/**
 * Page shown at the end of every clean, scan and check: the title of the job just done, its
 * finished state, after a real clean the size it freed, and a card for the next feature due that
 * opens it; the full-screen ad is shown over it first.
 */
class NewCleanFinishPlusActivity : BaseActivity<CleanFinishPlusPresenter>() {

    override fun inject(activityComponent: ActivityComponent) {
        activityComponent.inject(this)
    }

    override fun getLayoutId(): Int = R.layout.activity_new_clean_finish_plus

    override fun initView() {
        val title = intent.getStringExtra(EXTRA_TITLE)
        // A null or empty title falls back to the app name.
        findViewById<TextView>(R.id.tv_title)!!.text =
            if (title.isNullOrEmpty()) getString(R.string.app_name) else title
        val cleaned = MmkvUtil.getString("mkv_key_home_cleaned_data", null)
        // The freed size shows only for a real clean that has stored clean data.
        if (intent.getBooleanExtra(EXTRA_IS_REAL_CLEAN, false) && cleaned != null) {
            val count = Gson().fromJson(cleaned, CountEntity::class.java)
            val freed = findViewById<TextView>(R.id.tv_finish_freed)!!
            freed.text = getString(R.string.finish_freed, count.resultSize)
            freed.visibility = View.VISIBLE
        }
        // The card is requested before the ad opens, so it is ready when the ad closes.
        mPresenter.loadCards()
        // The full-screen ad opens over the page; closing it goes on to the page.
        startActivity(FullScreenAdActivity::class.java)
    }

    /** Shows the recommended feature; its button opens that feature in place of this page. */
    fun showCard(card: FinishCard) {
        findViewById<ImageView>(R.id.iv_card_icon)!!.setImageResource(card.imageIcon)
        findViewById<TextView>(R.id.tv_card_title)!!.text = card.title
        findViewById<TextView>(R.id.tv_card_content1)!!.text = card.content1
        findViewById<TextView>(R.id.tv_card_content2)!!.text = card.content2
        findViewById<TextView>(R.id.tv_card_warnings)!!.text = card.warnings
        val button = findViewById<TextView>(R.id.tv_card_button)!!
        button.text = card.buttonText
        button.setOnClickListener {
            // A card without a known page leaves the button without effect.
            val page = mPresenter.getCardPage(card) ?: return@setOnClickListener
            startActivity(page)
            // The feature replaces this page rather than opening on top of it.
            finish()
        }
        findViewById<View>(R.id.layout_finish_card)!!.visibility = View.VISIBLE
    }

    override fun netError() {}

    companion object {
        private const val EXTRA_TITLE = "title"
        /**
         * These keys are shared by start and initView and must stay the same.
         */
        private const val EXTRA_IS_REAL_CLEAN = "isRealClean"

        /** Opens the finish page of the job named [title]; nothing happens without an activity. */
        @JvmStatic
        fun start(activity: Activity?, title: String, isRealClean: Boolean) {
            // A null activity starts nothing.
            if (activity == null) return
            val intent = Intent(activity, NewCleanFinishPlusActivity::class.java)
            intent.putExtra(EXTRA_TITLE, title)
            intent.putExtra(EXTRA_IS_REAL_CLEAN, isRealClean)
            activity.startActivity(intent)
        }
    }
}
