package com.sr.clean.app;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.StrictMode;

import com.ralrobex.adsdk.init2.AdConfig;
import com.ralrobex.adsdk.init2.AdManager;
import com.ralrobex.security.SecurityChecker;
import com.sr.clean.ad.AdIds;
import com.sr.clean.app.injector.component.AppComponent;
import com.sr.clean.app.injector.component.DaggerAppComponent;
import com.sr.clean.app.injector.module.ApiModule;
import com.sr.clean.keeplive.receive.NetBroadcastReceiver;
import com.sr.clean.keeplive.service.LocalService;
import com.sr.clean.mvp.RetrofitClient;
import com.sr.clean.keeplive.service.RemoteService;
import com.sr.clean.scheme.util.ActivityStack;
import com.sr.clean.ui.external.battery.BatteryChargeMonitor;
import com.sr.clean.ui.external.battery.BatteryPopActivity;
import com.sr.clean.ui.external.wifi.ExternalSceneActivity;
import com.sr.clean.ui.main.activity.SplashADHotActivity;
import com.sr.clean.ui.newclean.members.NetworkStateEvent;
import com.sr.clean.utils.rxjava.RxTimer;
import com.sr.common.utils.AppContext;
import com.jess.arms.base.App;
import com.jess.arms.di.a.ArmsAppComponent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * The app: holds the app-wide Dagger component that every screen's component depends on. It counts
 * the started screens: back in front it shows the hot-start splash; in the background it sends
 * the charge monitor its pulse and opens the outside scenes the background jobs ask for.
 */
public class AppApplication extends Application implements App {

    /** How often the charge monitor looks at the battery while the app is in the background. */
    static final long PULSE_MILLIS = 10_000L;

    private static AppApplication instance;
    private static AppComponent appComponent;
    private com.jess.arms.di.a.a armsComponent;

    private final BatteryChargeMonitor chargeMonitor = new BatteryChargeMonitor();
    private final RxTimer pulseTimer = new RxTimer();
    private int startedActivities;
    private boolean wentToBackground;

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
        // The video and music lists hand file:// URIs to the system player, as
        // WXVideoSaveListFragment.playVideoExternally does after the same policy reset.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        AppContext.setApplication(this);
        AppContext.setContext(this);
        appComponent = DaggerAppComponent.builder().apiModule(new ApiModule()).build();
        appComponent.inject(this);
        String process = SecurityChecker.currentProcessName(this);
        if (process != null && !process.equals(getPackageName())) {
            // The keep-alive peer's own process: the app-wide jobs run in the main process only.
            return;
        }
        EventBus.getDefault().register(this);
        chargeMonitor.onCreate();
        registerReceiver(new NetBroadcastReceiver(), new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        try {
            startService(new Intent(this, LocalService.class));
            startService(new Intent(this, RemoteService.class));
        } catch (Exception e) {
            // Not allowed while the process starts in the background; the services start later.
        }
        AdManager.initSdk(this, new AdConfig.Builder().setAdId(AdIds.APP_KEY).setAdImage(AdIds.APP_ID_CSJ)
                .setAdIcon(AdIds.APP_ID_GDT).build());
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                ActivityStack.push(activity, activity.getClass());
            }

            @Override
            public void onActivityStarted(Activity activity) {
                if (startedActivities++ == 0) {
                    pulseTimer.cancel();
                    if (wentToBackground && !ActivityStack.isSpecialActivityOpen()) {
                        activity.startActivity(new Intent(activity, SplashADHotActivity.class));
                    }
                    wentToBackground = false;
                }
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
                if (--startedActivities == 0 && !activity.isChangingConfigurations()) {
                    wentToBackground = true;
                    pulseTimer.interval(PULSE_MILLIS, tick -> {
                        if (!chargeMonitor.isDead()) {
                            chargeMonitor.onPulse(System.currentTimeMillis());
                        }
                    });
                }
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

    /** Opens the outside scene a background job asks for, unless one is showing. */
    @Subscribe
    public void onNetworkStateEvent(NetworkStateEvent event) {
        if (WindowPopManager.getInstance().hasWindowShowing()) {
            return;
        }
        Class<?> scene = "power".equals(event.getType()) ? BatteryPopActivity.class : ExternalSceneActivity.class;
        startActivity(new Intent(this, scene).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
