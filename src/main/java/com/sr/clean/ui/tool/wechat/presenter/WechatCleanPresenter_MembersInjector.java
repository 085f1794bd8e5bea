/*
 * Fills the injectable fields of an existing WechatCleanPresenter. One MainModel goes through the
 * base presenter's injector, and one NoClearSPHelper is assigned straight to the package-visible
 * field. The factory reuses the static setter below, so both paths set the helper the same way.
 */
package com.sr.clean.ui.tool.wechat.presenter;

import com.sr.clean.base.RxPresenter_MembersInjector;
import com.sr.clean.ui.main.model.MainModel;
import com.sr.clean.utils.prefs.NoClearSPHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class WechatCleanPresenter_MembersInjector implements MembersInjector<WechatCleanPresenter> {
  private final Provider<MainModel> modelProvider;

  private final Provider<NoClearSPHelper> spHelperProvider;

  public WechatCleanPresenter_MembersInjector(
      Provider<MainModel> modelProvider,
      Provider<NoClearSPHelper> spHelperProvider) {
    this.modelProvider = modelProvider;
    this.spHelperProvider = spHelperProvider;
  }

  @Override
  public void injectMembers(WechatCleanPresenter instance) {
    injectPresenter(instance);
  }

  public static MembersInjector<WechatCleanPresenter> create(
      Provider<MainModel> modelProvider,
      Provider<NoClearSPHelper> spHelperProvider) {  
    return new WechatCleanPresenter_MembersInjector(modelProvider, spHelperProvider);
  }

  /**
   * Each call fetches a fresh value from each provider, the model first and then the helper.
   */
  public void injectPresenter(WechatCleanPresenter instance) {
    RxPresenter_MembersInjector.injectMModel(instance, modelProvider.get());
    injectSpHelper(instance, spHelperProvider.get());
  }

  /**
   * Overwrites whatever helper the presenter held, and stores null if null is passed.
   */
  public static void injectSpHelper(WechatCleanPresenter instance, NoClearSPHelper spHelper) {
    instance.spHelper = spHelper;
  }
}
