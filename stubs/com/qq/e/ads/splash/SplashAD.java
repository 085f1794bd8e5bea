// Stand-in for the GDT (Tencent) ad SDK class of this name: serves one plain placeholder ad.
package com.qq.e.ads.splash;

import android.app.Activity;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;

import com.qq.e.comm.compliance.DownloadConfirmListener;
import com.qq.e.comm.managers.GDTADManager;

import java.util.Collections;
import java.util.Map;

/**
 * A placeholder splash ad: fetchAndShowIn puts an "Ad" view in the container (onADLoaded,
 * onADPresent, onADExposure), counts down five seconds with onADTick, and ends with
 * onADDismissed, early when the skip view is tapped; a tap on the ad is a click.
 */
public class SplashAD {
    private static final long SHOW_MS = 5000L;

    private final Activity activity;
    private final View skipView;
    private final SplashADListener listener;
    private CountDownTimer timer;
    private boolean dismissed;

    /**
     * posId and fetchDelay are ignored here.
     */
    public SplashAD(Activity activity, View skipView, String posId, SplashADListener listener, int fetchDelay) {
        this.activity = activity;
        this.skipView = skipView;
        this.listener = listener;
    }

    /**
     * The listener is dropped, so a splash click here never asks to confirm a download, unlike the
     * SDK.
     */
    public void setDownloadConfirmListener(DownloadConfirmListener listener) {
    }

    public String getEcpmLevel() {
        return null;
    }

    public String getAdNetWorkName() {
        return null;
    }

    public Map<String, Object> getExt() {
        return Collections.emptyMap();
    }

    public void fetchAndShowIn(ViewGroup container) {
        GDTADManager.post(() -> {
            if (GDTADManager.noAd) {
                listener.onNoAD(GDTADManager.noAdError());
                return;
            }
            listener.onADLoaded(SystemClock.elapsedRealtime() + SHOW_MS);
            View ad = GDTADManager.placeholder(activity);
            ad.setOnClickListener(v -> listener.onADClicked());
            container.removeAllViews();
            container.addView(ad, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            if (skipView != null) {
                skipView.setOnClickListener(v -> dismiss());
            }
            listener.onADPresent();
            listener.onADExposure();
            timer = new CountDownTimer(SHOW_MS, 500L) {
                @Override
                public void onTick(long millisUntilFinished) {
                    listener.onADTick(millisUntilFinished);
                }

                @Override
                public void onFinish() {
                    dismiss();
                }
            }.start();
        });
    }

    private void dismiss() {
        if (dismissed) {
            return;
        }
        dismissed = true;
        if (timer != null) {
            timer.cancel();
        }
        listener.onADDismissed();
    }
}
