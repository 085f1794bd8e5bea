/*
 * Injects a MainModel into an existing ActivityPresenter through RxPresenter_MembersInjector,
 * asking the provider for a model on each injectMembers call. It is the injection step that
 * PresenterFactory.get also performs after construction.
 */
package com.sr.clean.ui.newclean.presenter;

import com.sr.clean.base.RxPresenter_MembersInjector;
import com.sr.clean.ui.main.model.MainModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PresenterMembersInjector implements MembersInjector<ActivityPresenter> {
    private final Provider<MainModel> modelProvider;

    public PresenterMembersInjector(Provider<MainModel> modelProvider) {
        this.modelProvider = modelProvider;
    }

    @Override
    public void injectMembers(ActivityPresenter instance) {
        RxPresenter_MembersInjector.injectMModel(instance, modelProvider.get());
    }

    public static MembersInjector<ActivityPresenter> create(Provider<MainModel> modelProvider) {
        return new PresenterMembersInjector(modelProvider);
    }
}
