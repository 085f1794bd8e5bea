package com.sr.clean.ui.main.presenter;

import com.sr.clean.base.RxPresenter;
import com.sr.clean.ui.main.activity.MainActivity;
import com.sr.clean.ui.main.model.MainModel;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import javax.inject.Inject;

/**
 * Presenter for MainActivity. The activity arrives through the constructor; the inherited model is
 * set by injection after construction.
 */
public class MainPresenter extends RxPresenter<MainActivity, MainModel> {

    private final RxAppCompatActivity mActivity;

    /**
     * The injector supplies the activity. The inherited model arrives only after this returns.
     */
    @Inject
    public MainPresenter(RxAppCompatActivity activity) {
        mActivity = activity;
    }
}
