/*
 * Sets the model of a CameraScanPresenter that already exists, for example one built with
 * CameraScanPresenterFactory.newCameraScanPresenter, which leaves the model unset.
 */
package com.sr.clean.securitycenter.function.presenter;

import com.sr.clean.base.RxPresenter_MembersInjector;
import com.sr.clean.ui.main.model.MainModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/** A {@link MembersInjector} for {@link CameraScanPresenter}. */
public final class CameraScanPresenterInjector
    implements MembersInjector<CameraScanPresenter> {
  /**
   * Read only inside injectMembers, so the model is looked up per injection.
   */
  private final Provider<MainModel> modelProvider;

  public CameraScanPresenterInjector(
      Provider<MainModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<CameraScanPresenter> create(
      Provider<MainModel> modelProvider) {
    return new CameraScanPresenterInjector(modelProvider);
  }

  @Override
  public void injectMembers(CameraScanPresenter instance) {
    // This is the same call CameraScanPresenterFactory.get makes after construction, so both paths
    // leave the model set the same way.
    RxPresenter_MembersInjector.injectMModel(instance, modelProvider.get());
  }
}
