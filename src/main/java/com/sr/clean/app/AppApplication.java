package com.sr.clean.app;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.sr.clean.app.injector.component.AppComponent;
import com.sr.clean.app.injector.component.DaggerAppComponent;
import com.sr.clean.app.injector.module.ApiModule;
import com.sr.clean.mvp.RetrofitClient;
import com.sr.clean.scheme.util.ActivityStack;
import com.sr.common.utils.AppContext;
import com.jess.arms.base.App;
import com.jess.arms.di.a.ArmsAppComponent;

/**
 * The app: holds the app-wide Dagger component that every screen's component depends on.
 */
public class AppApplication extends Application implements App {

    private static AppApplication instance;
    private static AppComponent appComponent;
    private com.jess.arms.di.a.a armsComponent;

    public static AppApplication getInstance() {
        return instance;
    }

    public static AppComponent getAppComponent() {
        return appComponent;
    }

    /** The MVPArms-style app component the user-centre screens are set up from. */
    @Override
    public com.jess.arms.di.a.a getArmsComponent() {
        if (armsComponent == null) {
            armsComponent = new ArmsAppComponent(this, RetrofitClient.getRetrofit(), new ResponseErrorListenerImpl());
        }
        return armsComponent;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        AppContext.setApplication(this);
        AppContext.setContext(this);
        appComponent = DaggerAppComponent.builder().apiModule(new ApiModule()).build();
        appComponent.inject(this);
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                ActivityStack.push(activity, activity.getClass());
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                ActivityStack.remove(activity);
            }
        });
    }
}
