package com.sr.clean.ui.main.activity;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.sr.clean.R;
import com.sr.clean.app.injector.component.ActivityComponent;
import com.sr.clean.base.BaseActivity;
import com.sr.clean.ui.main.adapter.ImagePreviewAdapter;
import com.sr.clean.ui.main.adapter.PhotoPagerAdapter;
import com.sr.clean.ui.main.bean.FileEntity;
import com.sr.clean.ui.main.presenter.ImageListPresenter;
import com.sr.clean.ui.main.presenter.ImagePreviewPresenter;
import com.sr.clean.utils.CleanAllFileScanUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages through CleanAllFileScanUtil.clean_image_list from the position the caller gives; the
 * files deleted here leave that list, which the caller reads back when this screen closes.
 */
public class PreviewImageActivity extends BaseActivity<ImagePreviewPresenter> {

    private ViewPager mViewPager;
    private TextView mSelectText;
    private ImagePreviewAdapter mPreviewAdapter;
    private List<FileEntity> mFiles;

    @Override
    public void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_preview_image;
    }

    @Override
    protected void initView() {
        // This is the same list object, not a copy, so changes made to it here are seen by the
        // caller.
        mFiles = CleanAllFileScanUtil.clean_image_list;
        // Defaults to the first image when the caller passes no position.
        int position = getIntent().getIntExtra("preview_image_position", 0);
        mViewPager = findViewById(R.id.preview_pager);
        mSelectText = findViewById(R.id.tv_preview_select);
        RecyclerView thumbs = findViewById(R.id.preview_thumbs);

        mPreviewAdapter = new ImagePreviewAdapter(this, mFiles, position);
        // A thumbnail tap moves the pager; the page listener then updates the thumbnail highlight
        // and the select state.
        mPreviewAdapter.setOnCheckListener(index -> mViewPager.setCurrentItem(index));
        thumbs.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        thumbs.setAdapter(mPreviewAdapter);

        mViewPager.setAdapter(new PhotoPagerAdapter(this, mFiles));
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int index) {
                mPreviewAdapter.setSelectedPosition(index);
                refreshSelectText();
            }
        });
        // When the position is already the current page, no onPageSelected fires, so
        // refreshSelectText is also called directly.
        mViewPager.setCurrentItem(position);
        refreshSelectText();

        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        mSelectText.setOnClickListener(v -> toggleCurrent());
        findViewById(R.id.tv_preview_delete).setOnClickListener(v -> deleteSelected());
    }

    /**
     * Does nothing on an empty list, where there is no current item.
     */
    private void toggleCurrent() {
        if (mFiles.isEmpty()) {
            return;
        }
        FileEntity current = mFiles.get(mViewPager.getCurrentItem());
        current.setIsSelect(!current.getIsSelect());
        mPreviewAdapter.notifyDataSetChanged();
        refreshSelectText();
    }

    /**
     * Deletes every selected file, not just the one shown; the screen closes once none remain.
     */
    private void deleteSelected() {
        List<FileEntity> selected = new ArrayList<>();
        for (FileEntity file : mFiles) {
            if (file.getIsSelect()) {
                selected.add(file);
            }
        }
        if (selected.isEmpty()) {
            return;
        }
        mPreviewAdapter.removeFiles(ImageListPresenter.deleteFiles(selected));
        if (mFiles.isEmpty()) {
            finish();
            return;
        }
        // A new pager adapter is set so the pages follow the shortened list.
        mViewPager.setAdapter(new PhotoPagerAdapter(this, mFiles));
        mPreviewAdapter.setSelectedPosition(mViewPager.getCurrentItem());
        refreshSelectText();
    }

    private void refreshSelectText() {
        // Checks for an empty list before reading the current item.
        boolean selected = !mFiles.isEmpty() && mFiles.get(mViewPager.getCurrentItem()).getIsSelect();
        mSelectText.setSelected(selected);
    }

    @Override
    public void finish() {
        // Always reports RESULT_OK, whichever way the screen closes, back button included, so the
        // caller reads the list back each time.
        setResult(RESULT_OK);
        super.finish();
    }

    @Override
    public void netError() {
    }
}
