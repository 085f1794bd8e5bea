/*
 * Builds WXCleanFilePresenter instances for injection. get() constructs one through the
 * no-argument newInstance and then passes a CleanMainModel from the provider to
 * RxPresenter_MembersInjector.injectMModel, so each call returns a new presenter with its model
 * already set.
 */
package com.sr.clean.ui.tool.wechat.presenter;

import com.sr.clean.base.RxPresenter_MembersInjector;
import com.sr.clean.ui.main.model.CleanMainModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WechatCleanAudPresenter_Factory implements Factory<WXCleanFilePresenter> {
    private final Provider<CleanMainModel> modelProvider;

    public WechatCleanAudPresenter_Factory(Provider<CleanMainModel> modelProvider) {
        this.modelProvider = modelProvider;
    }

    @Override
    public WXCleanFilePresenter get() {
        WXCleanFilePresenter instance = newInstance();
        // The provider is asked for a model on every get(); whether callers share one model
        // depends on how that provider is bound.
        RxPresenter_MembersInjector.injectMModel(instance, modelProvider.get());
        return instance;
    }

    public static WechatCleanAudPresenter_Factory create(Provider<CleanMainModel> modelProvider) {
        return new WechatCleanAudPresenter_Factory(modelProvider);
    }

    public static WXCleanFilePresenter newInstance() {
        return new WXCleanFilePresenter();
    }
}
