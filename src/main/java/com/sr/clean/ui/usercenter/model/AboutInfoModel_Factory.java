/*
 * Builds AboutInfoModel instances: the repository manager goes to the constructor, then gson and
 * application are set as fields.
 */
package com.sr.clean.ui.usercenter.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.a.i;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AboutInfoModel_Factory implements Factory<AboutInfoModel>
{
    private final Provider<Application> applicationProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<i> repositoryManagerProvider;


    public AboutInfoModel_Factory(Provider<i> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider)
    {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static AboutInfoModel_Factory create(Provider<i> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider)
    {
        return new AboutInfoModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Only calls the constructor, so gson and application stay null unless they are set
     * afterwards.
     */
    public static AboutInfoModel newInstance(i repositoryManager)
    {
        return new AboutInfoModel(repositoryManager);
    }

    /**
     * Each call draws fresh values from the three providers and returns a new model, setting gson
     * and then application after construction. Caching comes only from a wrapper, such as the
     * DoubleCheck the component applies.
     */
    @Override
    public AboutInfoModel get()
    {
        AboutInfoModel instance = newInstance(repositoryManagerProvider.get());
        AboutInfoModel_MembersInjector.injectGson(instance, gsonProvider.get());
        AboutInfoModel_MembersInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }
}
