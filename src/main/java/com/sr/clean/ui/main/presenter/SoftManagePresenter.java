package com.sr.clean.ui.main.presenter;

import com.sr.clean.base.RxPresenter;
import com.sr.clean.ui.main.activity.SoftManageActivity;
import com.sr.clean.ui.main.model.MainModel;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import javax.inject.Inject;

public class SoftManagePresenter extends RxPresenter<SoftManageActivity, MainModel> {
    private final RxAppCompatActivity mActivity;

    @Inject
    public SoftManagePresenter(RxAppCompatActivity mActivity) {
        this.mActivity = mActivity;
    }
}
