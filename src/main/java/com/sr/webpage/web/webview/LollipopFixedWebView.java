package com.sr.webpage.web.webview;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * WebView that can be inflated on Android 5.0/5.1, where a WebView built on an AppCompat context
 * fails to find its own resources: there it is given a context with a fresh configuration.
 */
public class LollipopFixedWebView extends WebView {

    public LollipopFixedWebView(Context context) {
        super(getFixedContext(context));
    }

    public LollipopFixedWebView(Context context, AttributeSet attrs) {
        super(getFixedContext(context), attrs);
    }

    /**
     * Returns the caller's context unchanged on every version but Android 5.0 and 5.1 (API 21 and
     * 22).
     */
    private static Context getFixedContext(Context context) {
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP
                || Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP_MR1) {
            // On those two versions the WebView is built on a new context made from a blank
            // Configuration, not directly on the caller's context.
            return context.createConfigurationContext(new Configuration());
        }
        return context;
    }
}
