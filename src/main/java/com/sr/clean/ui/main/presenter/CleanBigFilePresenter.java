package com.sr.clean.ui.main.presenter;

import com.sr.clean.base.RxPresenter;
import com.sr.clean.ui.main.activity.CleanBigFileActivity;
import com.sr.clean.ui.main.model.CleanBigFileModel;

import javax.inject.Inject;

public class CleanBigFilePresenter extends RxPresenter<CleanBigFileActivity, CleanBigFileModel> {

    @Inject
    public CleanBigFilePresenter() {
    }
}
