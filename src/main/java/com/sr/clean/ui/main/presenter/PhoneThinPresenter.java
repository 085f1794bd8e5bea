package com.sr.clean.ui.main.presenter;

import com.sr.clean.base.RxPresenter;
import com.sr.clean.ui.main.activity.PhoneThinActivity;
import com.sr.clean.ui.main.model.MainModel;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import javax.inject.Inject;

public class PhoneThinPresenter extends RxPresenter<PhoneThinActivity, MainModel> {
    private final RxAppCompatActivity mActivity;

    @Inject
    public PhoneThinPresenter(RxAppCompatActivity mActivity) {
        this.mActivity = mActivity;
    }
}
