/*
 * A BaseModel that keeps the RxAppCompatActivity it is built with and has no other members.
 */
package com.sr.clean.ui.usercenter.model;

import com.sr.clean.base.BaseModel;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import javax.inject.Inject;

/**
 * 个人中心提供数据的Model
 */
public class UserCenterModel extends BaseModel
{
    private final RxAppCompatActivity activity;

    @Inject
    public UserCenterModel(RxAppCompatActivity activity)
    {
        this.activity = activity;
    }
}
