// Stand-in for the GDT (Tencent) ad SDK class of this name: serves one plain placeholder ad.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.qq.e.comm.compliance.DownloadConfirmListener;
import com.qq.e.comm.managers.GDTADManager;

import java.util.List;

/**
 * One placeholder native ad: title and description "Ad", an image-text pattern (1), solid blue
 * images; exposure is reported once it is bound to a view, a click on a clickable view is
 * reported as a click.
 */
public class NativeUnifiedADData {
    private final String posId;
    private NativeADEventListener eventListener;
    private boolean destroyed;

    NativeUnifiedADData(String posId) {
        this.posId = posId;
    }

    public String getTitle() {
        return "Ad";
    }

    public String getDesc() {
        return "Ad";
    }

    public String getIconUrl() {
        return null;
    }

    public boolean isAppAd() {
        return false;
    }

    public int getAppStatus() {
        return 0;
    }

    /** 1 image ad, 2 video ad. */
    public int getAdPatternType() {
        return 1;
    }

    public int getECPM() {
        return -1;
    }

    public String getECPMLevel() {
        return null;
    }

    private DownloadConfirmListener confirmListener;

    public void setDownloadConfirmListener(DownloadConfirmListener listener) {
        confirmListener = listener;
    }

    public void setNativeAdEventListener(NativeADEventListener listener) {
        this.eventListener = listener;
    }

    public void bindImageViews(List<ImageView> imageViews, int defaultImageRes) {
        if (imageViews == null) {
            return;
        }
        for (ImageView imageView : imageViews) {
            if (imageView != null) {
                imageView.setImageDrawable(new ColorDrawable(0xFF1565C0));
            }
        }
    }

    public void bindMediaView(MediaView mediaView, VideoOption option, Object mediaListener) {
        if (mediaView != null) {
            mediaView.removeAllViews();
            mediaView.addView(GDTADManager.placeholder(mediaView.getContext()));
        }
    }

    /**
     * logoParams is ignored here; the SDK places its logo with it.
     */
    public void bindAdToView(Context context, NativeAdContainer container, FrameLayout.LayoutParams logoParams,
                             List<View> clickableViews) {
        if (clickableViews != null) {
            for (View view : clickableViews) {
                if (view != null) {
                    view.setOnClickListener(v -> {
                        if (eventListener != null && !destroyed) {
                            eventListener.onADClicked();
                            GDTADManager.askDownloadConfirm(context, confirmListener);
                        }
                    });
                }
            }
        }
        // Exposure follows binding at once, seen or not; the SDK reports it once the ad shows on
        // screen.
        GDTADManager.post(() -> {
            if (eventListener != null && !destroyed) {
                eventListener.onADExposed();
            }
        });
    }

    public void resume() {
    }

    public void resumeVideo() {
    }

    public void pauseVideo() {
    }

    public void destroy() {
        destroyed = true;
        eventListener = null;
    }
}
