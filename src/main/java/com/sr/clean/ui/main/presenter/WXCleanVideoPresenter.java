package com.sr.clean.ui.main.presenter;

import com.sr.clean.base.RxPresenter;
import com.sr.clean.ui.main.fragment.WXVideoChatFragment;
import com.sr.clean.ui.main.model.CleanMainModel;

import javax.inject.Inject;

/**
 * Presenter of the WeChat chat video list.
 */
public class WXCleanVideoPresenter extends RxPresenter<WXVideoChatFragment, CleanMainModel> {

    @Inject
    public WXCleanVideoPresenter() {
    }
}
