/*
 * Builds a new BindPhoneModel on each get. It constructs the model with the value from the i
 * provider, then assigns gson and application through BindPhoneModelMembersInjector's static
 * setters. No instance is kept between calls, so sharing one model requires a caching wrapper
 * around this factory.
 */
package com.sr.clean.ui.login.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.a.i;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BindPhoneModelFactory implements Factory<BindPhoneModel> {
  private final Provider<i> appComponentProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public BindPhoneModelFactory(Provider<i> appComponentProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.appComponentProvider = appComponentProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Constructor first, then fields: code inside the BindPhoneModel constructor cannot see gson or
   * application.
   */
  @Override
  public BindPhoneModel get() {
    BindPhoneModel instance = newInstance(appComponentProvider.get());
    BindPhoneModelMembersInjector.injectGson(instance, gsonProvider.get());
    BindPhoneModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static BindPhoneModelFactory create(Provider<i> appComponentProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new BindPhoneModelFactory(appComponentProvider, gsonProvider, applicationProvider);
  }

  public static BindPhoneModel newInstance(i repositoryManager) {
    return new BindPhoneModel(repositoryManager);
  }
}
