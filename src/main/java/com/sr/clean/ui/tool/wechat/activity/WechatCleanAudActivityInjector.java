/*
 * Supplies WechatCleanAudActivity with its presenter as a Dagger MembersInjector. It keeps a
 * WechatDeletePresenter provider, and each injectMembers call asks that provider for a presenter.
 * The presenter is then passed, together with the activity, to
 * BaseActivity_MembersInjector.injectMPresenter. Nothing is cached here between calls.
 */
package com.sr.clean.ui.tool.wechat.activity;

import com.sr.clean.base.BaseActivity_MembersInjector;
import com.sr.clean.ui.tool.wechat.presenter.WechatDeletePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * WechatCleanAudActivity 的成员注入器
 */
public final class WechatCleanAudActivityInjector implements MembersInjector<WechatCleanAudActivity> {

    /**
     * Whether get() hands back a new or a shared presenter depends on how the binding is scoped,
     * not on this class.
     */
    private final Provider<WechatDeletePresenter> presenterProvider;

    public WechatCleanAudActivityInjector(Provider<WechatDeletePresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<WechatCleanAudActivity> create(Provider<WechatDeletePresenter> presenterProvider) {
        return new WechatCleanAudActivityInjector(presenterProvider);
    }

    @Override
    public void injectMembers(WechatCleanAudActivity instance) {
        injectPresenter(instance);
    }

    public void injectPresenter(WechatCleanAudActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    }

}
