/*
 * Builds AboutInfoPresenter instances: the model and view go to the constructor, then the error
 * handler, application and app manager are set as fields through
 * AboutInfoPresenter_MembersInjector. Each get() returns a new presenter. In
 * DaggerUserCenterComponent this factory is wrapped in DoubleCheck and its model provider is the
 * cached AboutInfoModel, so one component's presenter shares one model.
 */
package com.sr.clean.ui.usercenter.presenter;

import android.app.Application;

import com.jess.arms.a.d;
import com.sr.clean.ui.usercenter.contract.VersionContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("unchecked")
public final class AboutInfoPresenter_Factory implements Factory<AboutInfoPresenter>
{
    private final Provider<Application> applicationProvider;
    private final Provider<d> appManagerProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<VersionContract.VersionModel> modelProvider;
    private final Provider<VersionContract.VersionView> viewProvider;

    /**
     * The constructor and create take providers in the order model, view, errorHandler,
     * application, appManager; callers pass them by position, so both must keep the same order.
     */
    public AboutInfoPresenter_Factory(Provider<VersionContract.VersionModel> modelProvider
            , Provider<VersionContract.VersionView> viewProvider
            , Provider<RxErrorHandler> errorHandlerProvider
            , Provider<Application> applicationProvider
            , Provider<d> appManagerProvider)
    {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.appManagerProvider = appManagerProvider;
    }

    public static AboutInfoPresenter_Factory create(Provider<VersionContract.VersionModel> modelProvider
            , Provider<VersionContract.VersionView> viewProvider
            , Provider<RxErrorHandler> errorHandlerProvider
            , Provider<Application> applicationProvider
            , Provider<d> appManagerProvider)
    {
        return new AboutInfoPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider);
    }

    /**
     * Calls only the constructor, so the three field-injected members stay null.
     */
    public static AboutInfoPresenter newInstance(VersionContract.VersionModel model, VersionContract.VersionView version)
    {
        return new AboutInfoPresenter(model, version);
    }

    /**
     * Construction comes first because the fields can only be set on an existing instance; each
     * call draws fresh values from all five providers.
     */
    @Override
    public AboutInfoPresenter get()
    {
        AboutInfoPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
        AboutInfoPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        AboutInfoPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
        AboutInfoPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }
}
