package com.sr.clean.ui.main.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sr.clean.R;
import com.sr.clean.app.injector.component.ActivityComponent;
import com.sr.clean.base.BaseActivity;
import com.sr.clean.bean.ApkFileInfo;
import com.sr.clean.ui.main.adapter.AppInstallAdapter;
import com.sr.clean.ui.main.bean.AppInfoBean;
import com.sr.clean.ui.main.presenter.CleanInstallPackagePresenter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The install packages found on the storage with their state against the installed apps; the
 * checked ones are deleted.
 */
public class CleanInstallPackageActivity extends BaseActivity<CleanInstallPackagePresenter> {

    private AppInstallAdapter mAdapter;
    private final List<ApkFileInfo> mApks = new ArrayList<>();
    private Button mBtnDel;
    private ImageButton mCheckBoxAll;
    private View mEmptyView;

    @Override
    public void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_clean_install_package;
    }

    @Override
    protected void initView() {
        mBtnDel = findViewById(R.id.btn_del);
        mCheckBoxAll = findViewById(R.id.check_all);
        mEmptyView = findViewById(R.id.ll_empty_view);
        RecyclerView recyclerView = findViewById(R.id.recycler);
        mAdapter = new AppInstallAdapter(this);
        // Mode 1 shows the version of the package instead of an install time.
        mAdapter.setDisplayMode(1);
        mAdapter.setOnAppSelectListener((packageName, checked) -> {
            for (AppInfoBean app : mAdapter.getApps()) {
                if (packageName.equals(app.packageName)) {
                    app.isSelect = checked;
                }
            }
            mAdapter.notifyDataSetChanged();
            refreshSelection();
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mAdapter);
        findViewById(R.id.img_back).setOnClickListener(v -> finish());
        findViewById(R.id.ll_check_all).setOnClickListener(v -> selectAll(!mCheckBoxAll.isSelected()));
        mCheckBoxAll.setOnClickListener(v -> selectAll(!mCheckBoxAll.isSelected()));
        mBtnDel.setOnClickListener(v -> deleteSelected());
        mPresenter.scanApks();
    }

    public void showApks(List<ApkFileInfo> apks) {
        mApks.clear();
        mApks.addAll(apks);
        String[] states = getResources().getStringArray(R.array.install_package_states);
        List<AppInfoBean> apps = new ArrayList<>();
        for (ApkFileInfo apk : apks) {
            AppInfoBean app = new AppInfoBean();
            app.icon = apk.getApk_icon();
            app.name = new File(apk.getFilePath()).getName() + " (" + states[apk.getInstalled()] + ")";
            app.packageName = apk.getPackageName();
            app.packageSize = apk.getApkSize();
            app.versionName = apk.getVersionName();
            apps.add(app);
        }
        mAdapter.clearApps();
        mAdapter.addApps(apps);
        mAdapter.notifyDataSetChanged();
        refreshSelection();
    }

    private void selectAll(boolean select) {
        for (AppInfoBean app : mAdapter.getApps()) {
            app.isSelect = select;
        }
        mAdapter.notifyDataSetChanged();
        refreshSelection();
    }

    private void deleteSelected() {
        List<ApkFileInfo> selected = new ArrayList<>();
        for (int i = 0; i < mApks.size(); i++) {
            if (mAdapter.getApps().get(i).isSelect) {
                selected.add(mApks.get(i));
            }
        }
        List<ApkFileInfo> left = new ArrayList<>(mApks);
        left.removeAll(mPresenter.deleteApks(selected));
        showApks(left);
    }

    private void refreshSelection() {
        int selected = 0;
        for (AppInfoBean app : mAdapter.getApps()) {
            if (app.isSelect) {
                selected++;
            }
        }
        mCheckBoxAll.setSelected(selected > 0 && selected == mAdapter.getApps().size());
        mBtnDel.setEnabled(selected > 0);
        mBtnDel.setText(selected == 0 ? getString(R.string.file_manager_delete)
                : getString(R.string.file_manager_delete_count, selected));
        mEmptyView.setVisibility(mApks.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void netError() {
    }
}
