/*
 * Dagger factory that builds WhiteListSpeedPresenter. Each get call constructs a new presenter
 * with the current activity, then sets the inherited model through RxPresenter_MembersInjector.
 * The static create and newInstance helpers wrap the constructors.
 */
package com.sr.clean.ui.main.presenter;

import com.sr.clean.base.RxPresenter_MembersInjector;
import com.sr.clean.ui.main.model.MainModel;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WhiteListSpeedPresenter_Factory implements Factory<WhiteListSpeedPresenter> {
    private final Provider<RxAppCompatActivity> activityProvider;

     private final Provider<MainModel> mModelProvider;

     public WhiteListSpeedPresenter_Factory(Provider<RxAppCompatActivity> activityProvider, Provider<MainModel> mModelProvider) { 
          this.activityProvider = activityProvider;
          this.mModelProvider = mModelProvider;
     }
    

    @Override
     public WhiteListSpeedPresenter get() {
         WhiteListSpeedPresenter instance = new WhiteListSpeedPresenter(activityProvider.get());

        // The model goes in after the constructor returns, so the constructor sees it unset.
        RxPresenter_MembersInjector.injectMModel(instance, mModelProvider.get());

return instance;
     }
    

     public static WhiteListSpeedPresenter_Factory create(Provider<RxAppCompatActivity> activityProvider, Provider<MainModel> mModelProvider) {
          return new WhiteListSpeedPresenter_Factory(activityProvider, mModelProvider);
     }
    

     /**
      * No member injection happens here, so the model stays unset unless the caller injects it.
      */
     public static WhiteListSpeedPresenter newInstance(RxAppCompatActivity context) {
          return new WhiteListSpeedPresenter(context);
     }
}
