package com.sr.clean.ui.main.activity;

import android.content.Intent;

import com.sr.clean.R;
import com.sr.clean.app.injector.component.ActivityComponent;
import com.sr.clean.ui.main.presenter.WhiteListSpeedPresenter;

/**
 * The speed-up white list: its apps are never stopped by speed-up; checked ones are removed, and
 * "add" opens the installed apps to add more.
 */
public class WhiteListSpeedManageActivity extends CheckedAppListActivity<WhiteListSpeedPresenter> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_white_list_speed_manage;
    }

    @Override
    public void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    void onListReady() {
        mBtnDel.setText(R.string.white_list_remove);
        findViewById(R.id.tv_add).setOnClickListener(v -> startActivity(new Intent(this, WhiteListSpeedAddActivity.class)
                .putExtra(WhiteListSpeedAddActivity.EXTRA_TYPE, WhiteListSpeedPresenter.TYPE)));
    }

    @Override
    boolean countsOnButton() {
        return false;
    }

    /** Lists the white list again on each return, so apps just added show. */
    @Override
    protected void onResume() {
        super.onResume();
        // Also the first load, since onResume follows onCreate.
        showRows(mPresenter.getApps());
    }

    @Override
    void onButtonClick() {
        // Hands over every row, then reads the list again so that removed apps leave it.
        mPresenter.removeChecked(mAdapter.getApps());
        showRows(mPresenter.getApps());
    }
}
