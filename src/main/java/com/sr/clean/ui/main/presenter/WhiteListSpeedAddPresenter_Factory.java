/*
 * Dagger factory that builds WhiteListSpeedAddPresenter. Each get call constructs a new presenter
 * with the activity from its provider, then sets the inherited model through
 * RxPresenter_MembersInjector. The static create and newInstance helpers wrap the two
 * constructors.
 */
package com.sr.clean.ui.main.presenter;

import com.sr.clean.base.RxPresenter_MembersInjector;
import com.sr.clean.ui.main.model.MainModel;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WhiteListSpeedAddPresenter_Factory implements Factory<WhiteListSpeedAddPresenter> {
    private final Provider<RxAppCompatActivity> activityProvider;

     private final Provider<MainModel> mModelProvider;

     public WhiteListSpeedAddPresenter_Factory(Provider<RxAppCompatActivity> activityProvider, Provider<MainModel> mModelProvider) {
          this.activityProvider = activityProvider;
          this.mModelProvider = mModelProvider;
     }
    

    @Override
     public WhiteListSpeedAddPresenter get() {
         WhiteListSpeedAddPresenter instance = new WhiteListSpeedAddPresenter(activityProvider.get());

        // The model is set only after construction, so the constructor cannot depend on it.
        RxPresenter_MembersInjector.injectMModel(instance, mModelProvider.get());

return instance;
     }
    

     public static WhiteListSpeedAddPresenter_Factory create(Provider<RxAppCompatActivity> activityProvider, Provider<MainModel> mModelProvider) {
          return new WhiteListSpeedAddPresenter_Factory(activityProvider, mModelProvider);
     }
    

     /**
      * This path skips injection, so the returned presenter has no model set.
      */
     public static WhiteListSpeedAddPresenter newInstance(RxAppCompatActivity context) {
          return new WhiteListSpeedAddPresenter(context);
     }
}
