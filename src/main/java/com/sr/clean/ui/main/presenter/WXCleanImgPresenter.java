package com.sr.clean.ui.main.presenter;

import com.sr.clean.base.RxPresenter;
import com.sr.clean.ui.main.fragment.WXImgChatFragment;
import com.sr.clean.ui.main.model.CleanMainModel;

import javax.inject.Inject;

/**
 * Presenter of the WeChat chat image list.
 */
public class WXCleanImgPresenter extends RxPresenter<WXImgChatFragment, CleanMainModel> {

    @Inject
    public WXCleanImgPresenter() {
    }
}
