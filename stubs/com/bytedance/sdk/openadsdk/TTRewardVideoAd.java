// Stand-in for the Pangle (CSJ) ad SDK class of this name: serves one plain placeholder ad.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;

/**
 * A placeholder reward video: showRewardVideoAd shows a full-screen "Ad" view (onAdShow), a tap
 * is a bar click, after 15 seconds the video completes (onVideoComplete, onRewardVerify), and
 * closing the view reports onAdClose.
 */
public class TTRewardVideoAd {
    private static final long PLAY_MS = 15000L;

    private RewardAdInteractionListener listener;

    TTRewardVideoAd() {
    }

    public interface RewardAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg);

        void onSkippedVideo();
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showRewardVideoAd(Activity activity) {
        if (activity == null || listener == null) {
            return;
        }
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        View ad = TTAdSdk.placeholder(activity);
        ad.setOnClickListener(v -> listener.onAdVideoBarClick());
        dialog.setContentView(ad, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        dialog.setOnDismissListener(d -> listener.onAdClose());
        dialog.show();
        listener.onAdShow();
        ad.postDelayed(() -> {
            if (dialog.isShowing()) {
                listener.onVideoComplete();
                // Amount and name are fixed here; the SDK passes those set for the ad unit.
                listener.onRewardVerify(true, 1, "reward", 0, null);
            }
        }, PLAY_MS);
    }
}
