package com.sr.clean.ui.tool.qq.presenter;

import com.sr.clean.base.RxPresenter;
import com.sr.clean.ui.main.model.MainModel;
import com.sr.clean.ui.tool.qq.activity.QQCleanAudActivity;
import com.sr.clean.utils.prefs.NoClearSPHelper;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import javax.inject.Inject;

/**
 * Presenter of QQ voice files.
 */
public class QQCleanAudPresenter extends RxPresenter<QQCleanAudActivity, MainModel> {

    private final RxAppCompatActivity activity;
    @Inject
    NoClearSPHelper spHelper;

    @Inject
    public QQCleanAudPresenter(RxAppCompatActivity activity) {
        this.activity = activity;
    }
}
