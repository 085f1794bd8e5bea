/*
 * Shows the Wi-Fi security result page by placing a WiFiResultFragment in the toolbox container
 * under a fixed tag. On recreation it finds the fragment by that tag and shows it instead of
 * adding a duplicate. The whole transaction sits inside a try block that ignores any exception.
 */
package com.sr.clean.securitycenter.function

import android.os.Bundle

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

import com.sr.clean.R
import com.sr.clean.app.injector.component.ActivityComponent
import com.sr.clean.base.BaseActivity
import com.sr.clean.securitycenter.function.presenter.WiFiSecurityResultPresenter
import com.sr.common.utils.ActivityUtils

/**
 * Wi-Fi安全检测结果页
 */
class WiFiSecurityResultActivity : BaseActivity<WiFiSecurityResultPresenter>() {

    /**
     * The simple class name serves as the lookup key, so add and find always use the same tag.
     */
    private val fragmentTag = WiFiResultFragment::class.java.simpleName

    override fun getLayoutId() = R.layout.activity_toolbox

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
        try {
            val fm: FragmentManager = supportFragmentManager
            val ft: FragmentTransaction = fm.beginTransaction()
            val fragment = fm.findFragmentByTag(fragmentTag)
            if (fragment == null) {
                ft.add(R.id.fragment_container, WiFiResultFragment(), fragmentTag)
            } else {
                // A restored fragment may be hidden, so show makes it visible again without
                // creating a new instance.
                ft.show(fragment)
            }
            ft.commitAllowingStateLoss()
        } catch (e: Exception){
        }
    }

}
