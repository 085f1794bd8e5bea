package com.sr.clean.ui.main.presenter;

import com.sr.clean.base.RxPresenter;
import com.sr.clean.ui.main.fragment.WXImgCameraFragment;
import com.sr.clean.ui.main.model.CleanMainModel;

import javax.inject.Inject;

/**
 * Presenter of the WeChat camera photo list.
 */
public class WXImgCameraPresenter extends RxPresenter<WXImgCameraFragment, CleanMainModel> {

    @Inject
    public WXImgCameraPresenter() {
    }
}
