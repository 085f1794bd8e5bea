package com.sr.clean.ui.newclean.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.sr.clean.R;
import com.sr.clean.app.injector.component.ActivityComponent;
import com.sr.clean.base.BaseActivity;
import com.sr.clean.ui.newclean.presenter.ActivityPresenter;
import com.sr.clean.utils.CleanAllFileScanUtil;

/**
 * Speed-up result: how many apps were stopped and the memory they held.
 */
public class SpeedUpResultActivity extends BaseActivity<ActivityPresenter> {

    private static final String EXTRA_COUNT = "speed_up_count";
    private static final String EXTRA_SIZE = "speed_up_size";

    /**
     * size is shown through byte2FitSize, so it is expected in bytes.
     */
    public static void start(Context context, int count, long size) {
        context.startActivity(new Intent(context, SpeedUpResultActivity.class)
                .putExtra(EXTRA_COUNT, count)
                .putExtra(EXTRA_SIZE, size));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_speed_up_result;
    }

    @Override
    public void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        // Missing extras show as 0 apps and 0 size.
        int count = getIntent().getIntExtra(EXTRA_COUNT, 0);
        long size = getIntent().getLongExtra(EXTRA_SIZE, 0L);
        ((TextView) findViewById(R.id.tv_clean_count)).setText(getString(R.string.power_speed_up_done, count));
        ((TextView) findViewById(R.id.tv_size)).setText(getString(R.string.power_speed_up_freed, CleanAllFileScanUtil.byte2FitSize(size)));
    }

    @Override
    public void netError() {
    }
}
