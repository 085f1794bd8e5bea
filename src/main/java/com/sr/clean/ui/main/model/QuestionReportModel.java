package com.sr.clean.ui.main.model;

import com.sr.clean.api.UserApiService;
import com.sr.clean.base.BaseModel;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import javax.inject.Inject;

/**
 * Model of the question report screen: the activity that owns it and the user API service.
 */
public class QuestionReportModel extends BaseModel {
    private final RxAppCompatActivity mActivity;

    @Inject
    UserApiService apiUserService;

    /**
     * apiUserService is set by field injection after this constructor, so it is still null in
     * here.
     */
    @Inject
    public QuestionReportModel(RxAppCompatActivity activity) {
        this.mActivity = activity;
    }
}
