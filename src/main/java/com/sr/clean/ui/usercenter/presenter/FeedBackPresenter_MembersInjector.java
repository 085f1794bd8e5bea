/*
 * Fills the field-injected parts of an existing FeedBackPresenter: the model through
 * RxPresenter_MembersInjector.injectMModel and spHelper directly.
 */
package com.sr.clean.ui.usercenter.presenter;

import com.sr.clean.base.RxPresenter_MembersInjector;
import com.sr.clean.ui.main.model.MainModel;
import com.sr.clean.utils.prefs.NoClearSPHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class FeedBackPresenter_MembersInjector implements MembersInjector<FeedBackPresenter> {
    private final Provider<MainModel> modelProvider;
    private final Provider<NoClearSPHelper> spHelperProvider;

    public FeedBackPresenter_MembersInjector(Provider<MainModel> modelProvider,
                                             Provider<NoClearSPHelper> spHelperProvider) {
        this.modelProvider = modelProvider;
        this.spHelperProvider = spHelperProvider;
    }

    public static MembersInjector<FeedBackPresenter> create(
            Provider<MainModel> modelProvider,
            Provider<NoClearSPHelper> spHelperProvider) {
        return new FeedBackPresenter_MembersInjector(modelProvider, spHelperProvider);
    }

    /**
     * Assigns the package-private spHelper field; FeedBackPresenter_Factory also uses this after
     * construction.
     */
    public static void injectSpHelper(
            FeedBackPresenter instance, NoClearSPHelper spHelper) {
        instance.spHelper = spHelper;
    }

    /**
     * Sets the model first and then spHelper, matching the factory; each call takes new values
     * from both providers and replaces what was there.
     */
    @Override
    public void injectMembers(FeedBackPresenter instance) {
        RxPresenter_MembersInjector.injectMModel(instance, modelProvider.get());
        injectSpHelper(instance, spHelperProvider.get());
    }
}
