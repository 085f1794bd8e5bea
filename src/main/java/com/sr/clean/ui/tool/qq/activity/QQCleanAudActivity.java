package com.sr.clean.ui.tool.qq.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sr.clean.R;
import com.sr.clean.app.injector.component.ActivityComponent;
import com.sr.clean.base.BaseActivity;
import com.sr.clean.ui.tool.qq.adapter.AudioCleanAdapter;
import com.sr.clean.ui.tool.qq.bean.CleanWxClearInfo;
import com.sr.clean.ui.tool.qq.presenter.QQCleanAudPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * QQ voice files: a list to check, check-all and delete; back closes the screen.
 */
public class QQCleanAudActivity extends BaseActivity<QQCleanAudPresenter> {

    @BindView(R.id.recycle_view)
    RecyclerView recycle_view;
    @BindView(R.id.cons_title)
    ConstraintLayout cons_title;
    @BindView(R.id.layout_not_net)
    LinearLayout layout_not_net;
    @BindView(R.id.cb_checkall)
    TextView cb_checkall;
    @BindView(R.id.tv_delete)
    TextView tv_delete;

    private AudioCleanAdapter adapter;

    @Override
    public void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_qq_clean_aud;
    }

    @Override
    protected void initView() {
        recycle_view.setLayoutManager(new LinearLayoutManager(this));
        // An empty adapter is set first, so check-all and delete find one before the scan returns.
        // The empty view shows meanwhile.
        showFiles(new ArrayList<>());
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
                // Selects all while fewer than all are selected, and clears all once every file
                // is. On an empty list 0 < 0 is false, so it clears.
                adapter.selectAll(selectedFiles().size() < adapter.getItemCount());
                break;
            case R.id.tv_delete:
                List<CleanWxClearInfo> selected = selectedFiles();
                // With nothing selected the user sees only a toast; the presenter is not called.
                if (selected.isEmpty()) {
                    Toast.makeText(this, "未选中语音", Toast.LENGTH_SHORT).show();
                    return;
                }
                mPresenter.deleteFiles(selected);
                break;
            default:
                break;
        }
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
        // Each result gets a new adapter, which drops any earlier selection.
        adapter = new AudioCleanAdapter(this, files);
        recycle_view.setAdapter(adapter);
        // The no-network layout doubles as the empty view when no files were found.
        layout_not_net.setVisibility(files.isEmpty() ? View.VISIBLE : View.GONE);
    }

    public void onFilesDeleted(List<CleanWxClearInfo> files) {
        // Only files reported as gone are removed. Selected files that could not be deleted stay
        // in the list.
        adapter.removeItems(files);
        layout_not_net.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
        Toast.makeText(this, "已删除" + files.size() + "个文件", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void netError() {
    }
}
