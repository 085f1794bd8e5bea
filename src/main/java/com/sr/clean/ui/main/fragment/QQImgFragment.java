package com.sr.clean.ui.main.fragment;

import android.widget.TextView;

import butterknife.BindView;

import com.sr.clean.R;
import com.sr.clean.app.injector.component.FragmentComponent;
import com.sr.clean.ui.main.bean.FileChildEntity;
import com.sr.clean.ui.main.bean.FileTitleEntity;
import com.sr.clean.ui.main.presenter.QQImgPresenter;

import java.io.File;
import java.util.List;

/**
 * QQ images by date group: check files, delete them or save them to DCIM/img_cl.
 */
public class QQImgFragment extends DateGroupFileFragment<QQImgPresenter> {

    @BindView(R.id.txt_empty_title)
    TextView mTxtEmptyTilte;

    public QQImgFragment() {
        // The toast when nothing is checked, and the empty-view text.
        super("未选中照片", "暂无图片");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_qq_img;
    }

    @Override
    protected void inject(FragmentComponent fragmentComponent) {
        fragmentComponent.inject(this);
    }

    @Override
    TextView emptyTitle() {
        return mTxtEmptyTilte;
    }

    @Override
    void startScan() {
        // Starts the presenter's scan; called once from initView.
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

    /**
     * Forwards to showFiles, which replaces every group.
     */
    public void showFileList(List<FileTitleEntity> lists) {
        showFiles(lists);
    }

    public void showCopyProgress(Integer percent) {
        showProgress(percent);
    }
}
