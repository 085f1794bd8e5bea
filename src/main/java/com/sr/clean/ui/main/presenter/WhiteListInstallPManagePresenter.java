/*
 * Presenter for WhiteListInstallPackgeManageActivity backed by MainModel; its only state of its
 * own is the RxAppCompatActivity received through its injected constructor.
 */
package com.sr.clean.ui.main.presenter;

import com.sr.clean.base.RxPresenter;
import com.sr.clean.ui.main.activity.WhiteListInstallPackgeManageActivity;
import com.sr.clean.ui.main.model.MainModel;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import javax.inject.Inject;

public class WhiteListInstallPManagePresenter extends RxPresenter<WhiteListInstallPackgeManageActivity,MainModel> {

    /**
     * Package-private, so classes in this package can read it.
     */
    RxAppCompatActivity activity;

    @Inject
    public WhiteListInstallPManagePresenter(RxAppCompatActivity activity){
        this.activity=activity;
    }
}
