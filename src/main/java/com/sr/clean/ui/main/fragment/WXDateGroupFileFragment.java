package com.sr.clean.ui.main.fragment;

import android.widget.TextView;

import com.sr.clean.R;
import com.sr.clean.ui.main.bean.FileChildEntity;
import com.sr.clean.ui.main.bean.FileTitleEntity;
import com.sr.clean.ui.main.presenter.DateGroupFilePresenter;

import java.io.File;
import java.util.List;

/**
 * The WeChat picture and video pages whose presenter is a {@link DateGroupFilePresenter}: the
 * hooks of {@link DateGroupFileFragment} go to it, and the empty text is txt_empty_title.
 */
public abstract class WXDateGroupFileFragment<P extends DateGroupFilePresenter<?>> extends DateGroupFileFragment<P> {

    /**
     * The two texts pass straight to the base class.
     */
    WXDateGroupFileFragment(String noneSelectedText, String emptyText) {
        super(noneSelectedText, emptyText);
    }

    @Override
    TextView emptyTitle() {
        // Looked up in the root view on each call; null if the layout has no txt_empty_title.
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
