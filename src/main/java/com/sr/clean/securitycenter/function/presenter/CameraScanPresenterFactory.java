/*
 * Builds ready-to-use CameraScanPresenter objects in two steps: construct one with the activity
 * from one provider, then set its model from a second provider through the RxPresenter member
 * helper. Every get call creates a new presenter, because this factory caches nothing.
 */
package com.sr.clean.securitycenter.function.presenter;

import com.sr.clean.base.RxPresenter_MembersInjector;
import com.sr.clean.ui.main.model.MainModel;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CameraScanPresenterFactory implements Factory<CameraScanPresenter> {
  /**
   * Supplies the constructor argument; it is read once per get call.
   */
  private final Provider<RxAppCompatActivity> activityProvider;

  /**
   * Supplies the model that is set after construction, not passed to the constructor.
   */
  private final Provider<MainModel> modelProvider;

  public CameraScanPresenterFactory(
      Provider<RxAppCompatActivity> activityProvider, Provider<MainModel> modelProvider) {
    this.activityProvider = activityProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public CameraScanPresenter get() {
    // Construction goes first because the model is set on an existing object, so the model is not
    // yet present while the constructor runs.
    CameraScanPresenter instance =
        newCameraScanPresenter(activityProvider.get());
    // Skipping this step would return a presenter whose model field was never set by this factory.
    RxPresenter_MembersInjector.injectMModel(instance, modelProvider.get());
    return instance;
  }

  public static CameraScanPresenterFactory create(
      Provider<RxAppCompatActivity> activityProvider, Provider<MainModel> modelProvider) {
    return new CameraScanPresenterFactory(activityProvider, modelProvider);
  }

  /**
   * Builds a presenter from the activity alone; callers of this method get no model and must
   * inject it themselves, for example with CameraScanPresenterInjector.
   */
  public static CameraScanPresenter newCameraScanPresenter(RxAppCompatActivity activity) {
    return new CameraScanPresenter(activity);
  }
}
