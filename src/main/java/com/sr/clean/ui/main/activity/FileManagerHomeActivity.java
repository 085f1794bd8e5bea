package com.sr.clean.ui.main.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.sr.clean.R;
import com.sr.clean.app.injector.component.ActivityComponent;
import com.sr.clean.base.BaseActivity;
import com.sr.clean.ui.main.presenter.FileManagerHomePresenter;
import com.sr.clean.utils.CleanAllFileScanUtil;
import com.sr.clean.widget.CircleProgressView;

public class FileManagerHomeActivity extends BaseActivity<FileManagerHomePresenter> {

    CircleProgressView circleProgressView;
    TextView tv_spaceinfos;
    TextView tv_percent_num;
    TextView tvImageSize;
    TextView tvVideoSize;
    TextView tvMusicSize;
    TextView tvApkSize;
    View viewImagearea;
    ImageView iv_back;

    @Override
    public void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_file_manager_home;
    }

    @Override
    protected void initView() {
        iv_back.setOnClickListener(v -> finish());
        viewImagearea.setOnClickListener(v -> startActivity(ImageActivity.class));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Called on every resume, so the sizes are current again after returning from a cleaning
        // screen.
        mPresenter.getSpaceUse();
        mPresenter.scanFileSize();
    }

    public void showSpaceUse(long used, long free) {
        long total = used + free;
        // The percentage of used space in the total, rounded down, and 0 when both values are 0.
        // For example, used 30 GB and free 90 GB gives 25. The product used * 100 is computed in
        // long.
        int percent = total == 0 ? 0 : (int) (used * 100 / total);
        circleProgressView.setProgress(percent);
        tv_percent_num.setText(percent + "%");
        tv_spaceinfos.setText(getString(R.string.file_manager_space_info,
                CleanAllFileScanUtil.byte2FitSizeOne(used), CleanAllFileScanUtil.byte2FitSizeOne(free)));
    }

    public void showFileSizes(long imageSize, long videoSize, long musicSize, long apkSize) {
        tvImageSize.setText(CleanAllFileScanUtil.byte2FitSizeOne(imageSize));
        tvVideoSize.setText(CleanAllFileScanUtil.byte2FitSizeOne(videoSize));
        tvMusicSize.setText(CleanAllFileScanUtil.byte2FitSizeOne(musicSize));
        tvApkSize.setText(CleanAllFileScanUtil.byte2FitSizeOne(apkSize));
    }

    @Override
    public void netError() {
    }

    /**
     * The video, music and install-package tiles open their cleaning screens.
     */
    public void onClickView(View view) {
        int id = view.getId();
        if (id == R.id.view_clean_video) {
            startActivity(CleanVideoManageActivity.class);
        } else if (id == R.id.view_clean_music) {
            startActivity(CleanMusicManageActivity.class);
        } else if (id == R.id.view_clean_install_apk) {
            startActivity(CleanInstallPackageActivity.class);
        }
    }
}
