/*
 * Supplies WechatCleanHomeActivity with its presenter as a Dagger MembersInjector. injectMembers
 * delegates to injectPresenter, which takes a WechatCleanPresenter from the stored provider and
 * passes it, with the activity, to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.sr.clean.ui.tool.wechat.activity;

import com.sr.clean.base.BaseActivity_MembersInjector;
import com.sr.clean.ui.tool.wechat.presenter.WechatCleanPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * WechatCleanHomeActivity 的成员注入器
 */
public final class WechatCleanHomeActivityInjector implements MembersInjector<WechatCleanHomeActivity> {

    private final Provider<WechatCleanPresenter> presenterProvider;

    public WechatCleanHomeActivityInjector(Provider<WechatCleanPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<WechatCleanHomeActivity> create(Provider<WechatCleanPresenter> presenterProvider) {
        return new WechatCleanHomeActivityInjector(presenterProvider);
    }

    @Override
    public void injectMembers(WechatCleanHomeActivity instance) {
        injectPresenter(instance);
    }

    public void injectPresenter(WechatCleanHomeActivity instance) {
        // Nothing is stored between calls, so each injection calls presenterProvider.get() anew.
        BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    }

}
