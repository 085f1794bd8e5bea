/*
 * Shows the payment environment check screen by adding a new PayEnvironmentFragment to the shared
 * toolbox container each time onCreate runs. The presenter is injected through the activity
 * component, and the view and error hooks are left empty.
 */
package com.sr.clean.securitycenter.function

import android.os.Bundle

import androidx.fragment.app.Fragment

import com.sr.clean.R
import com.sr.clean.app.injector.component.ActivityComponent
import com.sr.clean.base.BaseActivity
import com.sr.clean.securitycenter.function.presenter.PayEnvironmentPresenter
import com.sr.common.utils.ActivityUtils

/**
 * 支付环境检测界面
 *
 */
class PayEnvironmentActivity : BaseActivity<PayEnvironmentPresenter>() {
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
        addFragment(PayEnvironmentFragment())
    }

    /**
     * commitAllowingStateLoss lets the add go through even if the activity's state has already
     * been saved, instead of throwing.
     */
    private fun addFragment(fragment: Fragment) {
        supportFragmentManager
            .beginTransaction()
            .add(R.id.fragment_container, fragment)
            .commitAllowingStateLoss()
    }
}
