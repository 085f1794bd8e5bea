/*
 * Dagger factory for QuestionReportPresenter: it passes the activity into the constructor, then
 * injects the model inherited from RxPresenter and the user API service as fields. get takes a
 * value from each of the three providers on every call, so provider scoping decides whether
 * instances are shared.
 */
package com.sr.clean.ui.main.presenter;

import com.sr.clean.api.UserApiService;
import com.sr.clean.base.RxPresenter_MembersInjector;
import com.sr.clean.ui.main.model.QuestionReportModel;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * 通过规则生成的class
 */
public final class QuestionReportPresenter_Factory implements Factory<QuestionReportPresenter> {
  /**
   * Supplies the constructor argument; the other two providers feed field injection after
   * construction.
   */
  private final Provider<RxAppCompatActivity> activityProvider;

  private final Provider<QuestionReportModel> mModelProvider;

  private final Provider<UserApiService> mServiceProvider;

  public QuestionReportPresenter_Factory(
      Provider<RxAppCompatActivity> activityProvider,
      Provider<QuestionReportModel> mModelProvider,
      Provider<UserApiService> mServiceProvider) {
    this.activityProvider = activityProvider;
    this.mModelProvider = mModelProvider;
    this.mServiceProvider = mServiceProvider;
  }

  @Override
  public QuestionReportPresenter get() {
    // The activity is the only constructor argument; the model and the service are set afterwards,
    // so they are still unset while the constructor runs.
    QuestionReportPresenter instance = new QuestionReportPresenter(activityProvider.get());
    RxPresenter_MembersInjector.injectMModel(instance, mModelProvider.get());
    // The service setter comes from this presenter's own members injector, while the model setter
    // comes from the base RxPresenter injector.
    QuestionReportPresenter_MembersInjector.injectMService(instance, mServiceProvider.get());
    return instance;
  }

  public static QuestionReportPresenter_Factory create(
      Provider<RxAppCompatActivity> activityProvider,
      Provider<QuestionReportModel> mModelProvider,
      Provider<UserApiService> mServiceProvider) {
    return new QuestionReportPresenter_Factory(activityProvider, mModelProvider, mServiceProvider);
  }

  /**
   * Constructs with the given activity but injects neither the model nor the service.
   */
  public static QuestionReportPresenter newInstance(RxAppCompatActivity activity) {
    return new QuestionReportPresenter(activity);
  }
}
