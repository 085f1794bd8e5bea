package com.sr.clean.ui.main.presenter;

import com.sr.clean.base.RxPresenter;
import com.sr.clean.ui.main.activity.CleanMusicManageActivity;
import com.sr.clean.ui.main.model.MainModel;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import javax.inject.Inject;

public class CleanMusicFilePresenter extends RxPresenter<CleanMusicManageActivity, MainModel> {
    private final RxAppCompatActivity mActivity;

    @Inject
    public CleanMusicFilePresenter(RxAppCompatActivity mActivity) {
        this.mActivity = mActivity;
    }
}
