// Stand-in for the Baidu Mobads ad SDK class of this name: serves one plain placeholder ad.
package com.baidu.mobads.rewardvideo;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.baidu.mobads.AdView;

/**
 * A placeholder reward video: show() shows a full-screen green "Ad" view (onAdShow), a tap is a
 * click, after 15 seconds the video completes (playCompletion), and closing the view reports
 * onAdClose; with {@link AdView#noAd} set, show() reports onAdFailed instead.
 */
public class RewardVideoAd {
    private static final long PLAY_MS = 15000L;

    private final Context context;
    private final RewardVideoAdListener listener;

    /**
     * adPlaceId and useSurfaceView are ignored here; the real SDK uses the place id to pick the ad
     * unit.
     */
    public RewardVideoAd(Context context, String adPlaceId, RewardVideoAdListener listener, boolean useSurfaceView) {
        this.context = context;
        this.listener = listener;
    }

    public interface RewardVideoAdListener {
        void onAdShow();

        void onAdClick();

        void onAdClose(float playScale);

        void onAdFailed(String message);

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();

        void playCompletion();
    }

    public void show() {
        if (AdView.noAd || !(context instanceof Activity)) {
            listener.onAdFailed("no ad");
            return;
        }
        TextView ad = new TextView(context);
        ad.setText("Ad");
        ad.setTextColor(Color.WHITE);
        ad.setTextSize(24);
        ad.setGravity(Gravity.CENTER);
        ad.setBackgroundColor(0xFF2E7D32);
        ad.setOnClickListener(v -> listener.onAdClick());
        Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(ad, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        final boolean[] completed = {false};
        dialog.setOnDismissListener(d -> listener.onAdClose(completed[0] ? 1f : 0f));
        dialog.show();
        listener.onAdShow();
        ad.postDelayed(() -> {
            if (dialog.isShowing()) {
                completed[0] = true;
                listener.playCompletion();
            }
        }, PLAY_MS);
    }
}
