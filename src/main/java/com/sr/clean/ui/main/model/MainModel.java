package com.sr.clean.ui.main.model;

import com.sr.clean.api.UserApiService;
import com.sr.clean.ui.newclean.members.CleanPresenter;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import javax.inject.Inject;

/**
 * Model of the activity screens: the activity that owns it and the user API service.
 */
public class MainModel extends CleanPresenter {
    private final RxAppCompatActivity mActivity;

    @Inject
    UserApiService apiUserService;

    @Inject
    public MainModel(RxAppCompatActivity activity) {
        this.mActivity = activity;
    }
}
