package com.sr.clean.ui.tool.wechat.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.sr.clean.R;
import com.sr.clean.app.injector.component.ActivityComponent;
import com.sr.clean.base.BaseActivity;
import com.sr.clean.ui.tool.wechat.adapter.WechatFileAdapter;
import com.sr.clean.ui.tool.wechat.bean.CleanWxChildInfo;
import com.sr.clean.ui.tool.wechat.bean.CleanWxGroupInfo;
import com.sr.clean.ui.tool.wechat.presenter.WechatCleanFilePresenter;
import com.sr.clean.utils.FileSizeUtils;
import com.sr.common.widget.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * WeChat received files by day: check files or whole days, check all, delete; back closes the
 * screen.
 */
public class WechatCleanFileActivity extends BaseActivity<WechatCleanFilePresenter> {

    @BindView(R.id.cb_checkall)
    TextView cb_checkall;
    @BindView(R.id.tv_delete)
    TextView tv_delete;
    @BindView(R.id.layout_not_net)
    LinearLayout layoutNotNet;
    @BindView(R.id.recyclerView)
    XRecyclerView recyclerView;

    private WechatFileAdapter adapter;
    /**
     * Starts empty, so check-all, delete and showSelection work before the scan arrives.
     */
    private List<CleanWxGroupInfo> groups = new ArrayList<>();

    @Override
    public void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wechat_clean_file;
    }

    @Override
    protected void initView() {
        adapter = new WechatFileAdapter(this);
        // Any check in the adapter recomputes the sizes shown.
        adapter.setOnCheckListener(parent -> showSelection());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // The binding wires only back and delete; check-all is wired here.
        cb_checkall.setOnClickListener(this::onClickView);
        mPresenter.scanFiles();
    }

    /**
     * Back closes the screen; check-all selects every file, or none when all are selected; delete
     * removes the selected files.
     */
    @OnClick({R.id.tv_delete, R.id.iv_back})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.cb_checkall:
                // all stays true only when every day has selected == 1. With no days it is true,
                // and nothing is toggled.
                boolean all = true;
                for (CleanWxGroupInfo group : groups) {
                    all &= group.selected == 1;
                }
                // Toggles the days whose state equals all: every day when all are fully selected,
                // otherwise each day that is not.
                for (CleanWxGroupInfo group : groups) {
                    if ((group.selected == 1) == all) {
                        adapter.toggleSelect(group);
                    }
                }
                showSelection();
                break;
            case R.id.tv_delete:
                List<CleanWxChildInfo> selected = selectedFiles();
                if (selected.isEmpty()) {
                    Toast.makeText(this, "未选中文件", Toast.LENGTH_SHORT).show();
                    return;
                }
                mPresenter.deleteFiles(selected);
                break;
            default:
                break;
        }
    }

    public void showFiles(List<CleanWxGroupInfo> groups) {
        // The kept list is the one the adapter shows; onFilesDeleted edits its days in place.
        this.groups = groups;
        adapter.setGroups(groups);
        layoutNotNet.setVisibility(groups.isEmpty() ? View.VISIBLE : View.GONE);
        showSelection();
    }

    public void onFilesDeleted(List<CleanWxChildInfo> deleted) {
        List<CleanWxGroupInfo> left = new ArrayList<>();
        for (CleanWxGroupInfo group : groups) {
            // removeAll matches children by equals.
            group.children.removeAll(deleted);
            // Days left with no files are dropped, not shown empty.
            if (!group.children.isEmpty()) {
                left.add(group);
            }
        }
        showFiles(left);
        Toast.makeText(this, "已删除" + deleted.size() + "个文件", Toast.LENGTH_SHORT).show();
    }

    private List<CleanWxChildInfo> selectedFiles() {
        List<CleanWxChildInfo> selected = new ArrayList<>();
        for (CleanWxGroupInfo group : groups) {
            for (CleanWxChildInfo child : group.children) {
                if (child.selected == 1) {
                    selected.add(child);
                }
            }
        }
        return selected;
    }

    /**
     * Each day shows the size it has selected, the delete button the size of all.
     */
    private void showSelection() {
        long total = 0;
        for (CleanWxGroupInfo group : groups) {
            // The size is reset before summing; otherwise repeated calls would keep adding.
            group.selectedSize = 0;
            for (CleanWxChildInfo child : group.children) {
                if (child.selected == 1) {
                    group.selectedSize += child.totalSize;
                }
            }
            total += group.selectedSize;
        }
        // Every row is redrawn so each day shows its new selectedSize.
        adapter.notifyDataSetChanged();
        // With nothing selected the button shows its plain label instead of a size of zero.
        tv_delete.setText(total > 0 ? "删除" + FileSizeUtils.formatFileSize(total) : getString(R.string.file_manager_delete));
    }

    @Override
    public void netError() {
    }
}
