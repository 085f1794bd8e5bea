package com.sr.clean.ui.main.activity;

import android.widget.TextView;

import com.sr.clean.R;
import com.sr.clean.app.injector.component.ActivityComponent;
import com.sr.clean.base.BaseActivity;
import com.sr.clean.ui.main.presenter.PhoneThinResultPresenter;
import com.sr.clean.utils.CleanAllFileScanUtil;

/**
 * What takes the space, by kind; each row opens the screen that frees it.
 */
public class PhoneThinResultActivity extends BaseActivity<PhoneThinResultPresenter> {

    /**
     * Key for the long array of sizes that PhoneThinActivity sends.
     */
    public static final String EXTRA_SIZES = "phone_thin_sizes";

    @Override
    public void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_phone_thin_result;
    }

    @Override
    protected void initView() {
        long[] sizes = getIntent().getLongArrayExtra(EXTRA_SIZES);
        // The order must match the sizes array: images, videos, music, install packages, big
        // files.
        int[] sizeViews = {R.id.tv_image_size, R.id.tv_video_size, R.id.tv_music_size, R.id.tv_apk_size,
                R.id.tv_big_file_size};
        // A missing extra or a shorter array leaves the remaining labels as the layout set them;
        // extra entries are ignored.
        for (int i = 0; sizes != null && i < sizeViews.length && i < sizes.length; i++) {
            ((TextView) findViewById(sizeViews[i])).setText(CleanAllFileScanUtil.byte2FitSizeOne(sizes[i]));
        }
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        findViewById(R.id.view_imagearea).setOnClickListener(v -> startActivity(ImageActivity.class));
        findViewById(R.id.view_clean_video).setOnClickListener(v -> startActivity(CleanVideoManageActivity.class));
        findViewById(R.id.view_clean_music).setOnClickListener(v -> startActivity(CleanMusicManageActivity.class));
        findViewById(R.id.view_clean_install_apk).setOnClickListener(v -> startActivity(CleanInstallPackageActivity.class));
        findViewById(R.id.view_big_file).setOnClickListener(v -> startActivity(CleanBigFileActivity.class));
        findViewById(R.id.view_soft_manage).setOnClickListener(v -> startActivity(SoftManageActivity.class));
    }

    @Override
    public void netError() {
    }
}
