package com.sr.clean.ui.main.presenter;

import com.sr.clean.base.AppHolder;
import com.sr.clean.base.RxPresenter;
import com.sr.clean.ui.main.activity.SplashADActivity;
import com.sr.clean.ui.main.model.MainModel;
import com.sr.clean.utils.prefs.NoClearSPHelper;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import javax.inject.Inject;

/**
 * Presenter for SplashADActivity. The activity arrives through the constructor, and mSPHelper and
 * the inherited model are set by field injection after construction.
 */
public class SplashPresenter extends RxPresenter<SplashADActivity, MainModel> {

    private final RxAppCompatActivity mActivity;

    @Inject
    NoClearSPHelper mSPHelper;

    @Inject
    public SplashPresenter(RxAppCompatActivity activity) {
        // mSPHelper and the model are not set yet at this point, so the constructor must not use
        // them.
        mActivity = activity;
    }

    /**
     * Fetches the insert-ad switches and the feed/video ad switches that the pages read from
     * AppHolder; until they arrive (or when the server fails) those ads stay off.
     */
    public void getInsertAdSwitchInfoList() {
        // The two requests are independent: if one fails, the other still updates AppHolder. A
        // failed request leaves AppHolder's earlier value in place.
        addSubscribe(mModel.getInsertAdSwitchInfoList()
                .subscribe(AppHolder.getInstance()::setInsertAdSwitchInfoList, e -> { }));
        addSubscribe(mModel.getSwitchInfoList()
                .subscribe(AppHolder.getInstance()::setSwitchInfoList, e -> { }));
    }
}
