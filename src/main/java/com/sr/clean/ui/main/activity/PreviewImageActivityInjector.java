/*
 * Gives a PreviewImageActivity an ImagePreviewPresenter through Dagger's MembersInjector contract.
 * The injector keeps the presenter provider passed to create or the constructor, and each
 * injectMembers call takes one presenter from it and passes it to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.sr.clean.ui.main.activity;

import com.sr.clean.base.BaseActivity_MembersInjector;
import com.sr.clean.ui.main.presenter.ImagePreviewPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PreviewImageActivityInjector implements MembersInjector<PreviewImageActivity> {
  private final Provider<ImagePreviewPresenter> presenterProvider;

  public PreviewImageActivityInjector(Provider<ImagePreviewPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PreviewImageActivity> create(Provider<ImagePreviewPresenter> presenterProvider) {
    return new PreviewImageActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PreviewImageActivity instance) {
    // A fresh get() is made per call; no presenter is kept in the injector between injections.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
