/*
 * Presenter pairing SplashADHotActivity with MainModel, holding the activity it was built with
 * plus an injected NoClearSPHelper.
 */
package com.sr.clean.ui.main.presenter;

import com.sr.clean.base.RxPresenter;
import com.sr.clean.ui.main.activity.SplashADHotActivity;
import com.sr.clean.ui.main.model.MainModel;
import com.sr.clean.utils.prefs.NoClearSPHelper;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import javax.inject.Inject;

public class SplashHotPresenter extends RxPresenter<SplashADHotActivity, MainModel> {

    private final RxAppCompatActivity mActivity;

    /**
     * Package-private so the injector in this package can assign it; it stays null until injection
     * runs after construction.
     */
    @Inject
    NoClearSPHelper mSPHelper;

    @Inject
    public SplashHotPresenter(RxAppCompatActivity activity) {
        mActivity = activity;
    }


}
