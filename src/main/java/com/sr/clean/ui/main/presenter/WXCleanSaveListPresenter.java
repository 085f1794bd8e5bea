package com.sr.clean.ui.main.presenter;

import com.sr.clean.base.RxPresenter;
import com.sr.clean.ui.main.fragment.WXImgSaveListFragment;
import com.sr.clean.ui.main.model.CleanMainModel;

import javax.inject.Inject;

/**
 * Presenter of the WeChat saved image list.
 */
public class WXCleanSaveListPresenter extends RxPresenter<WXImgSaveListFragment, CleanMainModel> {

    @Inject
    public WXCleanSaveListPresenter() {
    }
}
