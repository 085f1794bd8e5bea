package com.sr.clean.ui.main.presenter;

import com.sr.clean.base.RxPresenter;
import com.sr.clean.ui.main.activity.CleanVideoManageActivity;
import com.sr.clean.ui.main.model.MainModel;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import javax.inject.Inject;

public class CleanVideoManagePresenter extends RxPresenter<CleanVideoManageActivity, MainModel> {
    private final RxAppCompatActivity mActivity;

    @Inject
    public CleanVideoManagePresenter(RxAppCompatActivity mActivity) {
        this.mActivity = mActivity;
    }
}
