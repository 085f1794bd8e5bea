package com.sr.clean.ui.tool.qq.activity;

import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sr.clean.R;
import com.sr.clean.app.injector.component.ActivityComponent;
import com.sr.clean.base.BaseActivity;
import com.sr.clean.ui.tool.qq.adapter.FileCleanAdapter;
import com.sr.clean.ui.tool.qq.bean.CleanWxClearInfo;
import com.sr.clean.ui.tool.qq.presenter.QQCleanFilePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * QQ received files: a list to check (a tap opens the file), check-all and delete; back closes
 * the screen.
 */
public class QQCleanFileActivity extends BaseActivity<QQCleanFilePresenter> {

    private RecyclerView recycleView;
    private View emptyView;
    private FileCleanAdapter adapter;

    @Override
    public void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_qq_clean_file;
    }

    @Override
    protected void initView() {
        recycleView = findViewById(R.id.recycle_view);
        emptyView = findViewById(R.id.layout_not_net);
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        // An empty adapter is set first, so the click handlers below find one before the scan
        // returns.
        showFiles(new ArrayList<>());
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        // Selects all while fewer than all are selected, else clears. An empty list clears.
        findViewById(R.id.cb_checkall).setOnClickListener(v -> adapter.selectAll(selectedFiles().size() < adapter.getItemCount()));
        findViewById(R.id.tv_delete).setOnClickListener(v -> {
            List<CleanWxClearInfo> selected = selectedFiles();
            // With nothing selected the user sees only a toast; the presenter is not called.
            if (selected.isEmpty()) {
                Toast.makeText(this, "未选中文件", Toast.LENGTH_SHORT).show();
                return;
            }
            mPresenter.deleteFiles(selected);
        });
        mPresenter.scanFiles();
    }

    private List<CleanWxClearInfo> selectedFiles() {
        List<CleanWxClearInfo> selected = new ArrayList<>();
        for (CleanWxClearInfo info : adapter.getItems()) {
            if (info.getIsSelect()) {
                selected.add(info);
            }
        }
        return selected;
    }

    public void showFiles(ArrayList<CleanWxClearInfo> files) {
        // A new adapter per result drops any earlier selection.
        adapter = new FileCleanAdapter(this, files);
        recycleView.setAdapter(adapter);
        emptyView.setVisibility(files.isEmpty() ? View.VISIBLE : View.GONE);
    }

    public void onFilesDeleted(List<CleanWxClearInfo> files) {
        // Only files reported as gone are removed; files that failed to delete stay listed.
        adapter.removeItems(files);
        emptyView.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
        Toast.makeText(this, "已删除" + files.size() + "个文件", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void netError() {
    }
}
