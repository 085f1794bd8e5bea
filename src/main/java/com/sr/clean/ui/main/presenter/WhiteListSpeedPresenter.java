package com.sr.clean.ui.main.presenter;

import com.sr.clean.base.RxPresenter;
import com.sr.clean.ui.main.activity.WhiteListSpeedManageActivity;
import com.sr.clean.ui.main.model.MainModel;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import javax.inject.Inject;

public class WhiteListSpeedPresenter extends RxPresenter<WhiteListSpeedManageActivity, MainModel> {
    private final RxAppCompatActivity mActivity;

    @Inject
    public WhiteListSpeedPresenter(RxAppCompatActivity mActivity) {
        this.mActivity = mActivity;
    }
}
