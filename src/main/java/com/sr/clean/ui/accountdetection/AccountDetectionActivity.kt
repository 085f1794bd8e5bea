/*
 * Screen that hosts AccountDetectionFragment. The layout set in initData must be in place before
 * initViews adds the fragment to its frame_layout.
 */
package com.sr.clean.ui.accountdetection

import android.os.Bundle
import com.sr.clean.R
import com.sr.clean.mvp.BaseActivity
import com.sr.clean.ui.accountdetection.scan.AccountDetectionFragment
import com.sr.common.utils.ActivityUtils

class AccountDetectionActivity : BaseActivity() {
    override fun initData(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_account_detection)
    }

    override fun initViews() {
        ActivityUtils.setupWindow(this)

        // commitAllowingStateLoss lets the add go through even after state is saved, at the risk
        // of the transaction being lost on restore.
        supportFragmentManager.beginTransaction()
            .add(R.id.frame_layout, AccountDetectionFragment()).commitAllowingStateLoss()
    }

    override fun initListeners() {}
}
