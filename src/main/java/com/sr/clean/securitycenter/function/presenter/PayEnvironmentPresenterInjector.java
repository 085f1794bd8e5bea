/*
 * Writes the model into a PayEnvironmentPresenter built elsewhere, covering instances from
 * newPayEnvironmentPresenter, which set only the activity.
 */
package com.sr.clean.securitycenter.function.presenter;

import com.sr.clean.base.RxPresenter_MembersInjector;
import com.sr.clean.ui.main.model.MainModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/** A {@link MembersInjector} for {@link PayEnvironmentPresenter}. */
public final class PayEnvironmentPresenterInjector
    implements MembersInjector<PayEnvironmentPresenter> {
  /**
   * Kept as a provider so the model is resolved at each injection, not when the injector is
   * created.
   */
  private final Provider<MainModel> modelProvider;

  public PayEnvironmentPresenterInjector(
      Provider<MainModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<PayEnvironmentPresenter> create(
      Provider<MainModel> modelProvider) {
    return new PayEnvironmentPresenterInjector(modelProvider);
  }

  @Override
  public void injectMembers(PayEnvironmentPresenter instance) {
    // Uses the same helper and provider type as PayEnvironmentPresenterFactory.get, so both routes
    // end with a presenter in the same state.
    RxPresenter_MembersInjector.injectMModel(instance, modelProvider.get());
  }
}
