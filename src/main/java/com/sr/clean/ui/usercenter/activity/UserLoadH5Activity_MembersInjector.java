/*
 * Dagger members injector for UserLoadH5Activity: create wraps a UserLoadH5Presenter provider, and
 * injectMembers forwards to injectActivity, which supplies the activity's presenter through the
 * base-activity injector.
 */
package com.sr.clean.ui.usercenter.activity;

import com.sr.clean.base.BaseActivity_MembersInjector;
import com.sr.clean.ui.usercenter.presenter.UserLoadH5Presenter;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class UserLoadH5Activity_MembersInjector implements MembersInjector<UserLoadH5Activity> {
    private final Provider<UserLoadH5Presenter> presenterProvider;

    public UserLoadH5Activity_MembersInjector(Provider<UserLoadH5Presenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<UserLoadH5Activity> create(Provider<UserLoadH5Presenter> presenterProvider) {
        return new UserLoadH5Activity_MembersInjector(presenterProvider);
    }

    public void injectActivity(UserLoadH5Activity activity) {
        // Each call makes a fresh get() on the provider, so injecting the same activity twice asks
        // the provider twice.
        BaseActivity_MembersInjector.injectMPresenter(activity, this.presenterProvider.get());
    }

    @Override
    public void injectMembers(UserLoadH5Activity unloadH5Activity) {
        injectActivity(unloadH5Activity);
    }
}
