package com.sr.clean.ui.main.presenter;

import com.sr.clean.base.RxPresenter_MembersInjector;
import com.sr.clean.ui.main.model.MainModel;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CleanMusicFilePresenter_Factory implements Factory<CleanMusicFilePresenter> {
  private final Provider<RxAppCompatActivity> activityProvider;

  private final Provider<MainModel> mModelProvider;

  public CleanMusicFilePresenter_Factory(
      Provider<RxAppCompatActivity> activityProvider, Provider<MainModel> mModelProvider) {
    this.activityProvider = activityProvider;
    this.mModelProvider = mModelProvider;
  }

  @Override
  public CleanMusicFilePresenter get() {
    // The activity goes in through the constructor, the model after it, so the constructor can't
    // use mModel.
    CleanMusicFilePresenter instance = new CleanMusicFilePresenter(activityProvider.get());
    RxPresenter_MembersInjector.injectMModel(instance, mModelProvider.get());
    return instance;
  }

  public static CleanMusicFilePresenter_Factory create(
      Provider<RxAppCompatActivity> activityProvider, Provider<MainModel> mModelProvider) {
    return new CleanMusicFilePresenter_Factory(activityProvider, mModelProvider);
  }

  /**
   * Only the activity is set; the caller must inject the model.
   */
  public static CleanMusicFilePresenter newInstance(RxAppCompatActivity activity) {
    return new CleanMusicFilePresenter(activity);
  }
}
