package com.sr.clean.ui.tool.qq.presenter;

import com.sr.clean.base.RxPresenter;
import com.sr.clean.ui.main.model.MainModel;
import com.sr.clean.ui.tool.qq.activity.QQCleanHomeActivity;
import com.sr.clean.utils.prefs.NoClearSPHelper;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import javax.inject.Inject;

/**
 * Presenter of the QQ clean home.
 */
public class QQCleanHomePresenter extends RxPresenter<QQCleanHomeActivity, MainModel> {

    private final RxAppCompatActivity activity;
    @Inject
    NoClearSPHelper spHelper;

    /**
     * Built with the activity; spHelper is set by field injection after construction.
     */
    @Inject
    public QQCleanHomePresenter(RxAppCompatActivity activity) {
        this.activity = activity;
    }
}
