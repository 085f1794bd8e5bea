/*
 * Builds WechatCleanPresenter instances for the dependency graph. get() constructs one around the
 * provided activity, then fills its model and shared-preference helper the same way the members
 * injector does. Every get() returns a new presenter and calls each provider once.
 */
package com.sr.clean.ui.tool.wechat.presenter;

import com.sr.clean.base.RxPresenter_MembersInjector;
import com.sr.clean.ui.main.model.MainModel;
import com.sr.clean.utils.prefs.NoClearSPHelper;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class WechatCleanPresenter_Factory2 implements Factory<WechatCleanPresenter> {
  private final Provider<RxAppCompatActivity> activityProvider;
  private final Provider<MainModel> modelProvider;
  private final Provider<NoClearSPHelper> spHelperProvider;

  public WechatCleanPresenter_Factory2(
      Provider<RxAppCompatActivity> activityProvider,
      Provider<MainModel> modelProvider,
      Provider<NoClearSPHelper> spHelperProvider) {
    this.activityProvider = activityProvider;
    this.modelProvider = modelProvider;
    this.spHelperProvider = spHelperProvider;
  }

  @Override
  public WechatCleanPresenter get() {
    return createPresenter();
  }

  public static WechatCleanPresenter_Factory2 create(
      Provider<RxAppCompatActivity> activityProvider,
      Provider<MainModel> modelProvider,
      Provider<NoClearSPHelper> spHelperProvider) {  
    return new WechatCleanPresenter_Factory2(activityProvider, modelProvider, spHelperProvider);
  }

  /**
   * Construction must come before injection. The helper is set through
   * WechatCleanPresenter_MembersInjector's static method, so both creation paths write the same
   * field.
   */
  public WechatCleanPresenter createPresenter() {
    WechatCleanPresenter instance = new WechatCleanPresenter(activityProvider.get());
    RxPresenter_MembersInjector.injectMModel(instance, modelProvider.get());
    WechatCleanPresenter_MembersInjector.injectSpHelper(instance, spHelperProvider.get());
    return instance;
  }

  /**
   * Returns a presenter with only the activity set; this method fills neither mModel nor spHelper,
   * so callers that rely on them must inject them afterwards.
   */
  public static WechatCleanPresenter provideCleanPresenter(RxAppCompatActivity activity) {
    return
        new WechatCleanPresenter(activity);
  }

}
