package com.sr.clean.ui.newclean.presenter;

import com.sr.clean.base.RxPresenter;
import com.sr.clean.ui.external.wifi.ExternalSceneActivity;
import com.sr.clean.ui.main.model.MainModel;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import javax.inject.Inject;

/**
 * Presenter of ExternalSceneActivity over MainModel; it keeps the activity it was built with.
 */
public class ExternalScenePresenter extends RxPresenter<ExternalSceneActivity, MainModel> {
    private final RxAppCompatActivity mActivity;

    @Inject
    public ExternalScenePresenter(RxAppCompatActivity mActivity) {
        this.mActivity = mActivity;
    }
}
