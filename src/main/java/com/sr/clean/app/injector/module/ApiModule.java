package com.sr.clean.app.injector.module;

import com.sr.clean.api.UserApiService;
import com.sr.clean.mvp.RetrofitClient;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import retrofit2.Retrofit;

/**
 * The app's server: the user API service, built on the app's one Retrofit.
 */
@Module
public class ApiModule {

    public static Retrofit getRetrofit() {
        return RetrofitClient.getRetrofit();
    }

    /**
     * Singleton scope means the service proxy is made once per app component and then shared by
     * every injection.
     */
    @Provides
    @Singleton
    UserApiService provideHomeService() {
        return getRetrofit().create(UserApiService.class);
    }
}
