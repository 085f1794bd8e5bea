package com.sr.clean.ui.usercenter.activity;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sr.clean.R;
import com.sr.clean.app.injector.component.ActivityComponent;
import com.sr.clean.base.BaseActivity;
import com.sr.clean.ui.usercenter.presenter.UserLoadH5Presenter;
import com.sr.webpage.web.webview.LollipopFixedWebView;

/**
 * Shows the web page of extra "webview_url" under the title of extra "activity_title"; extra
 * "NoTitle" hides the title bar. A page that fails to load shows the error layout, which reloads
 * it on a tap.
 */
public class UserLoadH5Activity extends BaseActivity<UserLoadH5Presenter> {

    LollipopFixedWebView mWebView;
    ImageView back;
    TextView tvTitle;
    RelativeLayout mTitleBar;
    LinearLayout mLayoutNetError;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_load_h5;
    }

    @Override
    public void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        tvTitle.setText(intent.getStringExtra("activity_title"));
        mTitleBar.setVisibility(intent.getBooleanExtra("NoTitle", false) ? View.GONE : View.VISIBLE);
        back.setOnClickListener(view -> finish());
        // JavaScript is turned on for every page this screen loads.
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                netError();
            }
        });
        String url = intent.getStringExtra("webview_url");
        // Without a URL nothing is loaded and the page area stays blank.
        if (url != null) {
            mWebView.loadUrl(url);
        }
    }

    @Override
    public void netError() {
        mWebView.setVisibility(View.GONE);
        mLayoutNetError.setVisibility(View.VISIBLE);
    }

    /**
     * Undoes netError and reloads the current page.
     */
    void onTvRefreshClicked() {
        mLayoutNetError.setVisibility(View.GONE);
        mWebView.setVisibility(View.VISIBLE);
        mWebView.reload();
    }
}
