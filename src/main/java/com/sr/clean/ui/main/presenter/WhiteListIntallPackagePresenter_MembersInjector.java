/*
 * Dagger members injector for WhiteListIntallPackagePresenter that sets only the model inherited
 * from RxPresenter. It asks its provider for a model on each injectMembers call.
 */
package com.sr.clean.ui.main.presenter;

import com.sr.clean.base.RxPresenter_MembersInjector;
import com.sr.clean.ui.main.model.MainModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WhiteListIntallPackagePresenter_MembersInjector implements MembersInjector<WhiteListIntallPackagePresenter> {
    private final Provider<MainModel> mModelProvider;

     public WhiteListIntallPackagePresenter_MembersInjector(Provider<MainModel> mModelProvider) {
          this.mModelProvider = mModelProvider;
     }
    

     public static MembersInjector<WhiteListIntallPackagePresenter> create(Provider<MainModel> mModelProvider) {
          return new WhiteListIntallPackagePresenter_MembersInjector(mModelProvider);
     }
    

    @Override
     public void injectMembers(WhiteListIntallPackagePresenter instance) {
          // This reuses the base-class injector, because this presenter adds no injected fields of
          // its own.
          RxPresenter_MembersInjector.injectMModel(instance, mModelProvider.get());
     }
}
