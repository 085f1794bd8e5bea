/*
 * Gives a FileManagerHomeActivity its FileManagerHomePresenter under Dagger's MembersInjector
 * contract. The injector holds only the presenter provider given to create or the constructor, and
 * each injectMembers call takes a presenter from it and passes it to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.sr.clean.ui.main.activity;

import com.sr.clean.base.BaseActivity_MembersInjector;
import com.sr.clean.ui.main.presenter.FileManagerHomePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FileManagerHomeActivityInjector implements MembersInjector<FileManagerHomeActivity> {
  private final Provider<FileManagerHomePresenter> presenterProvider;

  public FileManagerHomeActivityInjector(Provider<FileManagerHomePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FileManagerHomeActivity> create(
      Provider<FileManagerHomePresenter> presenterProvider) {
    return new FileManagerHomeActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FileManagerHomeActivity instance) {
    // get() is called per injection, so building the injector resolves nothing; the presenter is
    // requested only when an activity is injected.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
