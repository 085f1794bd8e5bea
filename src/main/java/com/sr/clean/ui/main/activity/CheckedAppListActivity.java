package com.sr.clean.ui.main.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sr.clean.R;
import com.sr.clean.base.BaseActivity;
import com.sr.clean.ui.main.adapter.AppInstallAdapter;
import com.sr.clean.ui.main.bean.AppInfoBean;

import java.util.List;

/**
 * A checkable list of apps or files, as the big-file, install-package and app-manager screens show
 * it: check one or all, then act on the checked rows with the bottom button.
 */
public abstract class CheckedAppListActivity<P> extends BaseActivity<P> {

    AppInstallAdapter mAdapter;
    Button mBtnDel;
    private ImageButton mCheckBoxAll;
    private View mEmptyView;

    @Override
    protected void initView() {
        mBtnDel = findViewById(R.id.btn_del);
        mCheckBoxAll = findViewById(R.id.check_all);
        mEmptyView = findViewById(R.id.ll_empty_view);
        RecyclerView recyclerView = findViewById(R.id.recycler);
        mAdapter = new AppInstallAdapter(this);
        // The loop sets every row with that package name, not just the first one. The whole list
        // is then redrawn and counted again.
        mAdapter.setOnAppSelectListener((packageName, checked) -> {
            for (AppInfoBean row : mAdapter.getApps()) {
                if (packageName.equals(row.packageName)) {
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
        mBtnDel.setOnClickListener(v -> onButtonClick());
        // This runs last, so subclasses can already use mAdapter and showRows here.
        onListReady();
    }

    /** The bottom button's action on the checked rows. */
    abstract void onButtonClick();

    /** Runs once the list and its controls are set up. */
    abstract void onListReady();

    /** Whether the bottom button shows how many rows are checked. */
    boolean countsOnButton() {
        return true;
    }

    /**
     * Replaces all rows. The check state comes from the rows passed in.
     */
    void showRows(List<AppInfoBean> rows) {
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
        // An empty list never shows as all-checked, because selected > 0 is required.
        mCheckBoxAll.setSelected(selected > 0 && selected == mAdapter.getApps().size());
        mBtnDel.setEnabled(selected > 0);
        if (countsOnButton()) {
            // For example, 3 checked rows show the count string with 3. With none checked the
            // button shows the plain label and stays disabled.
            mBtnDel.setText(selected == 0 ? getString(R.string.file_manager_delete)
                    : getString(R.string.file_manager_delete_count, selected));
        }
        // The empty view follows the row count, not the selection.
        mEmptyView.setVisibility(mAdapter.getApps().isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void netError() {
    }
}
