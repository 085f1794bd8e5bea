package com.sr.clean.ui.main.presenter;

import com.sr.clean.api.UserApiService;
import com.sr.clean.base.RxPresenter;
import com.sr.clean.ui.main.activity.QuestionReportActivity;
import com.sr.clean.ui.main.model.QuestionReportModel;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import javax.inject.Inject;

public class QuestionReportPresenter extends RxPresenter<QuestionReportActivity, QuestionReportModel> {
    private final RxAppCompatActivity mActivity;

    @Inject
    UserApiService mService;

    @Inject
    public QuestionReportPresenter(RxAppCompatActivity mActivity) {
        this.mActivity = mActivity;
    }
}
