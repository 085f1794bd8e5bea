/*
 * Produces VirusLibraryUpdatePresenter instances by first calling the constructor with an activity
 * taken from one provider and then setting the model from another through the RxPresenter member
 * helper. Nothing is reused between calls, so each get call returns a distinct presenter.
 */
package com.sr.clean.securitycenter.function.presenter;

import com.sr.clean.base.RxPresenter_MembersInjector;
import com.sr.clean.ui.main.model.MainModel;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VirusLibraryUpdatePresenterFactory
    implements Factory<VirusLibraryUpdatePresenter> {
  /**
   * Gives the activity that the presenter constructor needs; it is fetched on every get call.
   */
  private final Provider<RxAppCompatActivity> activityProvider;

  /**
   * Gives the model written after construction by the RxPresenter helper.
   */
  private final Provider<MainModel> modelProvider;

  public VirusLibraryUpdatePresenterFactory(
      Provider<RxAppCompatActivity> activityProvider, Provider<MainModel> modelProvider) {
    this.activityProvider = activityProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public VirusLibraryUpdatePresenter get() {
    // The constructor runs first; the model cannot be passed here because the constructor takes
    // only the activity.
    VirusLibraryUpdatePresenter instance =
        newVirusLibraryUpdatePresenter(activityProvider.get());
    // After this assignment the presenter carries both its activity and its model, which is the
    // state get promises to return.
    RxPresenter_MembersInjector.injectMModel(instance, modelProvider.get());
    return instance;
  }

  public static VirusLibraryUpdatePresenterFactory create(
      Provider<RxAppCompatActivity> activityProvider, Provider<MainModel> modelProvider) {
    return new VirusLibraryUpdatePresenterFactory(activityProvider, modelProvider);
  }

  /**
   * The static builder stops after construction, so a presenter made this way has no model until
   * VirusLibraryUpdatePresenterInjector or the same helper sets it.
   */
  public static VirusLibraryUpdatePresenter newVirusLibraryUpdatePresenter(
      RxAppCompatActivity activity) {
    return new VirusLibraryUpdatePresenter(activity);
  }
}
