package com.sr.clean.ui.main.presenter;

import com.sr.clean.base.RxPresenter;
import com.sr.clean.ui.main.activity.PhoneThinResultActivity;
import com.sr.clean.ui.main.model.MainModel;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import javax.inject.Inject;

/**
 * Holds the activity it was built with; the model is set later by member injection.
 */
public class PhoneThinResultPresenter extends RxPresenter<PhoneThinResultActivity, MainModel> {
    private final RxAppCompatActivity mActivity;

    @Inject
    public PhoneThinResultPresenter(RxAppCompatActivity mActivity) {
        this.mActivity = mActivity;
    }
}
