/*
 * Puts a VirusLibraryUpdatePresenter into a VirusLibraryUpdateActivity. It stores a provider at
 * construction and, on each injectMembers call, takes a presenter from it and hands it to the
 * base-activity helper.
 */
package com.sr.clean.securitycenter.function;

import com.sr.clean.base.BaseActivity_MembersInjector;
import com.sr.clean.securitycenter.function.presenter.VirusLibraryUpdatePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VirusLibraryUpdateActivityInjector
    implements MembersInjector<VirusLibraryUpdateActivity> {
  /**
   * Kept unresolved so that building the injector costs nothing and does not need a presenter yet.
   */
  private final Provider<VirusLibraryUpdatePresenter> presenterProvider;

  public VirusLibraryUpdateActivityInjector(
      Provider<VirusLibraryUpdatePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<VirusLibraryUpdateActivity> create(
      Provider<VirusLibraryUpdatePresenter> presenterProvider) {
    return new VirusLibraryUpdateActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(VirusLibraryUpdateActivity instance) {
    // The field is set through the base helper, so any change to how the base class stores its
    // presenter happens there, not here.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
