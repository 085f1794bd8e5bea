package com.sr.clean.ui.power.activity;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sr.clean.R;
import com.sr.clean.base.SimpleActivity;
import com.sr.clean.ui.main.adapter.JunkAdapter;
import com.sr.clean.ui.main.bean.FirstJunkInfo;
import com.sr.clean.ui.main.presenter.PhoneAccessPresenter;
import com.sr.clean.ui.power.bean.PowerChildInfo;
import com.sr.common.widget.xrecyclerview.MultiItemInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Power saving detail: the running apps that draw power, each selected; the button puts the
 * selected ones to sleep and hands them to the saving animation.
 */
public class PhoneSuperPowerDetailActivity extends SimpleActivity {

    /** The apps being put to sleep, handed to PhoneSuperSavingNowActivity, which clears it. */
    public static List<MultiItemInfo> pendingItems;

    private JunkAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_phone_super_power_detail;
    }

    @Override
    protected void initView() {
        // The count shows every running app, not only the selected ones.
        ArrayList<FirstJunkInfo> apps = PhoneAccessPresenter.getRunningApps(this);
        ((TextView) findViewById(R.id.tv_checked_total)).setText(getString(R.string.power_saving_count, apps.size()));
        RecyclerView recycler = findViewById(R.id.recycler);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new JunkAdapter(this, apps);
        recycler.setAdapter(mAdapter);
        findViewById(R.id.btnClean).setOnClickListener(v -> onSave());
    }

    private void onSave() {
        List<MultiItemInfo> items = new ArrayList<>();
        // Only selected apps become rows for the saving screen.
        for (FirstJunkInfo app : mAdapter.getJunkList()) {
            if (app.isSelect()) {
                PowerChildInfo child = new PowerChildInfo();
                child.packageName = app.getAppPackageName();
                child.appName = app.getAppName();
                items.add(child);
            }
        }
        PhoneAccessPresenter.speedUp(this, mAdapter.getJunkList());
        // Set before startActivity so the saving screen finds it; "processNum" matches its size,
        // e.g. 3 selected of 5 gives 3.
        pendingItems = items;
        startActivity(new Intent(this, PhoneSuperSavingNowActivity.class).putExtra("processNum", items.size()));
        // Finished so Back from the saving screen does not return here.
        finish();
    }
}
