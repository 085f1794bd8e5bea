/*
 * Dagger members injector for AboutInfoActivity: it holds a presenter provider, and each
 * injectMembers call delegates to injectActivity, which obtains a presenter and hands it to the
 * shared base-activity injector.
 */
package com.sr.clean.ui.usercenter.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.sr.clean.ui.usercenter.presenter.AboutInfoPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class AboutInfoActivity_MembersInjector implements MembersInjector<AboutInfoActivity> {
    private final Provider<AboutInfoPresenter> presenterProvider;

    public AboutInfoActivity_MembersInjector(Provider<AboutInfoPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<AboutInfoActivity> create(Provider<AboutInfoPresenter> presenterProvider) {
        return new AboutInfoActivity_MembersInjector(presenterProvider);
    }


    public void injectActivity(AboutInfoActivity activity) {
        // get() is called on every injection, so whether activities share one presenter depends
        // only on how the provider is scoped.
        BaseActivity_MembersInjector.injectMPresenter(activity,presenterProvider.get());
    }

    @Override
    public void injectMembers(AboutInfoActivity aboutInfoActivity) {
        injectActivity(aboutInfoActivity);

    }
}
