package com.sr.clean.ui.newclean.presenter;

import com.sr.clean.base.RxPresenter;
import com.sr.clean.ui.main.model.MainModel;
import com.sr.clean.ui.newclean.activity.SpeedUpResultActivity;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import javax.inject.Inject;

/**
 * Presenter of SpeedUpResultActivity over MainModel; it keeps the activity it was built with.
 */
public class ActivityPresenter extends RxPresenter<SpeedUpResultActivity, MainModel> {
    private final RxAppCompatActivity mActivity;

    @Inject
    public ActivityPresenter(RxAppCompatActivity mActivity) {
        this.mActivity = mActivity;
    }
}
