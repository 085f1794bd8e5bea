/*
 * Creates WechatCleanFilePresenter instances that need an activity, a MainModel and a
 * NoClearSPHelper. get() passes the activity from its provider to the constructor. It then sets
 * the model through RxPresenter_MembersInjector and the preferences helper through
 * PresenterMembersInjector. Each call returns a new presenter with both fields set.
 */
package com.sr.clean.ui.tool.wechat.presenter;

import com.sr.clean.base.RxPresenter_MembersInjector;
import com.sr.clean.ui.main.model.MainModel;
import com.sr.clean.utils.prefs.NoClearSPHelper;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WechatCleanPresenter_Factory implements Factory<WechatCleanFilePresenter> {
    private final Provider<RxAppCompatActivity> activityProvider;
    private final Provider<MainModel> modelProvider;
    private final Provider<NoClearSPHelper> spHelperProvider;

    public WechatCleanPresenter_Factory(Provider<RxAppCompatActivity> activityProvider, Provider<MainModel> modelProvider, Provider<NoClearSPHelper> spHelperProvider) {
        this.activityProvider = activityProvider;
        this.modelProvider = modelProvider;
        this.spHelperProvider = spHelperProvider;
    }

    @Override
    public WechatCleanFilePresenter get() {
        // The activity is the only constructor argument. The model and the preferences helper are
        // set as fields after construction, so the presenter cannot use either of them inside its
        // constructor.
        WechatCleanFilePresenter instance = newInstance(activityProvider.get());
        RxPresenter_MembersInjector.injectMModel(instance, modelProvider.get());
        PresenterMembersInjector.injectSpHelper(instance, spHelperProvider.get());
        return instance;
    }

    public static WechatCleanPresenter_Factory create(Provider<RxAppCompatActivity> activityProvider, Provider<MainModel> modelProvider, Provider<NoClearSPHelper> spHelperProvider) {
        return new WechatCleanPresenter_Factory(activityProvider, modelProvider, spHelperProvider);
    }

    public static WechatCleanFilePresenter newInstance(RxAppCompatActivity rxAppCompatActivity) {
        return new WechatCleanFilePresenter(rxAppCompatActivity);
    }
}
