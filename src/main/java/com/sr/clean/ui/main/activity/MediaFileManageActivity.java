package com.sr.clean.ui.main.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sr.clean.R;
import com.sr.clean.base.BaseActivity;
import com.sr.clean.ui.main.adapter.VideoFileAdapter;
import com.sr.clean.ui.main.bean.VideoInfoBean;
import com.sr.clean.ui.main.presenter.CleanVideoManagePresenter;

import java.util.List;

/**
 * A list of media files grouped by day, as the video and music screens show it: select one or all,
 * play one, delete the checked ones.
 */
public abstract class MediaFileManageActivity<P> extends BaseActivity<P> {

    RecyclerView mRecyclerView;
    Button mBtnDel;
    ImageButton mCheckBoxAll;
    LinearLayout mLLCheckAll;
    LinearLayout mLLEmptyView;

    VideoFileAdapter mAdapter;

    @Override
    protected void initView() {
        mAdapter = new VideoFileAdapter(this);
        mAdapter.setListener(new VideoFileAdapter.OnVideoActionListener() {
            @Override
            public void onSelectChanged(String path, boolean isSelect) {
                for (VideoInfoBean item : mAdapter.getItems()) {
                    // Rows of itemType 0 are not counted as files, and this loop leaves their flag
                    // unchanged.
                    if (item.itemType != 0 && path.equals(item.path)) {
                        item.isSelect = isSelect;
                    }
                }
                mAdapter.notifyDataSetChanged();
                refreshSelection();
            }

            @Override
            public void onPlayClick(VideoInfoBean bean) {
                play(bean);
            }
        });
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        mLLCheckAll.setOnClickListener(v -> selectAll(!mCheckBoxAll.isSelected()));
        mCheckBoxAll.setOnClickListener(v -> selectAll(!mCheckBoxAll.isSelected()));
        scan();
    }

    /** Plays the file with the system player. */
    abstract void play(VideoInfoBean bean);

    /** Starts the scan whose result comes back through {@link #showFiles}. */
    abstract void scan();

    public void showFiles(List<VideoInfoBean> items) {
        mAdapter.clearItems();
        mAdapter.addItems(items);
        mAdapter.notifyDataSetChanged();
        refreshSelection();
    }

    private void selectAll(boolean select) {
        for (VideoInfoBean item : mAdapter.getItems()) {
            // This also sets rows of itemType 0. refreshSelection does not count them.
            item.isSelect = select;
        }
        mAdapter.notifyDataSetChanged();
        refreshSelection();
    }

    private void refreshSelection() {
        int files = 0;
        int selected = 0;
        for (VideoInfoBean item : mAdapter.getItems()) {
            if (item.itemType != 0) {
                files++;
                if (item.isSelect) {
                    selected++;
                }
            }
        }
        // With no files, the check-all box never shows as checked.
        mCheckBoxAll.setSelected(files > 0 && selected == files);
        mBtnDel.setEnabled(selected > 0);
        mBtnDel.setText(selected == 0 ? getString(R.string.file_manager_delete)
                : getString(R.string.file_manager_delete_count, selected));
        mLLEmptyView.setVisibility(files == 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Back closes the screen; delete removes the checked files.
     */
    public void onViewClick(View view) {
        if (view.getId() == R.id.img_back) {
            finish();
        } else if (view.getId() == R.id.btn_del) {
            // Passes the live item list. The items that come back replace what is shown.
            showFiles(CleanVideoManagePresenter.deleteSelected(mAdapter.getItems()));
        }
    }

    @Override
    public void netError() {
    }
}
