/*
 * Dagger members injector that sets two fields on an existing QuestionReportPresenter: the model
 * inherited from RxPresenter and the user API service.
 */
package com.sr.clean.ui.main.presenter;

import com.sr.clean.api.UserApiService;
import com.sr.clean.base.RxPresenter_MembersInjector;
import com.sr.clean.ui.main.model.QuestionReportModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * 通过注解生成的class
 */
public final class QuestionReportPresenter_MembersInjector
    implements MembersInjector<QuestionReportPresenter> {
  private final Provider<QuestionReportModel> mModelProvider;

  private final Provider<UserApiService> mServiceProvider;

  public QuestionReportPresenter_MembersInjector(
      Provider<QuestionReportModel> mModelProvider,
      Provider<UserApiService> mServiceProvider) {
    this.mModelProvider = mModelProvider;
    this.mServiceProvider = mServiceProvider;
  }

  public static MembersInjector<QuestionReportPresenter> create(
      Provider<QuestionReportModel> mModelProvider,
      Provider<UserApiService> mServiceProvider) {
    return new QuestionReportPresenter_MembersInjector(mModelProvider, mServiceProvider);
  }

  @Override
  public void injectMembers(QuestionReportPresenter instance) {
    // The base model is set first, then the service, with a value from each provider on every
    // call.
    RxPresenter_MembersInjector.injectMModel(instance, mModelProvider.get());
    injectMService(instance, mServiceProvider.get());
  }

  /**
   * Writes the field directly, so mService must be visible from this package; the factory also
   * calls this method after constructing a presenter.
   */
  public static void injectMService(QuestionReportPresenter instance, UserApiService mService) {
    instance.mService = mService;
  }
}
