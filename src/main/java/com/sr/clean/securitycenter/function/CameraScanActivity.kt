/*
 * Hosts the camera scan screen. It places one CameraScanFragment in the shared toolbox layout and
 * hands back presses to that fragment. The activity never closes itself on back; the fragment's
 * exit dialog decides.
 */
package com.sr.clean.securitycenter.function

import android.os.Bundle

import androidx.fragment.app.Fragment

import com.sr.clean.R
import com.sr.clean.app.injector.component.ActivityComponent
import com.sr.clean.base.BaseActivity
import com.sr.clean.securitycenter.function.presenter.CameraScanPresenter
import com.sr.common.utils.ActivityUtils

/**
 * 摄像头检测
 */
class CameraScanActivity : BaseActivity<CameraScanPresenter>() {

    /**
     * Starts as a new instance. It is replaced in onCreate when a restored fragment is found, so
     * it always points at the fragment that is shown.
     */
    private var scanFragment = CameraScanFragment()

    override fun inject(activityComponent: ActivityComponent) {
        activityComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityUtils.setupActivity(this)
        // After recreation the fragment manager has already restored the fragment into the
        // container. Reusing it avoids stacking a second scan on top, and it keeps handleBack
        // aimed at the visible fragment.
        val restored = supportFragmentManager.findFragmentById(R.id.fragment_container) as? CameraScanFragment
        if (restored != null) {
            scanFragment = restored
        } else {
            addFragment(scanFragment)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_toolbox
    }

    override fun initView() {
    }

    override fun netError() {

    }

    /**
     * super is not called, so back never finishes the activity directly.
     */
    override fun onBackPressed() {
        scanFragment.handleBack()
    }

    private fun addFragment(fragment: Fragment) {
        supportFragmentManager
            .beginTransaction()
            .add(R.id.fragment_container, fragment)
            .commitAllowingStateLoss()
    }
}
