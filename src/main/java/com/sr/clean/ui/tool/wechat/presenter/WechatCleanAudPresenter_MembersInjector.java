/*
 * Sets the model on a WXCleanFilePresenter that already exists. injectMembers delegates to
 * injectPresenter, which takes a CleanMainModel from the provider and hands it to
 * RxPresenter_MembersInjector.injectMModel.
 */
package com.sr.clean.ui.tool.wechat.presenter;

import com.sr.clean.base.RxPresenter_MembersInjector;
import com.sr.clean.ui.main.model.CleanMainModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WechatCleanAudPresenter_MembersInjector implements MembersInjector<WXCleanFilePresenter> {
    private final Provider<CleanMainModel> modelProvider;

    public WechatCleanAudPresenter_MembersInjector(Provider<CleanMainModel> modelProvider) {
        this.modelProvider = modelProvider;
    }

    public static MembersInjector<WXCleanFilePresenter> create(Provider<CleanMainModel> modelProvider) {
        return new WechatCleanAudPresenter_MembersInjector(modelProvider);
    }

    @Override
    public void injectMembers(WXCleanFilePresenter instance) {
        // Nothing is constructed here; the instance passed in must already exist and only receives
        // its model.
        injectPresenter(instance);
    }

    public void injectPresenter(WXCleanFilePresenter instance) {
        RxPresenter_MembersInjector.injectMModel(instance, modelProvider.get());
    }
}
