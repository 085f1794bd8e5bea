/*
 * Uses ButterKnife helpers to connect GuideHomeDialog's view fields to the views in its layout and
 * to route clicks back to the dialog. The constructor looks up each required view by id and
 * assigns it to the matching dialog field, and it fails if a view is missing or has the wrong
 * type. The next and close buttons get debounced listeners that both call the dialog's
 * onViewClicked. unbind may run once: it clears every bound field and detaches both listeners, and
 * a second call throws.
 */
package com.sr.clean.ui.newclean.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sr.clean.R;

public class GuideHomeDialog_ViewBinding implements Unbinder {
  private GuideHomeDialog dialog;

  private View ivGuideNextView;

  private View ivCloseView;

  /**
   * Searches the dialog window's decor view, so the lookups only succeed once the dialog's content
   * has been set.
   */
  public GuideHomeDialog_ViewBinding(GuideHomeDialog dialog) {
    this(dialog, dialog.getWindow().getDecorView());
  }

  public GuideHomeDialog_ViewBinding(final GuideHomeDialog dialog, View source) {
    this.dialog = dialog;

    dialog.ivGuide11 = Utils.findRequiredViewAsType(source, R.id.iv_guide_11, "field 'ivGuide11'", ImageView.class);
    dialog.ivGuide12 = Utils.findRequiredViewAsType(source, R.id.iv_guide_12, "field 'ivGuide12'", ImageView.class);
    dialog.guideLl01 = Utils.findRequiredViewAsType(source, R.id.guide_ll01, "field 'guideLl01'", LinearLayout.class);
    dialog.ivGuide21 = Utils.findRequiredViewAsType(source, R.id.iv_guide_21, "field 'ivGuide21'", ImageView.class);
    dialog.ivGuide22 = Utils.findRequiredViewAsType(source, R.id.iv_guide_22, "field 'ivGuide22'", ImageView.class);
    dialog.guideLl02 = Utils.findRequiredViewAsType(source, R.id.guide_ll02, "field 'guideLl02'", LinearLayout.class);
    dialog.ivGuide31 = Utils.findRequiredViewAsType(source, R.id.iv_guide_31, "field 'ivGuide31'", ImageView.class);
    dialog.ivGuide32 = Utils.findRequiredViewAsType(source, R.id.iv_guide_32, "field 'ivGuide32'", ImageView.class);
    dialog.guideLl03 = Utils.findRequiredViewAsType(source, R.id.guide_ll03, "field 'guideLl03'", LinearLayout.class);
    dialog.ivGuide41 = Utils.findRequiredViewAsType(source, R.id.iv_guide_41, "field 'ivGuide41'", ImageView.class);
    dialog.ivGuide42 = Utils.findRequiredViewAsType(source, R.id.iv_guide_42, "field 'ivGuide42'", ImageView.class);
    dialog.ivGuide43 = Utils.findRequiredViewAsType(source, R.id.iv_guide_43, "field 'ivGuide43'", ImageView.class);
    dialog.guideLl04 = Utils.findRequiredViewAsType(source, R.id.guide_ll04, "field 'guideLl04'", LinearLayout.class);
    View view;
    // The next button is both a dialog field and a click target, so its raw view is also kept in
    // ivGuideNextView for unbind to detach the listener.
    view = Utils.findRequiredView(source, R.id.iv_guide_next, "field 'ivGuideNext' and method 'onViewClicked'");
    dialog.ivGuideNext = Utils.castView(view, R.id.iv_guide_next, "field 'ivGuideNext'", ImageView.class);
    ivGuideNextView = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one has been
    // handled, so rapid taps on next or close reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        dialog.onViewClicked(v);
      }
    });
    // The close button has no field on the dialog; only its view is kept here so unbind can clear
    // its listener.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        dialog.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The binding target is copied to a local and then the field is nulled, so a repeated unbind
    // throws instead of touching views that were already cleared.
    GuideHomeDialog dialog = this.dialog;
    if (dialog == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.dialog = null;

    dialog.ivGuide11 = null;
    dialog.ivGuide12 = null;
    dialog.guideLl01 = null;
    dialog.ivGuide21 = null;
    dialog.ivGuide22 = null;
    dialog.guideLl02 = null;
    dialog.ivGuide31 = null;
    dialog.ivGuide32 = null;
    dialog.guideLl03 = null;
    dialog.ivGuide41 = null;
    dialog.ivGuide42 = null;
    dialog.ivGuide43 = null;
    dialog.guideLl04 = null;
    dialog.ivGuideNext = null;

    // Removing the listeners stops the views from reaching the dialog through the anonymous
    // listener classes after unbinding.
    ivGuideNextView.setOnClickListener(null);
    ivGuideNextView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
