/*
 * Hosts the virus library update screen. It adds a VirusLibraryUpdateFragment to the shared
 * toolbox container and swallows the back key, so the user cannot leave by back while the update
 * runs. The presenter is injected through the activity component.
 */
package com.sr.clean.securitycenter.function

import android.os.Bundle
import android.view.KeyEvent

import androidx.fragment.app.Fragment

import com.sr.clean.R
import com.sr.clean.app.injector.component.ActivityComponent
import com.sr.clean.base.BaseActivity
import com.sr.clean.securitycenter.function.presenter.VirusLibraryUpdatePresenter
import com.sr.common.utils.ActivityUtils

/**
 * 病毒库升级界面
 *
 */
class VirusLibraryUpdateActivity : BaseActivity<VirusLibraryUpdatePresenter>() {

    override fun getLayoutId(): Int = R.layout.activity_toolbox

    override fun inject(activityComponent: ActivityComponent) {
        activityComponent.inject(this)
    }

    override fun initView() {

    }

    override fun netError() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityUtils.setupActivity(this)
        addFragment(VirusLibraryUpdateFragment())
    }

    /**
     * Returning true for the back key consumes it, and all other keys go to the default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            true
        } else super.onKeyDown(keyCode, event)
    }

    private fun addFragment(fragment: Fragment) {
        supportFragmentManager
            .beginTransaction()
            .add(R.id.fragment_container, fragment)
            .commitAllowingStateLoss()
    }
}
