/*
 * Creates PayEnvironmentPresenter objects. The activity from the first provider goes into the
 * constructor, and then the model from the second provider is written through the RxPresenter
 * member helper. A new presenter results from every get call, since no instance is held here.
 */
package com.sr.clean.securitycenter.function.presenter;

import com.sr.clean.base.RxPresenter_MembersInjector;
import com.sr.clean.ui.main.model.MainModel;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PayEnvironmentPresenterFactory implements Factory<PayEnvironmentPresenter> {
  /**
   * Consulted once per get call to supply the constructor argument.
   */
  private final Provider<RxAppCompatActivity> activityProvider;

  /**
   * Consulted after construction; its value is never passed to the constructor.
   */
  private final Provider<MainModel> modelProvider;

  public PayEnvironmentPresenterFactory(
      Provider<RxAppCompatActivity> activityProvider, Provider<MainModel> modelProvider) {
    this.activityProvider = activityProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public PayEnvironmentPresenter get() {
    // The object has to exist before the model can be assigned, so this order is required.
    PayEnvironmentPresenter instance =
        newPayEnvironmentPresenter(activityProvider.get());
    // Without this line the returned presenter would lack the model that the rest of the presenter
    // code reads through its base class.
    RxPresenter_MembersInjector.injectMModel(instance, modelProvider.get());
    return instance;
  }

  public static PayEnvironmentPresenterFactory create(
      Provider<RxAppCompatActivity> activityProvider, Provider<MainModel> modelProvider) {
    return new PayEnvironmentPresenterFactory(activityProvider, modelProvider);
  }

  /**
   * Gives only a constructed presenter with no model; pair it with PayEnvironmentPresenterInjector
   * when building outside get.
   */
  public static PayEnvironmentPresenter newPayEnvironmentPresenter(RxAppCompatActivity activity) {
    return new PayEnvironmentPresenter(activity);
  }
}
