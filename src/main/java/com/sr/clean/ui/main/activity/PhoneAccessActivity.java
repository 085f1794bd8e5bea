package com.sr.clean.ui.main.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sr.clean.R;
import com.sr.clean.app.injector.component.ActivityComponent;
import com.sr.clean.base.BaseActivity;
import com.sr.clean.ui.main.adapter.JunkAdapter;
import com.sr.clean.ui.main.bean.FirstJunkInfo;
import com.sr.clean.ui.main.presenter.PhoneAccessPresenter;
import com.sr.clean.ui.newclean.activity.SpeedUpResultActivity;

import java.util.ArrayList;

/**
 * Phone speed-up: the running apps, each selected, and a button that stops the selected ones and
 * opens the result.
 */
public class PhoneAccessActivity extends BaseActivity<PhoneAccessPresenter> {

    private JunkAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_phone_access;
    }

    @Override
    public void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        ArrayList<FirstJunkInfo> apps = mPresenter.getRunningApps();
        ((TextView) findViewById(R.id.tv_checked_total)).setText(getString(R.string.power_speed_up_count, apps.size()));
        RecyclerView recycler = findViewById(R.id.recycler);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new JunkAdapter(this, apps);
        recycler.setAdapter(mAdapter);
        findViewById(R.id.btnClean).setOnClickListener(this::onSpeedUp);
    }

    /**
     * Counts the selected rows, then passes that count and the value speedUp returns to the result
     * page.
     */
    private void onSpeedUp(View view) {
        int count = 0;
        for (FirstJunkInfo app : mAdapter.getJunkList()) {
            if (app.isSelect()) {
                count++;
            }
        }
        // speedUp gets the whole list, selected or not; the count above covers only the selected
        // rows.
        long freed = mPresenter.speedUp(mAdapter.getJunkList());
        SpeedUpResultActivity.start(this, count, freed);
        // Closing here means going back from the result skips this list.
        finish();
    }

    @Override
    public void netError() {
    }
}
