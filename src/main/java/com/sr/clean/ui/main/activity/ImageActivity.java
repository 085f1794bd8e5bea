package com.sr.clean.ui.main.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sr.clean.R;
import com.sr.clean.app.injector.component.ActivityComponent;
import com.sr.clean.base.BaseActivity;
import com.sr.clean.ui.main.adapter.ImageListAdapter;
import com.sr.clean.ui.main.bean.FileEntity;
import com.sr.clean.ui.main.presenter.ImageListPresenter;
import com.sr.clean.utils.CleanAllFileScanUtil;

import java.util.ArrayList;
import java.util.List;

public class ImageActivity extends BaseActivity<ImageListPresenter> {

    /** Request code ImageListAdapter starts the preview with. */
    private static final int REQUEST_CODE_PREVIEW = 209;

    RecyclerView recycle_view;
    TextView tv_delete;
    ImageView iv_back;
    TextView cb_checkall;
    LinearLayout line_none;

    private ImageListAdapter mAdapter;
    private boolean isCheckAll;

    @Override
    public void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_image;
    }

    @Override
    protected void initView() {
        mAdapter = new ImageListAdapter(this, new ArrayList<>(), null);
        // Every toggle counts again from the adapter's files.
        mAdapter.setOnSelectListener((files, position) -> refreshSelection());
        recycle_view.setLayoutManager(new GridLayoutManager(this, 3));
        recycle_view.setAdapter(mAdapter);
        iv_back.setOnClickListener(v -> finish());
        cb_checkall.setOnClickListener(v -> {
            // refreshSelection then sets this flag from the real count, so it stays in step after
            // single toggles.
            isCheckAll = !isCheckAll;
            mAdapter.selectAll(isCheckAll);
            refreshSelection();
        });
        tv_delete.setOnClickListener(v -> deleteSelected());
        mPresenter.scanImages();
    }

    public void showImages(List<FileEntity> files) {
        mAdapter.replaceFiles(files);
        refreshSelection();
    }

    private void deleteSelected() {
        List<FileEntity> selected = new ArrayList<>();
        for (FileEntity file : mAdapter.getFiles()) {
            if (file.getIsSelect()) {
                selected.add(file);
            }
        }
        // With nothing checked there is no delete call and no refresh.
        if (selected.isEmpty()) {
            return;
        }
        // Only the files deleteFiles returns leave the list.
        mAdapter.removeFiles(ImageListPresenter.deleteFiles(selected));
        refreshSelection();
    }

    private void refreshSelection() {
        int count = 0;
        for (FileEntity file : mAdapter.getFiles()) {
            if (file.getIsSelect()) {
                count++;
            }
        }
        // An empty list never counts as all-checked.
        isCheckAll = count > 0 && count == mAdapter.getFiles().size();
        cb_checkall.setSelected(isCheckAll);
        tv_delete.setText(count == 0 ? getString(R.string.file_manager_delete)
                : getString(R.string.file_manager_delete_count, count));
        line_none.setVisibility(mAdapter.getFiles().isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * The preview works on the list the adapter handed over and leaves in it what was not
     * deleted.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_PREVIEW) {
            // The result code is not checked, so the list reloads after any return from the
            // preview. Copying the list keeps later changes to the shared list out of the adapter.
            mAdapter.replaceFiles(new ArrayList<>(CleanAllFileScanUtil.clean_image_list));
            refreshSelection();
        }
    }

    @Override
    public void netError() {
    }
}
