/*
 * Dagger factory that builds WhiteListIntallPackagePresenter. Each get call constructs a new
 * presenter from the activity provider and then sets its model through
 * RxPresenter_MembersInjector. The static create and newInstance helpers wrap the constructors.
 */
package com.sr.clean.ui.main.presenter;

import com.sr.clean.base.RxPresenter_MembersInjector;
import com.sr.clean.ui.main.model.MainModel;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WhiteListIntallPackagePresenter_Factory implements Factory<WhiteListIntallPackagePresenter> {
    private final Provider<RxAppCompatActivity> activityProvider;

     private final Provider<MainModel> mModelProvider;

     public WhiteListIntallPackagePresenter_Factory(Provider<RxAppCompatActivity> activityProvider, Provider<MainModel> mModelProvider) {
          this.activityProvider = activityProvider;
          this.mModelProvider = mModelProvider;
     }
    

    @Override
     public WhiteListIntallPackagePresenter get() {
         WhiteListIntallPackagePresenter instance = new WhiteListIntallPackagePresenter(activityProvider.get());

        // The model is set after construction because the constructor takes only the activity.
        RxPresenter_MembersInjector.injectMModel(instance, mModelProvider.get());

return instance;
     }
    

     public static WhiteListIntallPackagePresenter_Factory create(Provider<RxAppCompatActivity> activityProvider, Provider<MainModel> mModelProvider) {
          return new WhiteListIntallPackagePresenter_Factory(activityProvider, mModelProvider);
     }
    

     /**
      * This path runs no member injection, so the model is not set here.
      */
     public static WhiteListIntallPackagePresenter newInstance(RxAppCompatActivity context) {
          return new WhiteListIntallPackagePresenter(context);
     }
}
