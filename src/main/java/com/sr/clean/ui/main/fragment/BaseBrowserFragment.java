package com.sr.clean.ui.main.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.sr.clean.scheme.SchemeLauncher;
import com.sr.clean.scheme.util.SchemeStarter;
import com.sr.webpage.web.webview.LollipopFixedWebView;

/**
 * A web page in the app. The page tells how back is handled (setBackType through the "android"
 * bridge) and hears the app's events through its window.onH5Event(json); links to the app's own
 * scheme open their screens.
 */
public class BaseBrowserFragment extends Fragment {

    private static final String KEY_URL = "webview_url";

    private WebView webView;
    /**
     * Written by the bridge on a WebView thread and read on the main thread, hence volatile; null
     * until the page calls setBackType.
     */
    private volatile String backType;

    public static BaseBrowserFragment newInstance(String url) {
        BaseBrowserFragment fragment = new BaseBrowserFragment();
        Bundle args = new Bundle();
        args.putString(KEY_URL, url);
        fragment.setArguments(args);
        return fragment;
    }

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A new WebView each time the view is created; onDestroyView destroys it.
        webView = new LollipopFixedWebView(inflater.getContext());
        webView.getSettings().setJavaScriptEnabled(true);
        // Page scripts reach the bridge as window.android.
        webView.addJavascriptInterface(new Bridge(), "android");
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // App-scheme links open their screen instead of loading in the page; all other
                // links load normally.
                if (SchemeStarter.isSchemeUrl(url)) {
                    SchemeLauncher.open(view.getContext(), url);
                    return true;
                }
                return false;
            }
        });
        String url = getArguments() == null ? null : getArguments().getString(KEY_URL);
        if (url != null) {
            webView.loadUrl(url);
        }
        return webView;
    }

    public void sendH5Event(String json) {
        // Does nothing before the view exists or after it is destroyed.
        if (webView != null) {
            // json is pasted in as script, so it must be a valid literal; the guard lets pages
            // without onH5Event ignore the call.
            webView.evaluateJavascript("window.onH5Event && window.onH5Event(" + json + ")", null);
        }
    }

    public String getBackType() {
        return backType;
    }

    @Override
    public void onDestroyView() {
        if (webView != null) {
            webView.destroy();
            // Nulled so a later sendH5Event does nothing.
            webView = null;
        }
        super.onDestroyView();
    }

    private class Bridge {
        /**
         * Called from the page's script on a WebView thread, not the main thread.
         */
        @JavascriptInterface
        public void setBackType(String type) {
            backType = type;
        }
    }
}
