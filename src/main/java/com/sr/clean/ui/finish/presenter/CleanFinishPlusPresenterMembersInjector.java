package com.sr.clean.ui.finish.presenter;

import com.sr.clean.base.RxPresenter_MembersInjector;
import com.sr.clean.ui.main.model.MainModel;

/**
 * Sets the presenter's MainModel after construction, through RxPresenter's injector.
 */
public final class CleanFinishPlusPresenterMembersInjector {
  private CleanFinishPlusPresenterMembersInjector() {
  }

  public static void injectModel(CleanFinishPlusPresenter instance, MainModel model) {
    RxPresenter_MembersInjector.injectMModel(instance, model);
  }
}
