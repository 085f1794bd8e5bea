/*
 * An RxPresenter for FeedBackActivity over MainModel; the activity comes through the constructor
 * and spHelper is set as a field after construction.
 */
package com.sr.clean.ui.usercenter.presenter;

import com.sr.clean.base.RxPresenter;
import com.sr.clean.ui.main.model.MainModel;
import com.sr.clean.ui.usercenter.activity.FeedBackActivity;
import com.sr.clean.utils.prefs.NoClearSPHelper;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import javax.inject.Inject;

/**
 * 提供用户反馈的数据的Presenter
 */
public class FeedBackPresenter extends RxPresenter<FeedBackActivity, MainModel>
{
    private final RxAppCompatActivity activity;

    /**
     * Left null by the constructor; only FeedBackPresenter_Factory or
     * FeedBackPresenter_MembersInjector sets it.
     */
    @Inject
    NoClearSPHelper spHelper;

    @Inject
    public FeedBackPresenter(RxAppCompatActivity activity)
    {
        this.activity = activity;
    }
}
