/*
 * Dagger members injector for WhiteListSpeedAddPresenter that sets only the model inherited from
 * RxPresenter. It takes a fresh model from the provider on every call.
 */
package com.sr.clean.ui.main.presenter;

import com.sr.clean.base.RxPresenter_MembersInjector;
import com.sr.clean.ui.main.model.MainModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WhiteListSpeedAddPresenter_MembersInjector implements MembersInjector<WhiteListSpeedAddPresenter> {
    private final Provider<MainModel> mModelProvider;

     public WhiteListSpeedAddPresenter_MembersInjector(Provider<MainModel> mModelProvider) {
          this.mModelProvider = mModelProvider;
     }
    

     public static MembersInjector<WhiteListSpeedAddPresenter> create(Provider<MainModel> mModelProvider) {
          return new WhiteListSpeedAddPresenter_MembersInjector(mModelProvider);
     }
    

    @Override
     public void injectMembers(WhiteListSpeedAddPresenter instance) {
          // This delegates to the base-class injector because the presenter declares no injected
          // fields of its own.
          RxPresenter_MembersInjector.injectMModel(instance, mModelProvider.get());
     }
}
