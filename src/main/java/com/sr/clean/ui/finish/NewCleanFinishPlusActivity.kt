package com.sr.clean.ui.finish

import android.app.Activity
import android.content.Intent
import android.widget.TextView
import com.sr.clean.R
import com.sr.clean.app.injector.component.ActivityComponent
import com.sr.clean.base.BaseActivity
import com.sr.clean.ui.finish.presenter.CleanFinishPlusPresenter

/**
 * Page shown at the end of every clean, scan and check: the title of the job just done and its
 * finished state.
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

    /** Entry of the checks that pass only a title. */
    object Launcher {
        @JvmStatic
        fun launch(activity: Activity?, title: String) = NewCleanFinishPlusActivity.start(activity, title, false)

        @JvmStatic
        fun start(activity: Activity?, title: String) = NewCleanFinishPlusActivity.start(activity, title, false)
    }
}
