// Stand-in for the GDT (Tencent) ad SDK class of this name: serves one plain placeholder ad.
package com.qq.e.comm.managers;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.qq.e.comm.compliance.DownloadConfirmCallBack;
import com.qq.e.comm.compliance.DownloadConfirmListener;
import com.qq.e.comm.util.AdError;

public class GDTADManager {
    /** When true every GDT ad request of this stand-in answers "no ad" (code 5004). */
    public static boolean noAd = false;

    /**
     * Address of the network's app-info service that a download confirmation reads (a setting;
     * none by default, then the SDK confirms without asking).
     */
    public static String apkInfoUrl = null;

    private static final GDTADManager INSTANCE = new GDTADManager();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static GDTADManager getInstance() {
        return INSTANCE;
    }

    /**
     * This ignores both arguments and always returns true; the SDK sets itself up with appId here.
     */
    public boolean initWith(Context context, String appId) {
        return true;
    }

    /** Runs a callback on the main thread after the current call returns, as the SDK does. */
    public static void post(Runnable r) {
        MAIN.post(r);
    }

    /** The error a request gets when no ad is served. */
    public static AdError noAdError() {
        return new AdError(5004, "no ad");
    }

    /** The placeholder ad: a solid blue view with the word "Ad". */
    public static View placeholder(Context context) {
        TextView view = new TextView(context);
        view.setText("Ad");
        view.setTextColor(Color.WHITE);
        view.setTextSize(24);
        view.setGravity(Gravity.CENTER);
        view.setBackgroundColor(0xFF1565C0);
        view.setMinimumHeight(200);
        return view;
    }

    /**
     * A click on the placeholder, an app-download ad: as the network does, it asks the app's
     * download-confirm listener first, when one is set; the stand-in downloads nothing either way.
     */
    public static void askDownloadConfirm(Context context, DownloadConfirmListener listener) {
        if (listener == null) {
            return;
        }
        // Confirm and cancel both do nothing here; in the SDK they start or drop the download.
        listener.onDownloadConfirm(context instanceof Activity ? (Activity) context : null, 0, apkInfoUrl,
                new DownloadConfirmCallBack() {
                    @Override
                    public void onConfirm() {
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }
}
