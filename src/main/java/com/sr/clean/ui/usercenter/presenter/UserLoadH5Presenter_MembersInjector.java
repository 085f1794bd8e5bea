/*
 * Hands a UserCenterModel from its provider to RxPresenter_MembersInjector.injectMModel for an
 * already built UserLoadH5Presenter, which declares no injected fields of its own.
 */
package com.sr.clean.ui.usercenter.presenter;

import com.sr.clean.base.RxPresenter_MembersInjector;
import com.sr.clean.ui.usercenter.model.UserCenterModel;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class UserLoadH5Presenter_MembersInjector implements MembersInjector<UserLoadH5Presenter>
{
    private final Provider<UserCenterModel> modelProvider;

    public UserLoadH5Presenter_MembersInjector(Provider<UserCenterModel> modelProvider)
    {
        this.modelProvider = modelProvider;
    }

    public static MembersInjector<UserLoadH5Presenter> create(Provider<UserCenterModel> modelProvider)
    {
        return new UserLoadH5Presenter_MembersInjector(modelProvider);
    }

    /**
     * Each call fetches the model again, so calling it twice replaces the first model.
     */
    @Override
    public void injectMembers(UserLoadH5Presenter instance)
    {
        RxPresenter_MembersInjector.injectMModel(instance, modelProvider.get());
    }
}
