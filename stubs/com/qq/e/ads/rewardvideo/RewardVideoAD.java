// Stand-in for the GDT (Tencent) ad SDK class of this name: serves one plain placeholder ad.
package com.qq.e.ads.rewardvideo;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;

import com.qq.e.comm.compliance.DownloadConfirmListener;
import com.qq.e.comm.managers.GDTADManager;

import java.util.Collections;
import java.util.Map;

/**
 * A placeholder reward video: loadAD answers with onADLoad and onVideoCached (or onError when
 * {@link GDTADManager#noAd} is set); showAD shows a full-screen "Ad" view (onADShow,
 * onADExpose), a tap on it is a click (then the download confirmation, see
 * {@link GDTADManager#askDownloadConfirm}), the "video" completes after 15 seconds (onVideoComplete,
 * onReward), and closing the view reports onADClose.
 */
public class RewardVideoAD {
    private static final long VALID_FOR_MS = 30 * 60 * 1000L;
    private static final long PLAY_MS = 15000L;

    private final Context context;
    private final RewardVideoADListener listener;
    private DownloadConfirmListener confirmListener;
    private boolean shown;
    private long expireTimestamp;

    /**
     * posId and volumeOn are ignored; every id gets the same placeholder.
     */
    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener, boolean volumeOn) {
        this.context = context;
        this.listener = listener;
    }

    public void setDownloadConfirmListener(DownloadConfirmListener listener) {
        confirmListener = listener;
    }

    public void loadAD() {
        GDTADManager.post(() -> {
            if (GDTADManager.noAd) {
                listener.onError(GDTADManager.noAdError());
                return;
            }
            expireTimestamp = SystemClock.elapsedRealtime() + VALID_FOR_MS;
            listener.onADLoad();
            listener.onVideoCached();
        });
    }

    public boolean hasShown() {
        return shown;
    }

    public long getExpireTimestamp() {
        return expireTimestamp;
    }

    /** Price of this ad; none for the placeholder. */
    public int eCPM = -1;

    public String eCPMLevel = null;

    public String adNetWorkName = null;

    public Map<String, Object> exts = Collections.emptyMap();

    public void showAD() {
        if (!(context instanceof Activity) || shown) {
            return;
        }
        shown = true;
        Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        View ad = GDTADManager.placeholder(context);
        ad.setOnClickListener(v -> {
            listener.onADClick();
            GDTADManager.askDownloadConfirm(context, confirmListener);
        });
        dialog.setContentView(ad, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        dialog.setOnDismissListener(d -> listener.onADClose());
        dialog.show();
        listener.onADShow();
        listener.onADExpose();
        // The reward comes after a fixed 15 s, not the video's own length as in the SDK, and only
        // while the view is still open.
        ad.postDelayed(() -> {
            if (dialog.isShowing()) {
                listener.onVideoComplete();
                listener.onReward(Collections.<String, Object>emptyMap());
            }
        }, PLAY_MS);
    }
}
