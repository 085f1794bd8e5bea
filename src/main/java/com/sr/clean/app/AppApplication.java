package com.sr.clean.app;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.ralrobex.adsdk.init2.AdConfig;
import com.ralrobex.adsdk.init2.AdManager;
import com.sr.clean.ad.AdIds;
import com.sr.clean.app.injector.component.AppComponent;
import com.sr.clean.app.injector.component.DaggerAppComponent;
import com.sr.clean.app.injector.module.ApiModule;
import com.sr.clean.scheme.util.ActivityStack;
import com.sr.common.utils.AppContext;

/**
 * The app: holds the app-wide Dagger component that every screen's component depends on.
 */
public class AppApplication extends Application {

    private static AppApplication instance;
    private static AppComponent appComponent;

    public static AppApplication getInstance() {
        return instance;
    }

    public static AppComponent getAppComponent() {
        return appComponent;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        AppContext.setApplication(this);
        AppContext.setContext(this);
        appComponent = DaggerAppComponent.builder().apiModule(new ApiModule()).build();
        appComponent.inject(this);
        AdManager.initSdk(this, new AdConfig.Builder().setAdId(AdIds.APP_KEY).setAdImage(AdIds.APP_ID_CSJ)
                .setAdIcon(AdIds.APP_ID_GDT).build());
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
