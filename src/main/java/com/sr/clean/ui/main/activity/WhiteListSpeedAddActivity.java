package com.sr.clean.ui.main.activity;

import com.sr.clean.R;
import com.sr.clean.app.injector.component.ActivityComponent;
import com.sr.clean.ui.main.bean.AppInfoBean;
import com.sr.clean.ui.main.presenter.WhiteListSpeedAddPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * The installed apps not yet in the white list named by the extra "type" ("white_list": speed-up,
 * else the install-package list); the checked ones are added to it.
 */
public class WhiteListSpeedAddActivity extends CheckedAppListActivity<WhiteListSpeedAddPresenter> {
    /**
     * The value "white_list" means the speed-up list; any other value means the install-package
     * list.
     */
    public static final String EXTRA_TYPE = "type";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_white_list_speed_add;
    }

    @Override
    public void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    void onListReady() {
        mBtnDel.setText(R.string.white_list_add);
        // The scan runs before getData, which returns what the scan found.
        mPresenter.scanData(getIntent().getStringExtra(EXTRA_TYPE));
        showRows(mPresenter.getData());
    }

    @Override
    boolean countsOnButton() {
        return false;
    }

    @Override
    void onButtonClick() {
        List<AppInfoBean> checked = new ArrayList<>();
        for (AppInfoBean row : mAdapter.getApps()) {
            if (row.isSelect) {
                checked.add(row);
            }
        }
        // Adds only the checked rows, then closes; both list pages reload their rows in onResume.
        mPresenter.addWhiteList(checked, getIntent().getStringExtra(EXTRA_TYPE));
        finish();
    }
}
