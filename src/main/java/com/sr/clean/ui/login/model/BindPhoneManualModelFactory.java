/*
 * Creates BindPhoneManualModel objects in two steps: get constructs a model from the i provider,
 * then sets gson and application through the static setters of
 * BindPhoneManualModelMembersInjector. Each get pulls fresh values from all three providers and
 * returns a new model. Any reuse of one model must come from a caching wrapper such as
 * DoubleCheck, not from this class.
 */
package com.sr.clean.ui.login.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.a.i;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BindPhoneManualModelFactory implements Factory<BindPhoneManualModel> {
  private final Provider<i> appComponentProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public BindPhoneManualModelFactory(Provider<i> appComponentProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.appComponentProvider = appComponentProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Field injection happens after construction, so gson and application are still null while the
   * constructor runs.
   */
  @Override
  public BindPhoneManualModel get() {
    BindPhoneManualModel instance = newInstance(appComponentProvider.get());
    BindPhoneManualModelMembersInjector.injectGson(instance, gsonProvider.get());
    BindPhoneManualModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static BindPhoneManualModelFactory create(Provider<i> appComponentProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new BindPhoneManualModelFactory(appComponentProvider, gsonProvider, applicationProvider);
  }

  public static BindPhoneManualModel newInstance(i repositoryManager) {
    return new BindPhoneManualModel(repositoryManager);
  }
}
