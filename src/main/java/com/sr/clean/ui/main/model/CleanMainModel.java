package com.sr.clean.ui.main.model;

import com.sr.clean.api.UserApiService;
import com.sr.clean.base.BaseModel;
import com.trello.rxlifecycle2.components.support.c;

import javax.inject.Inject;

/**
 * Model of the WeChat and QQ fragments: the fragment that owns it and the user API service.
 */
public class CleanMainModel extends BaseModel {
    private final c mFragment;

    @Inject
    UserApiService apiService;

    /**
     * apiService is set by field injection after this constructor, so it is still null in here.
     */
    @Inject
    public CleanMainModel(c fragment) {
        this.mFragment = fragment;
    }
}
