/*
 * Sets the injected gson and application fields on an existing AboutInfoModel, either one at a
 * time through the static methods or both at once from the providers.
 */
package com.sr.clean.ui.usercenter.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AboutInfoModel_MembersInjector implements MembersInjector<AboutInfoModel>
{
    private final Provider<Application> applicationProvider;
    private final Provider<Gson> gsonProvider;


    public AboutInfoModel_MembersInjector(Provider<Gson> gsonProvider, Provider<Application> applicationProvider)
    {
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static MembersInjector<AboutInfoModel> create(Provider<Gson> gsonProvider, Provider<Application> applicationProvider)
    {
        return new AboutInfoModel_MembersInjector(gsonProvider, applicationProvider);
    }

    /**
     * Writes the package-private field directly, which only compiles from the model's own package.
     */
    public static void injectGson(AboutInfoModel instance, Gson gson)
    {
        instance.gson = gson;
    }

    public static void injectApplication(AboutInfoModel instance, Application application)
    {
        instance.application = application;
    }

    /**
     * Reads each provider once per call; calling it again replaces both fields with new provider
     * values.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void injectMembers(AboutInfoModel instance)
    {
        injectGson(instance, gsonProvider.get());
        injectApplication(instance, applicationProvider.get());
    }
}
