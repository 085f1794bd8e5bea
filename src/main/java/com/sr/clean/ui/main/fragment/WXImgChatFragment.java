package com.sr.clean.ui.main.fragment;

import android.widget.TextView;

import com.sr.clean.R;
import com.sr.clean.app.injector.component.FragmentComponent;
import com.sr.clean.ui.main.bean.FileChildEntity;
import com.sr.clean.ui.main.bean.FileTitleEntity;
import com.sr.clean.ui.main.presenter.WXCleanImgPresenter;

import java.io.File;
import java.util.List;

/**
 * WeChat chat pictures by date group: check them, delete them or save them to the gallery; a long press previews one.
 */
public class WXImgChatFragment extends DateGroupFileFragment<WXCleanImgPresenter> {

    public WXImgChatFragment() {
        super("未选中照片", "暂无图片");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_wx_img_chat;
    }

    @Override
    protected void inject(FragmentComponent fragmentComponent) {
        fragmentComponent.inject(this);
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
