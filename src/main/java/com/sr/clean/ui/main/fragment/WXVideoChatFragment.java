package com.sr.clean.ui.main.fragment;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.sr.clean.R;
import com.sr.clean.app.injector.component.FragmentComponent;
import com.sr.clean.ui.main.bean.FileChildEntity;
import com.sr.clean.ui.main.bean.FileTitleEntity;
import com.sr.clean.ui.main.presenter.WXCleanVideoPresenter;

import java.io.File;
import java.util.List;

/**
 * WeChat chat videos by date group: check them, delete them or save them to the gallery; a long press plays one.
 */
public class WXVideoChatFragment extends DateGroupFileFragment<WXCleanVideoPresenter> {

    /** The empty view, as this page's binding names it. */
    LinearLayout mLLEmptyView;

    public WXVideoChatFragment() {
        super("未选中视频", "暂无视频");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_wx_video_chat;
    }

    @Override
    protected void inject(FragmentComponent fragmentComponent) {
        fragmentComponent.inject(this);
    }

    @Override
    protected void initView() {
        mEmptyView = mLLEmptyView;
        super.initView();
    }

    @Override
    TextView emptyTitle() {
        return mView.findViewById(R.id.txt_empty_title);
    }

    @Override
    void startScan() {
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
}
