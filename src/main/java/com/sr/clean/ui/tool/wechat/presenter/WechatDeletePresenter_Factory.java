/*
 * Builds WechatDeletePresenter for injection. get() constructs it with an activity from
 * activityProvider. It then sets the MainModel through RxPresenter_MembersInjector and the
 * NoClearSPHelper through WechatDeletePresenter_MembersInjector.injectSpHelper. Each call returns
 * a new presenter; the static create and newInstance build the factory and a bare presenter.
 */
package com.sr.clean.ui.tool.wechat.presenter;

import com.sr.clean.base.RxPresenter_MembersInjector;
import com.sr.clean.ui.main.model.MainModel;
import com.sr.clean.utils.prefs.NoClearSPHelper;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WechatDeletePresenter_Factory implements Factory<WechatDeletePresenter> {
    private final Provider<RxAppCompatActivity> activityProvider;
    private final Provider<MainModel> modelProvider;
    private final Provider<NoClearSPHelper> spHelperProvider;

    public WechatDeletePresenter_Factory(Provider<RxAppCompatActivity> activityProvider, Provider<MainModel> modelProvider, Provider<NoClearSPHelper> spHelperProvider) {
        this.activityProvider = activityProvider;
        this.modelProvider = modelProvider;
        this.spHelperProvider = spHelperProvider;
    }

    @Override
    public WechatDeletePresenter get() {
        // Construction comes first, so noClearSPHelper and the model are still unset while the
        // constructor runs. They are filled in by the two calls that follow.
        WechatDeletePresenter instance = newInstance(activityProvider.get());
        RxPresenter_MembersInjector.injectMModel(instance, modelProvider.get());
        WechatDeletePresenter_MembersInjector.injectSpHelper(instance, spHelperProvider.get());
        return instance;
    }

    public static WechatDeletePresenter_Factory create(Provider<RxAppCompatActivity> activityProvider, Provider<MainModel> modelProvider, Provider<NoClearSPHelper> spHelperProvider) {
        return new WechatDeletePresenter_Factory(activityProvider, modelProvider, spHelperProvider);
    }

    public static WechatDeletePresenter newInstance(RxAppCompatActivity rxAppCompatActivity) {
        return new WechatDeletePresenter(rxAppCompatActivity);
    }
}
