// Stand-in for the Pangle (CSJ) ad SDK class of this name: serves one plain placeholder ad.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;

/**
 * A placeholder splash ad: the "Ad" view reports onAdShow when attached and onAdClicked on a
 * tap; the countdown is left to the app (setNotAllowSdkCountdown).
 */
public class TTSplashAd {
    private final View splashView;
    private AdInteractionListener listener;

    TTSplashAd(Context context) {
        splashView = TTAdSdk.placeholder(context);
        splashView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onAdClicked(v, 1);
            }
        });
        splashView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                v.removeOnAttachStateChangeListener(this);
                // Posted: the app sets the interaction listener right after adding the view.
                v.post(() -> {
                    if (listener != null) {
                        listener.onAdShow(v, 1);
                    }
                });
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    public interface AdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onAdSkip();

        void onAdTimeOver();
    }

    public View getSplashView() {
        return splashView;
    }

    /**
     * There is no skip button or countdown here, so onAdSkip and onAdTimeOver never fire, unlike
     * the SDK.
     */
    public void setNotAllowSdkCountdown() {
    }

    public void setSplashInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }
}
