package com.sr.clean.ui.main.activity;

import android.widget.TextView;

import com.sr.clean.R;
import com.sr.clean.app.injector.component.ActivityComponent;
import com.sr.clean.base.BaseActivity;
import com.sr.clean.ui.finish.NewCleanFinishPlusActivity;
import com.sr.clean.ui.main.bean.FirstJunkInfo;
import com.sr.clean.ui.main.presenter.PhoneCoolingPresenter;

import java.util.ArrayList;

/**
 * Phone cooling: shows the battery temperature and how many apps run; the button stops them and
 * opens the finish page.
 */
public class PhoneCoolingActivity extends BaseActivity<PhoneCoolingPresenter> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_phone_cooling;
    }

    @Override
    public void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        // One list feeds both the count shown and the cool call on the click.
        ArrayList<FirstJunkInfo> apps = mPresenter.getHotApps();
        ((TextView) findViewById(R.id.tv_percent_num)).setText(getString(R.string.power_cooling_temperature, mPresenter.getTemperature()));
        ((TextView) findViewById(R.id.tv_checked_total)).setText(getString(R.string.power_speed_up_count, apps.size()));
        findViewById(R.id.btnClean).setOnClickListener(v -> {
            mPresenter.cool(apps);
            NewCleanFinishPlusActivity.start(this, getString(R.string.power_cooling_title), true);
            // Finishing keeps this page off the back stack under the finish page.
            finish();
        });
    }

    @Override
    public void netError() {
    }
}
