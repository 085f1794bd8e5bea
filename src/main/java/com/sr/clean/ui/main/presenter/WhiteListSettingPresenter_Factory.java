/*
 * Dagger factory that builds WhiteListSettingPresenter. The constructor receives only the
 * activity. After construction the model is set through RxPresenter_MembersInjector, and then
 * NoClearSPHelper is set through this presenter's own injector. Every get call queries all three
 * providers and returns a new presenter.
 */
package com.sr.clean.ui.main.presenter;

import com.sr.clean.base.RxPresenter_MembersInjector;
import com.sr.clean.ui.main.model.MainModel;
import com.sr.clean.utils.prefs.NoClearSPHelper;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WhiteListSettingPresenter_Factory implements Factory<WhiteListSettingPresenter> {
    private final Provider<RxAppCompatActivity> activityProvider;

     private final Provider<MainModel> mModelProvider;

    private final Provider<NoClearSPHelper> mSPHelperProvider;

     public WhiteListSettingPresenter_Factory(Provider<RxAppCompatActivity> activityProvider, Provider<MainModel> mModelProvider, Provider<NoClearSPHelper> mSPHelperProvider) { 
          this.activityProvider = activityProvider;
          this.mModelProvider = mModelProvider;
          this.mSPHelperProvider = mSPHelperProvider;
     }
    

    @Override
     public WhiteListSettingPresenter get() {
         WhiteListSettingPresenter instance = new WhiteListSettingPresenter(activityProvider.get());

        RxPresenter_MembersInjector.injectMModel(instance, mModelProvider.get());

        // This runs after construction and after the model is set, so the constructor cannot use
        // mSPHelper.
        WhiteListSettingPresenter_MembersInjector.injectMSPHelper(instance, mSPHelperProvider.get());

return instance;
     }
    

     public static WhiteListSettingPresenter_Factory create(Provider<RxAppCompatActivity> activityProvider, Provider<MainModel> mModelProvider, Provider<NoClearSPHelper> mSPHelperProvider) {
          return new WhiteListSettingPresenter_Factory(activityProvider, mModelProvider, mSPHelperProvider);
     }
    

     /**
      * Neither the model nor mSPHelper is set on this path; the caller must inject them.
      */
     public static WhiteListSettingPresenter newInstance(RxAppCompatActivity context) {
          return new WhiteListSettingPresenter(context);
     }
}
