/*
 * Builds UserLoadH5Presenter instances: the no-argument constructor runs, then the UserCenterModel
 * from the provider goes to RxPresenter_MembersInjector.injectMModel.
 */
package com.sr.clean.ui.usercenter.presenter;

import com.sr.clean.base.RxPresenter_MembersInjector;
import com.sr.clean.ui.usercenter.model.UserCenterModel;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class UserLoadH5Presenter_Factory implements Factory<UserLoadH5Presenter>
{
    private final Provider<UserCenterModel> modelProvider;

    public UserLoadH5Presenter_Factory(Provider<UserCenterModel> modelProvider)
    {
        this.modelProvider = modelProvider;
    }

    public static UserLoadH5Presenter_Factory create(Provider<UserCenterModel> modelProvider)
    {
        return new UserLoadH5Presenter_Factory(modelProvider);
    }

    /**
     * Skips the model step, so the model is never passed to injectMModel.
     */
    public static UserLoadH5Presenter newInstance()
    {
        return new UserLoadH5Presenter();
    }

    /**
     * Each call takes a new model from the provider and returns a new presenter; nothing is
     * cached.
     */
    @Override
    public UserLoadH5Presenter get()
    {
        UserLoadH5Presenter instance = newInstance();
        RxPresenter_MembersInjector.injectMModel(instance, modelProvider.get());
        return instance;
    }
}
