package com.sr.clean.ui.tool.wechat.presenter;

import com.sr.clean.base.RxPresenter;
import com.sr.clean.ui.main.model.MainModel;
import com.sr.clean.ui.tool.wechat.activity.WechatCleanFileActivity;
import com.sr.clean.utils.prefs.NoClearSPHelper;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import javax.inject.Inject;

/**
 * Presenter of the WeChat file clean screen.
 */
public class WechatCleanFilePresenter extends RxPresenter<WechatCleanFileActivity, MainModel> {

    private final RxAppCompatActivity activity;
    @Inject
    NoClearSPHelper spHelper;

    @Inject
    public WechatCleanFilePresenter(RxAppCompatActivity activity) {
        this.activity = activity;
    }
}
