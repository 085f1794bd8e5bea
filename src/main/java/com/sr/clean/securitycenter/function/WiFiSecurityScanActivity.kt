/*
 * Hosts the Wi-Fi security scan screen. It adds a WifiSecurityFragment to the shared toolbox
 * container only on the first create and relies on the fragment manager to restore it afterwards.
 * The presenter is injected through the activity component.
 */
package com.sr.clean.securitycenter.function

import android.os.Bundle

import androidx.fragment.app.Fragment

import com.sr.clean.R
import com.sr.clean.app.injector.component.ActivityComponent
import com.sr.clean.base.BaseActivity
import com.sr.clean.securitycenter.function.presenter.WiFiSecurityScanPresenter
import com.sr.common.utils.ActivityUtils

/**
 * Wi-Fi安全检测界面
 */
class WiFiSecurityScanActivity : BaseActivity<WiFiSecurityScanPresenter>() {
    override fun inject(activityComponent: ActivityComponent) {
        activityComponent.inject(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_toolbox
    }

    override fun initView() {
    }

    override fun netError() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityUtils.setupActivity(this)
        // Added on first create only; commitAllowingStateLoss keeps the add from throwing once state
        // has been saved.
        if (savedInstanceState == null) addFragment(WifiSecurityFragment())
    }

    /**
     * Each call adds a new fragment to the container, so the caller's savedInstanceState check is
     * what prevents duplicates.
     */
    private fun addFragment(fragment: Fragment) {
        supportFragmentManager
            .beginTransaction()
            .add(R.id.fragment_container, fragment)
            .commitAllowingStateLoss()
    }

}
