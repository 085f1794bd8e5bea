package com.sr.clean.ui.main.presenter;

import com.sr.clean.base.RxPresenter;
import com.sr.clean.ui.main.activity.PhoneCoolingActivity;
import com.sr.clean.ui.main.model.PhoneCoolingModel;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import javax.inject.Inject;

public class PhoneCoolingPresenter extends RxPresenter<PhoneCoolingActivity, PhoneCoolingModel> {
    private final RxAppCompatActivity mActivity;

    @Inject
    public PhoneCoolingPresenter(RxAppCompatActivity mActivity) {
        this.mActivity = mActivity;
    }
}
