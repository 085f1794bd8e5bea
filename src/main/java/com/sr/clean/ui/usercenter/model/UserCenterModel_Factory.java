/*
 * Makes UserCenterModel instances from a provider of RxAppCompatActivity; there are no fields to
 * set after construction.
 */
package com.sr.clean.ui.usercenter.model;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserCenterModel_Factory implements Factory<UserCenterModel>
{
    private final Provider<RxAppCompatActivity> activityProvider;


    public UserCenterModel_Factory(Provider<RxAppCompatActivity> activityProvider)
    {
        this.activityProvider = activityProvider;
    }

    public static UserCenterModel_Factory create(Provider<RxAppCompatActivity> activityProvider)
    {
        return new UserCenterModel_Factory(activityProvider);
    }

    public static UserCenterModel newInstance(RxAppCompatActivity activity)
    {
        return new UserCenterModel(activity);
    }

    /**
     * Asks the provider for the activity on every call and returns a new model each time; nothing
     * is cached here.
     */
    @Override
    public UserCenterModel get()
    {
        return newInstance(activityProvider.get());
    }
}
