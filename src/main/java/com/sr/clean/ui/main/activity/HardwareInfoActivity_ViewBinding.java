/*
 * Connects a HardwareInfoActivity to its layout: the constructor finds each required view under a
 * root view, stores it in the activity's fields, and attaches click listeners that forward to the
 * activity's onViewClicked or onBackPress. The three clickable views are also kept here so that
 * unbind can later detach their listeners. unbind clears the activity's fields and those
 * listeners, and it may run only once, because a second call throws IllegalStateException.
 */
package com.sr.clean.ui.main.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sr.clean.R;

public class HardwareInfoActivity_ViewBinding implements Unbinder {
  /**
   * Held only so unbind can clear the activity's fields; it becomes null after unbind, which is
   * how a repeated unbind is detected.
   */
  private HardwareInfoActivity target;

  private View gpsCloseView;
  private View wifiCloseView;
  private View backView;

  public HardwareInfoActivity_ViewBinding(HardwareInfoActivity target) {
    // Uses the window's decor view as the search root, so every bound id must be somewhere in the
    // activity's content hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  public HardwareInfoActivity_ViewBinding(final HardwareInfoActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type, and the quoted text
    // names the field in that error message.
    target.mLayoutTitleBar = Utils.findRequiredViewAsType(source, R.id.layout_title_bar, "field 'mLayoutTitleBar'", RelativeLayout.class);
    target.mTextTitle = Utils.findRequiredViewAsType(source, com.shurui.clean.R.id.tv_title, "field 'mTextTitle'", TextView.class);
    target.mTextBatteryStatus = Utils.findRequiredViewAsType(source, R.id.text_battery_status, "field 'mTextBatteryStatus'", TextView.class);
    target.mTextBatteryLevel = Utils.findRequiredViewAsType(source, R.id.text_battery_level, "field 'mTextBatteryLevel'", TextView.class);
    target.mTextGpsStatus = Utils.findRequiredViewAsType(source, R.id.text_gps_status, "field 'mTextGpsStatus'", TextView.class);
    target.mTextWifiStatus = Utils.findRequiredViewAsType(source, R.id.text_wifi_status, "field 'mTextWifiStatus'", TextView.class);
    target.mTextCpuType = Utils.findRequiredViewAsType(source, R.id.text_cpu_type, "field 'mTextCpuType'", TextView.class);
    target.mTextCpuCores = Utils.findRequiredViewAsType(source, R.id.text_cpu_cores, "field 'mTextCpuCores'", TextView.class);
    target.mTextCpuLoad = Utils.findRequiredViewAsType(source, R.id.text_cpu_load, "field 'mTextCpuLoad'", TextView.class);
    // Found untyped first because the same view both fills a field and receives a listener;
    // castView then checks that it is a TextView.
    view = Utils.findRequiredView(source, R.id.text_gps_close, "field 'mTextGpsClose' and method 'onViewClicked'");
    target.mTextGpsClose = Utils.castView(view, R.id.text_gps_close, "field 'mTextGpsClose'", TextView.class);
    gpsCloseView = view;
    // DebouncingOnClickListener ignores repeated clicks in quick succession, so a double tap
    // reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The GPS and Wi-Fi close buttons both pass the clicked view to the same onViewClicked
        // method.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_wifi_close, "field 'mTextWifiClose' and method 'onViewClicked'");
    target.mTextWifiClose = Utils.castView(view, R.id.text_wifi_close, "field 'mTextWifiClose'", TextView.class);
    wifiCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The back image has no field on the activity, so only its listener is bound and the view is
    // kept solely in backView.
    view = Utils.findRequiredView(source, com.shurui.clean.R.id.img_back, "method 'onBackPress'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackPress(v);
      }
    });
  }

  @Override
  public void unbind() {
    HardwareInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a second unbind fails at the check above instead of
    // repeating the work.
    this.target = null;

    target.mLayoutTitleBar = null;
    target.mTextTitle = null;
    target.mTextBatteryStatus = null;
    target.mTextBatteryLevel = null;
    target.mTextGpsStatus = null;
    target.mTextWifiStatus = null;
    target.mTextCpuType = null;
    target.mTextCpuCores = null;
    target.mTextCpuLoad = null;
    target.mTextGpsClose = null;
    target.mTextWifiClose = null;

    // Detaching the listeners drops the anonymous objects that reference the activity, so these
    // views no longer hold it.
    gpsCloseView.setOnClickListener(null);
    gpsCloseView = null;
    wifiCloseView.setOnClickListener(null);
    wifiCloseView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
