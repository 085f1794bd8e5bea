/*
 * A Dagger-style factory that builds an ActivityPresenter from the activity provider and then
 * injects a MainModel into it. get() constructs the instance before injecting the model.
 * newInstance only constructs it, and create is the static way to build the factory.
 */
package com.sr.clean.ui.newclean.presenter;

import com.sr.clean.base.RxPresenter_MembersInjector;
import com.sr.clean.ui.main.model.MainModel;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PresenterFactory implements Factory<ActivityPresenter> {
    private final Provider<RxAppCompatActivity> activityProvider;

    private final Provider<MainModel> modelProvider;

    public PresenterFactory(Provider<RxAppCompatActivity> activityProvider, Provider<MainModel> modelProvider) {
        this.activityProvider = activityProvider;
        this.modelProvider = modelProvider;
    }

    @Override
    public ActivityPresenter get() {
        // A new presenter is made on every get() call, with the activity taken from the provider
        // at that moment.
        ActivityPresenter instance = newInstance(activityProvider.get());
        // Field injection follows construction, so the model is only present once get() returns.
        RxPresenter_MembersInjector.injectMModel(instance, modelProvider.get());
        return instance;
    }

    public static PresenterFactory create(Provider<RxAppCompatActivity> activityProvider, Provider<MainModel> modelProvider) {
        return new PresenterFactory(activityProvider, modelProvider);
    }

    public static ActivityPresenter newInstance(RxAppCompatActivity activity) {
        return new ActivityPresenter(activity);
    }
}
