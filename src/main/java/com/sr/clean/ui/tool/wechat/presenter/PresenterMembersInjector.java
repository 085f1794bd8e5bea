/*
 * Supplies dependencies to a WechatCleanFilePresenter that has already been built. Each injection
 * takes one MainModel and one NoClearSPHelper from the stored providers and writes them into the
 * presenter's fields. The model goes through the base presenter's injector, and the helper is
 * assigned directly.
 */
package com.sr.clean.ui.tool.wechat.presenter;

import com.sr.clean.base.RxPresenter_MembersInjector;
import com.sr.clean.ui.main.model.MainModel;
import com.sr.clean.utils.prefs.NoClearSPHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class PresenterMembersInjector implements MembersInjector<WechatCleanFilePresenter> {
  private final Provider<MainModel> modelProvider;

  private final Provider<NoClearSPHelper> spHelperProvider;

  public PresenterMembersInjector(
      Provider<MainModel> modelProvider,
      Provider<NoClearSPHelper> spHelperProvider) {
    this.modelProvider = modelProvider;
    this.spHelperProvider = spHelperProvider;
  }

  @Override
  public void injectMembers(WechatCleanFilePresenter instance) {
    injectPresenter(instance);
  }

  public static MembersInjector<WechatCleanFilePresenter> create(
      Provider<MainModel> modelProvider,
      Provider<NoClearSPHelper> spHelperProvider) {  
    return new PresenterMembersInjector(modelProvider, spHelperProvider);
  }

  /**
   * The model is set before the helper. Each call asks both providers again, so repeated injection
   * hands in whatever the providers return at that moment.
   */
  public void injectPresenter(WechatCleanFilePresenter instance) {
    RxPresenter_MembersInjector.injectMModel(instance, modelProvider.get());
    injectSpHelper(instance, spHelperProvider.get());
  }

  /**
   * This method is static and needs no providers, so any caller holding a helper can set the
   * package-visible field directly.
   */
  public static void injectSpHelper(
      WechatCleanFilePresenter instance, NoClearSPHelper spHelper) {
    instance.spHelper = spHelper;
  }
}
