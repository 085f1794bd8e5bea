/*
 * Constructs a LoginWeiChatModel from the i provider on each get, then sets gson and application
 * through LoginWeiChatModelMembersInjector's static setters. The factory itself caches nothing.
 * LoginWeiChatComponentImpl wraps it in DoubleCheck, so within one component this get runs only
 * once.
 */
package com.sr.clean.ui.login.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.a.i;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginWeiChatModelFactory implements Factory<LoginWeiChatModel> {
  private final Provider<i> appComponentProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public LoginWeiChatModelFactory(Provider<i> appComponentProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.appComponentProvider = appComponentProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * The model exists before its fields are set, so gson and application are null during
   * construction; the three providers are each read once per call.
   */
  @Override
  public LoginWeiChatModel get() {
    LoginWeiChatModel instance = newInstance(appComponentProvider.get());
    LoginWeiChatModelMembersInjector.injectGson(instance, gsonProvider.get());
    LoginWeiChatModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static LoginWeiChatModelFactory create(Provider<i> appComponentProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new LoginWeiChatModelFactory(appComponentProvider, gsonProvider, applicationProvider);
  }

  public static LoginWeiChatModel newInstance(i repositoryManager) {
    return new LoginWeiChatModel(repositoryManager);
  }
}
