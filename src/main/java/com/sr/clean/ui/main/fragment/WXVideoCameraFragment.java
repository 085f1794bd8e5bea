package com.sr.clean.ui.main.fragment;

import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import butterknife.BindView;

import com.sr.clean.R;
import com.sr.clean.app.injector.component.FragmentComponent;
import com.sr.clean.ui.main.bean.FileChildEntity;
import com.sr.clean.ui.main.bean.FileTitleEntity;
import com.sr.clean.ui.main.presenter.WXVideoCameraPresenter;

import java.io.File;
import java.util.List;

/**
 * WeChat camera videos by date group: check files, delete them or save them to DCIM/img_cl.
 */
public class WXVideoCameraFragment extends DateGroupFileFragment<WXVideoCameraPresenter> {

    /**
     * Bound from the layout by ButterKnife; emptyTitle() hands it to the base class.
     */
    @BindView(R.id.txt_empty_title)
    TextView mTxtTitle;

    public WXVideoCameraFragment() {
        super("未选中视频", "暂无视频");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_wx_video_camera;
    }

    @Override
    protected void inject(FragmentComponent fragmentComponent) {
        fragmentComponent.inject(this);
    }

    @Override
    TextView emptyTitle() {
        return mTxtTitle;
    }

    @Override
    void startScan() {
        // The scan runs in the presenter, which needs the fragment's context.
        mPresenter.init(mContext);
    }

    @Override
    void copy(List<File> files) {
        mPresenter.copyFile(files);
    }

    @Override
    void delete(List<FileChildEntity> files) {
        mPresenter.delFile(files);
    }

    @Override
    void recount(List<FileTitleEntity> groups) {
        mPresenter.totalFileSize(groups);
    }

    public void showVideoCameraList(List<FileTitleEntity> lists) {
        showFiles(lists);
    }

    public void updateCopyProgress(Integer percent) {
        showProgress(percent);
    }

    /**
     * Asks the media scanner to index a saved copy so it shows in the gallery.
     */
    public void onFileCopied(File file) {
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        mediaScanIntent.setData(Uri.fromFile(file));
        mContext.sendBroadcast(mediaScanIntent);
    }
}
