/*
 * Dagger members injector for WhiteListSettingPresenter. It fills two fields on an existing
 * instance: the model inherited from RxPresenter and the presenter's own NoClearSPHelper. It takes
 * a fresh value from each provider on every call.
 */
package com.sr.clean.ui.main.presenter;

import com.sr.clean.base.RxPresenter_MembersInjector;
import com.sr.clean.ui.main.model.MainModel;
import com.sr.clean.utils.prefs.NoClearSPHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WhiteListSettingPresenter_MembersInjector implements MembersInjector<WhiteListSettingPresenter> {
    private final Provider<MainModel> mModelProvider;

     private final Provider<NoClearSPHelper> mSPHelperProvider;

     public WhiteListSettingPresenter_MembersInjector(Provider<MainModel> mModelProvider, Provider<NoClearSPHelper> mSPHelperProvider) { 
          this.mModelProvider = mModelProvider;
          this.mSPHelperProvider = mSPHelperProvider;
     }
    

     public static MembersInjector<WhiteListSettingPresenter> create(Provider<MainModel> mModelProvider, Provider<NoClearSPHelper> mSPHelperProvider) {
          return new WhiteListSettingPresenter_MembersInjector(mModelProvider, mSPHelperProvider);
     }
    

    @Override
     public void injectMembers(WhiteListSettingPresenter instance) {
          RxPresenter_MembersInjector.injectMModel(instance, mModelProvider.get());
          // The model is set before the helper, the same order the factory uses.
          injectMSPHelper(instance, mSPHelperProvider.get());
     }
    

     /**
      * This is static so the factory can call it without building an injector. The direct field
      * assignment means mSPHelper cannot be private.
      */
     public static void injectMSPHelper(WhiteListSettingPresenter instance, NoClearSPHelper mSPHelper) {
          instance.mSPHelper = mSPHelper;
    }
}
