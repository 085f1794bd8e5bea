package com.sr.clean.ui.main.activity;

import com.sr.clean.R;
import com.sr.clean.app.injector.component.ActivityComponent;
import com.sr.clean.ui.main.bean.AppInfoBean;
import com.sr.clean.ui.main.presenter.CleanBigFilePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Big files on the storage with size and last change; the checked ones are deleted.
 */
public class CleanBigFileActivity extends CheckedAppListActivity<CleanBigFilePresenter> {

    @Override
    public void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_clean_big_file;
    }

    @Override
    void onListReady() {
        mPresenter.scanBigFiles();
    }

    @Override
    void onButtonClick() {
        // The presenter gets a copy of the rows and returns the rows to show next, which replace
        // the list.
        showFiles(mPresenter.deleteSelected(new ArrayList<>(mAdapter.getApps())));
    }

    public void showFiles(List<AppInfoBean> rows) {
        showRows(rows);
    }
}
