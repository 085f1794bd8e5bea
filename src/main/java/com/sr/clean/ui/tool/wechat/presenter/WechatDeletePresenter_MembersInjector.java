/*
 * Fills the fields of a WechatDeletePresenter that already exists. injectMembers runs
 * injectPresenter, which first sets the model through RxPresenter_MembersInjector and then the
 * preferences helper through the static injectSpHelper. Each provider is asked once per injection.
 */
package com.sr.clean.ui.tool.wechat.presenter;

import com.sr.clean.base.RxPresenter_MembersInjector;
import com.sr.clean.ui.main.model.MainModel;
import com.sr.clean.utils.prefs.NoClearSPHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WechatDeletePresenter_MembersInjector implements MembersInjector<WechatDeletePresenter> {
    private final Provider<MainModel> modelProvider;

    private final Provider<NoClearSPHelper> spHelperProvider;

    public WechatDeletePresenter_MembersInjector(Provider<MainModel> modelProvider, Provider<NoClearSPHelper> spHelperProvider) {
        this.modelProvider = modelProvider;
        this.spHelperProvider = spHelperProvider;
    }

    public static MembersInjector<WechatDeletePresenter> create(Provider<MainModel> modelProvider, Provider<NoClearSPHelper> spHelperProvider) {
        return new WechatDeletePresenter_MembersInjector(modelProvider, spHelperProvider);
    }

    @Override
    public void injectMembers(WechatDeletePresenter instance) {
        injectPresenter(instance);
    }

    public void injectPresenter(WechatDeletePresenter instance) {
        RxPresenter_MembersInjector.injectMModel(instance, modelProvider.get());
        injectSpHelper(instance, spHelperProvider.get());
    }

    /**
     * Static, so WechatDeletePresenter_Factory can call it right after construction without an
     * injector instance. It writes the package-private field directly, which only works because
     * this class shares the presenter's package.
     */
    public static void injectSpHelper(WechatDeletePresenter instance, NoClearSPHelper spHelper) {
        instance.noClearSPHelper = spHelper;
    }
}
