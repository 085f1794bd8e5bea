package com.sr.clean.ui.tool.qq.presenter;

import com.sr.clean.base.RxPresenter;
import com.sr.clean.ui.main.model.MainModel;
import com.sr.clean.ui.tool.qq.activity.QQCleanFileActivity;
import com.sr.clean.utils.prefs.NoClearSPHelper;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import javax.inject.Inject;

/**
 * Presenter of QQ received files.
 */
public class QQCleanFilePresenter extends RxPresenter<QQCleanFileActivity, MainModel> {

    private final RxAppCompatActivity activity;
    @Inject
    NoClearSPHelper spHelper;

    @Inject
    public QQCleanFilePresenter(RxAppCompatActivity activity) {
        this.activity = activity;
    }
}
