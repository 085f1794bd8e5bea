package com.sr.clean.ui.main.presenter;

import com.sr.clean.base.RxPresenter;
import com.sr.clean.ui.main.activity.CleanInstallPackageActivity;
import com.sr.clean.ui.main.model.MainModel;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import javax.inject.Inject;

public class CleanInstallPackagePresenter extends RxPresenter<CleanInstallPackageActivity, MainModel> {
    private final RxAppCompatActivity mActivity;

    @Inject
    public CleanInstallPackagePresenter(RxAppCompatActivity mActivity) {
        this.mActivity = mActivity;
    }
}
