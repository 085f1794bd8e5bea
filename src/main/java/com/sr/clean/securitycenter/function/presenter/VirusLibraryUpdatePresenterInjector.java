/*
 * Completes a VirusLibraryUpdatePresenter that was constructed without its model, such as one
 * returned by newVirusLibraryUpdatePresenter, by writing the model through the RxPresenter helper.
 */
package com.sr.clean.securitycenter.function.presenter;

import com.sr.clean.base.RxPresenter_MembersInjector;
import com.sr.clean.ui.main.model.MainModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/** A {@link MembersInjector} for {@link VirusLibraryUpdatePresenter}. */
public final class VirusLibraryUpdatePresenterInjector
    implements MembersInjector<VirusLibraryUpdatePresenter> {
  /**
   * Holds the model source; a value is taken from it on each injectMembers call.
   */
  private final Provider<MainModel> modelProvider;

  public VirusLibraryUpdatePresenterInjector(
      Provider<MainModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<VirusLibraryUpdatePresenter> create(
      Provider<MainModel> modelProvider) {
    return new VirusLibraryUpdatePresenterInjector(modelProvider);
  }

  @Override
  public void injectMembers(VirusLibraryUpdatePresenter instance) {
    // The instance must already exist; this only assigns the model and builds no presenter.
    RxPresenter_MembersInjector.injectMModel(instance, modelProvider.get());
  }
}
