// Stand-in for the Pangle (CSJ) ad SDK class of this name: serves one plain placeholder ad.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;

/**
 * A placeholder express ad: render() hands back the "Ad" view (onRenderSuccess), exposure is
 * reported when it is attached to a window, a tap is a click, a long press is a dislike.
 */
public class TTNativeExpressAd {
    private final Context context;
    private ExpressAdInteractionListener listener;
    private TTAdDislike.DislikeInteractionCallback dislikeCallback;
    private boolean destroyed;

    TTNativeExpressAd(Context context) {
        this.context = context;
    }

    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.listener = listener;
    }

    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
        this.dislikeCallback = callback;
    }

    public void render() {
        View view = TTAdSdk.placeholder(context);
        view.setOnClickListener(v -> {
            if (listener != null && !destroyed) {
                listener.onAdClicked(v, 1);
            }
        });
        view.setOnLongClickListener(v -> {
            if (dislikeCallback != null && !destroyed) {
                dislikeCallback.onSelected(0, "dislike", false);
            }
            return true;
        });
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                v.removeOnAttachStateChangeListener(this);
                if (listener != null && !destroyed) {
                    listener.onAdShow(v, 1);
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
        TTAdSdk.post(() -> {
            if (listener != null && !destroyed) {
                // Width and height are 0 here; the SDK reports the rendered size.
                listener.onRenderSuccess(view, 0f, 0f);
            }
        });
    }

    public void destroy() {
        destroyed = true;
        listener = null;
        dislikeCallback = null;
    }
}
