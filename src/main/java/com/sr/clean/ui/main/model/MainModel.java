package com.sr.clean.ui.main.model;

import com.sr.clean.api.UserApiService;
import com.sr.clean.ui.main.bean.InsertAdSwitchInfoList;
import com.sr.clean.ui.main.bean.SwitchInfoList;
import com.sr.clean.ui.newclean.members.CleanPresenter;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import javax.inject.Inject;

import io.reactivex.Flowable;

/**
 * Model of the activity screens: the activity that owns it and the user API service.
 */
public class MainModel extends CleanPresenter {
    private final RxAppCompatActivity mActivity;

    @Inject
    UserApiService apiUserService;

    /**
     * apiUserService is set by field injection after this constructor, so calls that use it must
     * wait until then.
     */
    @Inject
    public MainModel(RxAppCompatActivity activity) {
        this.mActivity = activity;
    }

    /** The app server's interstitial (insert) ad switches, one entry a page. */
    public Flowable<InsertAdSwitchInfoList> getInsertAdSwitchInfoList() {
        // Subscribers get the service's Flowable as is; no thread is chosen here.
        return apiUserService.getInsertAdSwitchInfoList();
    }

    /** The app server's feed and video ad switches, one entry a page and ad position. */
    public Flowable<SwitchInfoList> getSwitchInfoList() {
        return apiUserService.getSwitchInfoList();
    }
}
