/*
 * Binds a LaunchPermissionRemindDialog's text views to its fields and sends clicks on the next and
 * exit views to its onViewClicked method, then undoes all of it on unbind. The one-argument
 * constructor searches the dialog window's decor view, while the other accepts any root view. Each
 * listener passes on the clicked view, so the handler can tell next and exit apart by id.
 */
package com.sr.clean.ui.newclean.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sr.clean.R;

public class LaunchPermissionRemindDialog_ViewBinding implements Unbinder {
  private LaunchPermissionRemindDialog target;

  private View tvNextView;

  private View tvExitView;

  public LaunchPermissionRemindDialog_ViewBinding(LaunchPermissionRemindDialog target) {
    // The dialog must already have a window, or getWindow returns null and this throws.
    this(target, target.getWindow().getDecorView());
  }

  public LaunchPermissionRemindDialog_ViewBinding(final LaunchPermissionRemindDialog target,
      View source) {
    this.target = target;

    View view;
    // A missing id fails here, and the quoted field name goes into the error message.
    target.tvUseAgreement = Utils.findRequiredViewAsType(source, R.id.tv_use_agreement, "field 'tvUseAgreement'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    // The raw view is kept so that unbind can detach its listener later.
    tvNextView = view;
    // The debouncing listener drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_exit, "field 'tvExit' and method 'onViewClicked'");
    target.tvExit = Utils.castView(view, R.id.tv_exit, "field 'tvExit'", TextView.class);
    tvExitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    LaunchPermissionRemindDialog target = this.target;
    // unbind may run once only, and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvUseAgreement = null;
    target.tvNext = null;
    target.tvExit = null;

    // Removing the listeners drops the last references from these views back to the dialog.
    tvNextView.setOnClickListener(null);
    tvNextView = null;
    tvExitView.setOnClickListener(null);
    tvExitView = null;
  }
}
