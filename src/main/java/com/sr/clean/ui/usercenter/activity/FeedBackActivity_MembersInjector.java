/*
 * Dagger members injector for FeedBackActivity that stores a FeedBackPresenter provider and, on
 * injectMembers, fetches a presenter and passes it with the activity to injectMPresenter.
 */
package com.sr.clean.ui.usercenter.activity;

import com.sr.clean.base.BaseActivity_MembersInjector;
import com.sr.clean.ui.usercenter.presenter.FeedBackPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class FeedBackActivity_MembersInjector implements MembersInjector<FeedBackActivity> {
    private final Provider<FeedBackPresenter> presenterProvider;

    public FeedBackActivity_MembersInjector(Provider<FeedBackPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<FeedBackActivity> create(Provider<FeedBackPresenter> presenterProvider) {
        return new FeedBackActivity_MembersInjector(presenterProvider);
    }

    public void injectActivity(FeedBackActivity activity) {
        // The presenter is fetched at injection time, not when the injector is built, so each
        // injected activity triggers exactly one get() on the provider.
        BaseActivity_MembersInjector.injectMPresenter(activity, this.presenterProvider.get());
    }

    @Override
    public void injectMembers(FeedBackActivity feedBackActivity) {
        injectActivity(feedBackActivity);
    }
}
