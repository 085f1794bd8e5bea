package com.sr.clean.ui.newclean.presenter;

import com.sr.clean.base.RxPresenter_MembersInjector;
import com.sr.clean.ui.main.model.MainModel;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExternalScenePresenterFactory implements Factory<ExternalScenePresenter> {
    private final Provider<RxAppCompatActivity> activityProvider;

    private final Provider<MainModel> modelProvider;

    public ExternalScenePresenterFactory(Provider<RxAppCompatActivity> activityProvider, Provider<MainModel> modelProvider) {
        this.activityProvider = activityProvider;
        this.modelProvider = modelProvider;
    }

    @Override
    public ExternalScenePresenter get() {
        // The constructor takes only the activity, so the model is injected after construction;
        // every get() builds a new presenter and asks both providers again.
        ExternalScenePresenter instance = newInstance(activityProvider.get());
        RxPresenter_MembersInjector.injectMModel(instance, modelProvider.get());
        return instance;
    }

    public static ExternalScenePresenterFactory create(Provider<RxAppCompatActivity> activityProvider, Provider<MainModel> modelProvider) {
        return new ExternalScenePresenterFactory(activityProvider, modelProvider);
    }

    /**
     * Sets no model; a caller using this alone must inject the model before the presenter uses it.
     */
    public static ExternalScenePresenter newInstance(RxAppCompatActivity activity) {
        return new ExternalScenePresenter(activity);
    }
}
