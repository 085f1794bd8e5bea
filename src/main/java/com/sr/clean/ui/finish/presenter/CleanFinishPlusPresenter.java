package com.sr.clean.ui.finish.presenter;

import com.sr.clean.base.RxPresenter;
import com.sr.clean.ui.finish.NewCleanFinishPlusActivity;
import com.sr.clean.ui.main.model.MainModel;

import javax.inject.Inject;

/**
 * Presenter of the clean finish page; its MainModel is set by injection after construction.
 */
public class CleanFinishPlusPresenter extends RxPresenter<NewCleanFinishPlusActivity, MainModel> {

    @Inject
    public CleanFinishPlusPresenter() {
    }
}
