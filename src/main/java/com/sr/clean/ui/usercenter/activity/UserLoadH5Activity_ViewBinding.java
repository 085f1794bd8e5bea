/*
 * ButterKnife binding for UserLoadH5Activity: the constructor finds the web view, back icon, title
 * text, title bar and network-error layout under a root view, stores them on the activity and
 * makes the error layout call onTvRefreshClicked when tapped. unbind nulls those fields and
 * detaches the listener, and works only once per binding.
 */
package com.sr.clean.ui.usercenter.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sr.clean.R;
import com.sr.webpage.web.webview.LollipopFixedWebView;

public class UserLoadH5Activity_ViewBinding implements Unbinder {
  private UserLoadH5Activity activity;

  private View netErrorView;

  public UserLoadH5Activity_ViewBinding(UserLoadH5Activity activity) {
    // Without an explicit root the window's decor view is searched, so the content view must
    // already be set or the required-view lookups throw.
    this(activity, activity.getWindow().getDecorView());
  }

  public UserLoadH5Activity_ViewBinding(final UserLoadH5Activity activity, View source) {
    this.activity = activity;
    
    activity.mWebView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebView'", LollipopFixedWebView.class);
    activity.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    activity.tvTitle = Utils.findRequiredViewAsType(source, com.shurui.clean.R.id.tv_title, "field 'tvTitle'", TextView.class);
    activity.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", RelativeLayout.class);
    // Fetched as a plain View first so one reference both fills the cast field and carries the
    // click listener.
    View errorLayout = Utils.findRequiredView(source, R.id.layout_net_error, "field 'mLayoutNetError' and method 'onTvRefreshClicked'");
    activity.mLayoutNetError = Utils.castView(errorLayout, R.id.layout_net_error, "field 'mLayoutNetError'", LinearLayout.class);
    netErrorView = errorLayout;
    netErrorView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onTvRefreshClicked();
      }
    });
  }

  @Override
  public void unbind() {
    UserLoadH5Activity activity = this.activity;
    // A null activity means unbind already ran, so a second call fails here.
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;
    
    activity.mWebView = null;
    activity.back = null;
    activity.tvTitle = null;
    activity.mTitleBar = null;
    activity.mLayoutNetError = null;

    // netErrorView is kept only so this listener can be removed after the activity reference is
    // gone.
    netErrorView.setOnClickListener(null);
    netErrorView = null;
  }
}
