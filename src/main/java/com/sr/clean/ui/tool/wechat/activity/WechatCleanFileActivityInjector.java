/*
 * Supplies WechatCleanFileActivity with its presenter as a Dagger MembersInjector. Each
 * injectMembers call pulls a WechatCleanFilePresenter from the stored provider and passes it, with
 * the activity, to BaseActivity_MembersInjector.injectMPresenter. No presenter is kept between
 * calls.
 */
package com.sr.clean.ui.tool.wechat.activity;

import com.sr.clean.base.BaseActivity_MembersInjector;
import com.sr.clean.ui.tool.wechat.presenter.WechatCleanFilePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * WechatCleanFileActivity 的成员注入器
 */
public final class WechatCleanFileActivityInjector implements MembersInjector<WechatCleanFileActivity> {

    private final Provider<WechatCleanFilePresenter> presenterProvider;

    public WechatCleanFileActivityInjector(Provider<WechatCleanFilePresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<WechatCleanFileActivity> create(Provider<WechatCleanFilePresenter> presenterProvider) {
        return new WechatCleanFileActivityInjector(presenterProvider);
    }

    @Override
    public void injectMembers(WechatCleanFileActivity instance) {
        injectPresenter(instance);
    }

    public void injectPresenter(WechatCleanFileActivity instance) {
        // The provider is asked again on every injection, so whether a new or a shared presenter
        // results depends only on the provider's binding.
        BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    }

}
