package com.sr.clean.ui.main.activity;

import android.widget.TextView;

import com.sr.clean.R;
import com.sr.clean.app.injector.component.ActivityComponent;
import com.sr.clean.base.BaseActivity;
import com.sr.clean.ui.finish.NewCleanFinishPlusActivity;
import com.sr.clean.ui.main.bean.FirstJunkInfo;
import com.sr.clean.ui.main.presenter.NetWorkPresenter;

import java.util.ArrayList;

/**
 * Network speed-up, opened from the Wi-Fi result: shows the connection and the apps running on
 * it; the button stops them and opens the finish page.
 */
public class NetWorkActivity extends BaseActivity<NetWorkPresenter> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_net_work;
    }

    @Override
    public void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        // A null network name shows the "none" string instead of an empty label.
        String network = mPresenter.getNetworkName();
        ((TextView) findViewById(R.id.tv_percent_num)).setText(network == null ? getString(R.string.power_network_none) : network);
        // The same list is counted here and handed to speedUp on the click.
        ArrayList<FirstJunkInfo> apps = mPresenter.getRunningApps();
        ((TextView) findViewById(R.id.tv_checked_total)).setText(getString(R.string.power_speed_up_count, apps.size()));
        findViewById(R.id.btnClean).setOnClickListener(v -> {
            mPresenter.speedUp(apps);
            NewCleanFinishPlusActivity.start(this, getString(R.string.power_network_title), true);
            // Finishing keeps this screen off the back stack under the finish page.
            finish();
        });
    }

    @Override
    public void netError() {
    }
}
