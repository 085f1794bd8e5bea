/*
 * Sets the three field-injected members of AboutInfoPresenter: errorHandler, application and
 * appManager. Each static method assigns one field, and AboutInfoPresenter_Factory calls these
 * after construction. injectMembers sets all three from its own providers.
 */
package com.sr.clean.ui.usercenter.presenter;

import android.app.Application;

import com.jess.arms.a.d;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("unchecked")
public final class AboutInfoPresenter_MembersInjector implements MembersInjector<AboutInfoPresenter>
{
    private final Provider<Application> applicationProvider;
    private final Provider<d> appManagerProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;

    public AboutInfoPresenter_MembersInjector(Provider<RxErrorHandler> errorHandlerProvider
            , Provider<Application> applicationProvider
            , Provider<d> appManagerProvider)
    {
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.appManagerProvider = appManagerProvider;
    }

    public static MembersInjector<AboutInfoPresenter> create(Provider<RxErrorHandler> errorHandlerProvider
            , Provider<Application> applicationProvider
            , Provider<d> appManagerProvider)
    {
        return new AboutInfoPresenter_MembersInjector(errorHandlerProvider, applicationProvider, appManagerProvider);
    }

    /**
     * Assigns the package-private field directly, which only compiles from the presenter's
     * package; a null value is stored as given.
     */
    public static void injectErrorHandler(AboutInfoPresenter instance, RxErrorHandler errorHandler)
    {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(AboutInfoPresenter instance, Application application)
    {
        instance.application = application;
    }

    public static void injectAppManager(AboutInfoPresenter instance, d appManager)
    {
        instance.appManager = appManager;
    }

    /**
     * Fetches each provider once per call, in the same order the factory uses, and overwrites any
     * values already there.
     */
    @Override
    public void injectMembers(AboutInfoPresenter instance)
    {
        injectErrorHandler(instance, errorHandlerProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectAppManager(instance, appManagerProvider.get());
    }
}
