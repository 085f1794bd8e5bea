/*
 * Builds FeedBackPresenter instances from three providers: the activity goes to the constructor,
 * the MainModel is handed to RxPresenter_MembersInjector.injectMModel, and spHelper is set through
 * FeedBackPresenter_MembersInjector.
 */
package com.sr.clean.ui.usercenter.presenter;

import com.sr.clean.base.RxPresenter_MembersInjector;
import com.sr.clean.ui.main.model.MainModel;
import com.sr.clean.utils.prefs.NoClearSPHelper;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class FeedBackPresenter_Factory implements Factory<FeedBackPresenter> {
    private final Provider<RxAppCompatActivity> activityProvider;
    private final Provider<MainModel> modelProvider;
    private final Provider<NoClearSPHelper> spHelperProvider;

    /**
     * create passes its arguments straight through, so both keep the order activity, model,
     * spHelper.
     */
    public FeedBackPresenter_Factory(
            Provider<RxAppCompatActivity> activityProvider,
            Provider<MainModel> modelProvider,
            Provider<NoClearSPHelper> spHelperProvider) {
        this.activityProvider = activityProvider;
        this.modelProvider = modelProvider;
        this.spHelperProvider = spHelperProvider;
    }

    public static FeedBackPresenter_Factory create(
            Provider<RxAppCompatActivity> activityProvider,
            Provider<MainModel> modelProvider,
            Provider<NoClearSPHelper> spHelperProvider) {
        return new FeedBackPresenter_Factory(activityProvider, modelProvider, spHelperProvider);
    }

    /**
     * Calls only the constructor, so neither the model nor spHelper is set.
     */
    public static FeedBackPresenter newInstance(RxAppCompatActivity activity) {
        return new FeedBackPresenter(activity);
    }

    /**
     * Each call pulls fresh values from all three providers and returns a new presenter, setting
     * the model before spHelper.
     */
    @Override
    public FeedBackPresenter get() {
        FeedBackPresenter instance = newInstance(activityProvider.get());
        RxPresenter_MembersInjector.injectMModel(instance, modelProvider.get());
        FeedBackPresenter_MembersInjector.injectSpHelper(instance, spHelperProvider.get());
        return instance;
    }
}
