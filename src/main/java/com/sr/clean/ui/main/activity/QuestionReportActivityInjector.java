/*
 * Supplies a QuestionReportActivity with a QuestionReportPresenter under Dagger's MembersInjector
 * contract. create or the constructor stores the presenter provider, and injectMembers takes a
 * presenter from it and passes it to BaseActivity_MembersInjector.injectMPresenter for the given
 * activity.
 */
package com.sr.clean.ui.main.activity;

import com.sr.clean.base.BaseActivity_MembersInjector;
import com.sr.clean.ui.main.presenter.QuestionReportPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuestionReportActivityInjector implements MembersInjector<QuestionReportActivity> {
  private final Provider<QuestionReportPresenter> presenterProvider;

  public QuestionReportActivityInjector(Provider<QuestionReportPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<QuestionReportActivity> create(
      Provider<QuestionReportPresenter> presenterProvider) {
    return new QuestionReportActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(QuestionReportActivity instance) {
    // The presenter is obtained here rather than at construction, so a null provider throws only
    // when an activity is injected.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
