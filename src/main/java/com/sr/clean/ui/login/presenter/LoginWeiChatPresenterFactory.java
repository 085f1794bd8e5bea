package com.sr.clean.ui.login.presenter;

import android.app.Application;

import com.jess.arms.a.d;
import com.sr.clean.ui.login.contract.loginweichat.LoginWeiChatContract;
import com.sr.clean.ui.login.contract.loginweichat.LoginWeiChatView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Creates LoginWeiChatPresenter with its model and view, then sets its injected fields.
 */
public final class LoginWeiChatPresenterFactory implements Factory<LoginWeiChatPresenter> {
  /**
   * Each provider is asked once for every presenter that get() builds, so every call builds a new
   * presenter.
   */
  private final Provider<LoginWeiChatContract> modelProvider;
  private final Provider<LoginWeiChatView> viewProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<d> appManagerProvider;

  public LoginWeiChatPresenterFactory(Provider<LoginWeiChatContract> modelProvider,
      Provider<LoginWeiChatView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<d> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public LoginWeiChatPresenter get() {
    // The fields are set after the constructor has run. The constructor must therefore not use
    // errorHandler, application or appManager.
    LoginWeiChatPresenter instance = new LoginWeiChatPresenter(modelProvider.get(), viewProvider.get());
    instance.errorHandler = errorHandlerProvider.get();
    instance.application = applicationProvider.get();
    instance.appManager = appManagerProvider.get();
    return instance;
  }

  /**
   * A static entry point that takes the same providers as the constructor.
   */
  public static LoginWeiChatPresenterFactory create(Provider<LoginWeiChatContract> modelProvider,
      Provider<LoginWeiChatView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<d> appManagerProvider) {
    return new LoginWeiChatPresenterFactory(modelProvider, viewProvider, errorHandlerProvider,
        applicationProvider, appManagerProvider);
  }
}
