package com.sr.clean.ui.main.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sr.clean.R;
import com.sr.clean.app.injector.component.ActivityComponent;
import com.sr.clean.base.BaseActivity;
import com.sr.clean.ui.main.adapter.AppInstallAdapter;
import com.sr.clean.ui.main.bean.AppInfoBean;
import com.sr.clean.ui.main.presenter.CleanBigFilePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Big files on the storage with size and last change; the checked ones are deleted.
 */
public class CleanBigFileActivity extends BaseActivity<CleanBigFilePresenter> {

    private AppInstallAdapter mAdapter;
    private Button mBtnDel;
    private ImageButton mCheckBoxAll;
    private View mEmptyView;

    @Override
    public void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_clean_big_file;
    }

    @Override
    protected void initView() {
        mBtnDel = findViewById(R.id.btn_del);
        mCheckBoxAll = findViewById(R.id.check_all);
        mEmptyView = findViewById(R.id.ll_empty_view);
        RecyclerView recyclerView = findViewById(R.id.recycler);
        mAdapter = new AppInstallAdapter(this);
        mAdapter.setOnAppSelectListener((path, checked) -> {
            for (AppInfoBean row : mAdapter.getApps()) {
                if (path.equals(row.packageName)) {
                    row.isSelect = checked;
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
        mBtnDel.setOnClickListener(v -> showFiles(mPresenter.deleteSelected(new ArrayList<>(mAdapter.getApps()))));
        mPresenter.scanBigFiles();
    }

    public void showFiles(List<AppInfoBean> rows) {
        mAdapter.clearApps();
        mAdapter.addApps(rows);
        mAdapter.notifyDataSetChanged();
        refreshSelection();
    }

    private void selectAll(boolean select) {
        for (AppInfoBean row : mAdapter.getApps()) {
            row.isSelect = select;
        }
        mAdapter.notifyDataSetChanged();
        refreshSelection();
    }

    private void refreshSelection() {
        int selected = 0;
        for (AppInfoBean row : mAdapter.getApps()) {
            if (row.isSelect) {
                selected++;
            }
        }
        mCheckBoxAll.setSelected(selected > 0 && selected == mAdapter.getApps().size());
        mBtnDel.setEnabled(selected > 0);
        mBtnDel.setText(selected == 0 ? getString(R.string.file_manager_delete)
                : getString(R.string.file_manager_delete_count, selected));
        mEmptyView.setVisibility(mAdapter.getApps().isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void netError() {
    }
}
