/*
 * Hosts the battery check screen: initData sets the layout, and initViews calls
 * ActivityUtils.setupWindow and adds a BatteryInfoFragment, created along with the activity, into
 * R.id.frame_layout.
 */
package com.sr.clean.ui.battery

import android.os.Bundle
import com.sr.clean.R
import com.sr.clean.mvp.BaseActivity
import com.sr.clean.ui.battery.fragment.BatteryInfoFragment
import com.sr.common.utils.ActivityUtils

class BatteryCheckActivity : BaseActivity() {


    private val fragment: BatteryInfoFragment = BatteryInfoFragment()
    override fun initData(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_battery_check)
    }

    override fun initListeners() {

    }

    override fun initViews() {
        ActivityUtils.setupWindow(this)

        supportFragmentManager.beginTransaction().add(R.id.frame_layout, fragment).commitAllowingStateLoss()
    }
}
