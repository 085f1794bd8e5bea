/*
 * Wires click handling for nine views of the fragment's layout. The constructor finds each view by
 * id in the given root, keeps it in a field and attaches a debouncing listener that forwards the
 * click to the fragment's single onViewClicked, which must tell the views apart by the View it
 * receives. unbind reverses this by detaching every listener and dropping the references. It must
 * follow the constructor and may run only once, since a second call throws.
 */
package com.sr.clean.ui.newclean.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sr.clean.R;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and unbind uses it as the marker that the bindings
   * are still live.
   */
  private MineFragment target;

  private View settingView;

  private View headImageView;

  private View phoneNumView;

  private View bodyDataView;

  private View walletView;

  private View kefuView;

  private View stepRecordView;

  private View inviteFriendView;

  private View withdrawalView;

  /**
   * source must be the inflated root holding all nine ids; findRequiredView throws when one is
   * absent, and the message names the 'onViewClicked' binding that needed it.
   */
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.setting_ll, "method 'onViewClicked'");
    settingView = view;
    // ButterKnife's debouncing listener ignores a click that arrives before the previous one has
    // been handled, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.head_img_iv, "method 'onViewClicked'");
    headImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.phone_num_tv, "method 'onViewClicked'");
    phoneNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llt_invite_friend, "method 'onViewClicked'");
    inviteFriendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.body_data_ll, "method 'onViewClicked'");
    bodyDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.step_record_ll, "method 'onViewClicked'");
    stepRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.kefu_ll, "method 'onViewClicked'");
    kefuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.withdrawal_ll, "method 'onViewClicked'");
    withdrawalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.wallet_ll, "method 'onViewClicked'");
    walletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Nulling target first makes any repeated unbind fail loudly instead of touching views that
    // were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Each anonymous listener captures the fragment, so clearing them stops views that outlive
    // this binding from keeping the fragment reachable.
    settingView.setOnClickListener(null);
    settingView = null;
    headImageView.setOnClickListener(null);
    headImageView = null;
    phoneNumView.setOnClickListener(null);
    phoneNumView = null;
    inviteFriendView.setOnClickListener(null);
    inviteFriendView = null;
    bodyDataView.setOnClickListener(null);
    bodyDataView = null;
    stepRecordView.setOnClickListener(null);
    stepRecordView = null;
    kefuView.setOnClickListener(null);
    kefuView = null;
    withdrawalView.setOnClickListener(null);
    withdrawalView = null;
    walletView.setOnClickListener(null);
    walletView = null;
  }
}
