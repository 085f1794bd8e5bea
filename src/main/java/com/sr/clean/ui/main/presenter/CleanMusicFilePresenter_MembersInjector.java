/*
 * Fills the model of an already constructed CleanMusicFilePresenter through Dagger's
 * MembersInjector contract, holding the model provider passed at construction.
 */
package com.sr.clean.ui.main.presenter;

import com.sr.clean.base.RxPresenter_MembersInjector;
import com.sr.clean.ui.main.model.MainModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CleanMusicFilePresenter_MembersInjector implements MembersInjector<CleanMusicFilePresenter> {
  private final Provider<MainModel> mModelProvider;

  public CleanMusicFilePresenter_MembersInjector(Provider<MainModel> mModelProvider) {
    this.mModelProvider = mModelProvider;
  }

  public static MembersInjector<CleanMusicFilePresenter> create(Provider<MainModel> mModelProvider) {
    return new CleanMusicFilePresenter_MembersInjector(mModelProvider);
  }

  @Override
  public void injectMembers(CleanMusicFilePresenter instance) {
    // The provider is asked for a value on every call, and that value goes straight to
    // RxPresenter_MembersInjector.injectMModel with the instance.
    RxPresenter_MembersInjector.injectMModel(instance, mModelProvider.get());
  }
}
