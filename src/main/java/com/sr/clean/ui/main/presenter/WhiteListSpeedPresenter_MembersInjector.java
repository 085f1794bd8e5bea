/*
 * Dagger members injector for WhiteListSpeedPresenter that fills only the model inherited from
 * RxPresenter. It queries the provider on every call.
 */
package com.sr.clean.ui.main.presenter;

import com.sr.clean.base.RxPresenter_MembersInjector;
import com.sr.clean.ui.main.model.MainModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WhiteListSpeedPresenter_MembersInjector implements MembersInjector<WhiteListSpeedPresenter> {
    private final Provider<MainModel> mModelProvider;

     public WhiteListSpeedPresenter_MembersInjector(Provider<MainModel> mModelProvider) { 
          this.mModelProvider = mModelProvider;
     }
    

     public static MembersInjector<WhiteListSpeedPresenter> create(Provider<MainModel> mModelProvider) {
          return new WhiteListSpeedPresenter_MembersInjector(mModelProvider);
     }
    

    @Override
     public void injectMembers(WhiteListSpeedPresenter instance) {
          // This reuses the base injector's static setter, because no presenter-specific fields
          // are injected.
          RxPresenter_MembersInjector.injectMModel(instance, mModelProvider.get());
     }
}
