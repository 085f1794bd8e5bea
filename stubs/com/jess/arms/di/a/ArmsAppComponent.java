// Stand-in for MVPArms' generated DaggerAppComponent (not served): builds the app-wide objects
// from the application, its Retrofit and its error listener.
package com.jess.arms.di.a;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.a.RepositoryManager;
import com.jess.arms.a.d;
import com.jess.arms.a.i;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;
import retrofit2.Retrofit;

public final class ArmsAppComponent implements a {

    private final Application application;
    private final d appManager;
    private final i repositoryManager;
    private final RxErrorHandler errorHandler;
    private final Gson gson = new Gson();

    public ArmsAppComponent(Application application, Retrofit retrofit, ResponseErrorListener listener) {
        this.application = application;
        this.appManager = new d(application);
        this.repositoryManager = new RepositoryManager(retrofit);
        this.errorHandler = new RxErrorHandler(application, listener);
        com.jess.arms.b.a.init(appManager);
    }

    @Override
    public Application a() {
        return application;
    }

    @Override
    public d b() {
        return appManager;
    }

    @Override
    public i c() {
        return repositoryManager;
    }

    @Override
    public RxErrorHandler d() {
        return errorHandler;
    }

    @Override
    public Gson f() {
        return gson;
    }
}
