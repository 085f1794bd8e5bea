// Stand-in for the Pangle (CSJ) ad SDK class of this name: serves one plain placeholder ad.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

public class TTAdSdk {
    /** When true every Pangle ad request of this stand-in answers "no ad" (code 20001). */
    public static boolean noAd = false;

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static volatile TTAdManager adManager;

    public interface InitCallback {
    }

    public static void init(Context context, TTAdConfig config) {
        init(context, config, null);
    }

    public static void init(Context context, TTAdConfig config, InitCallback callback) {
        adManager = new TTAdManager();
    }

    public static boolean isInitSuccess() {
        return adManager != null;
    }

    public static TTAdManager getAdManager() {
        return adManager;
    }

    /** Runs a callback on the main thread after the current call returns, as the SDK does. */
    static void post(Runnable r) {
        MAIN.post(r);
    }

    /** The placeholder ad: a solid orange view with the word "Ad". */
    static View placeholder(Context context) {
        TextView view = new TextView(context);
        view.setText("Ad");
        view.setTextColor(Color.WHITE);
        view.setTextSize(24);
        view.setGravity(Gravity.CENTER);
        view.setBackgroundColor(0xFFE65100);
        view.setMinimumHeight(200);
        return view;
    }
}
