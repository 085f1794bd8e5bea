package com.sr.clean.ui.tool.wechat.presenter;

import com.sr.clean.base.RxPresenter;
import com.sr.clean.ui.main.model.CleanMainModel;
import com.sr.clean.ui.tool.wechat.fragment.WXFileFragment;

import javax.inject.Inject;

/**
 * Presenter of the WeChat received files list.
 */
public class WXCleanFilePresenter extends RxPresenter<WXFileFragment, CleanMainModel> {

    /**
     * Has no state of its own; the injector builds it for WXFileFragment.
     */
    @Inject
    public WXCleanFilePresenter() {
    }
}
