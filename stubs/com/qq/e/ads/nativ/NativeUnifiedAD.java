// Stand-in for the GDT (Tencent) ad SDK class of this name: serves one plain placeholder ad.
package com.qq.e.ads.nativ;

import android.content.Context;

import com.qq.e.ads.cfg.BrowserType;
import com.qq.e.ads.cfg.DownAPPConfirmPolicy;
import com.qq.e.comm.managers.GDTADManager;

import java.util.ArrayList;
import java.util.List;

public class NativeUnifiedAD {
    private final String posId;
    private final NativeADUnifiedListener listener;

    public NativeUnifiedAD(Context context, String posId, NativeADUnifiedListener listener) {
        this.posId = posId;
        this.listener = listener;
    }

    public void setVideoPlayPolicy(int policy) {
    }

    public void setVideoADContainerRender(int render) {
    }

    public void setBrowserType(BrowserType type) {
    }

    public void setDownAPPConfirmPolicy(DownAPPConfirmPolicy policy) {
    }

    /** Delivers one placeholder ad (or "no ad") to the listener on the main thread. */
    public void loadData(int count) {
        // count is ignored, so exactly one ad arrives; the SDK can return up to count ads.
        GDTADManager.post(() -> {
            if (GDTADManager.noAd) {
                listener.onNoAD(GDTADManager.noAdError());
                return;
            }
            List<NativeUnifiedADData> ads = new ArrayList<>();
            ads.add(new NativeUnifiedADData(posId));
            listener.onADLoaded(ads);
        });
    }
}
