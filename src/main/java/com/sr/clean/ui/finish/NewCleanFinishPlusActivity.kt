package com.sr.clean.ui.finish

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.google.gson.Gson
import com.sr.clean.R
import com.sr.clean.app.injector.component.ActivityComponent
import com.sr.clean.base.BaseActivity
import com.sr.clean.ui.finish.presenter.CleanFinishPlusPresenter
import com.sr.clean.ui.main.bean.CountEntity
import com.sr.clean.utils.update.MmkvUtil

/**
 * Page shown at the end of every clean, scan and check: the title of the job just done, its
 * finished state and, after a real clean, the size it freed; the full-screen ad is shown over it
 * first.
 */
class NewCleanFinishPlusActivity : BaseActivity<CleanFinishPlusPresenter>() {

    override fun inject(activityComponent: ActivityComponent) {
        activityComponent.inject(this)
    }

    override fun getLayoutId(): Int = R.layout.activity_new_clean_finish_plus

    override fun initView() {
        val title = intent.getStringExtra(EXTRA_TITLE)
        findViewById<TextView>(R.id.tv_title)!!.text =
            if (title.isNullOrEmpty()) getString(R.string.app_name) else title
        val cleaned = MmkvUtil.getString("mkv_key_home_cleaned_data", null)
        if (intent.getBooleanExtra(EXTRA_IS_REAL_CLEAN, false) && cleaned != null) {
            val count = Gson().fromJson(cleaned, CountEntity::class.java)
            val freed = findViewById<TextView>(R.id.tv_finish_freed)!!
            freed.text = getString(R.string.finish_freed, count.resultSize)
            freed.visibility = View.VISIBLE
        }
        // The full-screen ad opens over the page; closing it goes on to the page.
        startActivity(FullScreenAdActivity::class.java)
    }

    override fun netError() {}

    companion object {
        private const val EXTRA_TITLE = "title"
        private const val EXTRA_IS_REAL_CLEAN = "isRealClean"

        /** Opens the finish page of the job named [title]; nothing happens without an activity. */
        @JvmStatic
        fun start(activity: Activity?, title: String, isRealClean: Boolean) {
            if (activity == null) return
            val intent = Intent(activity, NewCleanFinishPlusActivity::class.java)
            intent.putExtra(EXTRA_TITLE, title)
            intent.putExtra(EXTRA_IS_REAL_CLEAN, isRealClean)
            activity.startActivity(intent)
        }
    }
}
