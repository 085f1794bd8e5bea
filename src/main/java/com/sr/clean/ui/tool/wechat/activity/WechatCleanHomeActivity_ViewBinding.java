/*
 * Connects the WeChat clean home screen's layout to its activity. The constructor looks up
 * required views under a root view and stores thirty of them in the activity's fields. It also
 * attaches a debouncing click listener to fourteen views, and each of those listeners forwards to
 * target.onClickView. The binding keeps its own references to those fourteen clickable views so
 * that unbind can detach their listeners. unbind may run only once, and afterwards the activity's
 * bound fields are null again.
 */
package com.sr.clean.ui.tool.wechat.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sr.clean.R;

public class WechatCleanHomeActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and a null value is how a repeated unbind is detected.
   */
  private WechatCleanHomeActivity target;

  /**
   * Each of these View fields holds a clickable view whose listener unbind must remove. Eight of
   * them are also stored in activity fields, while the six bound only for clicks (cons_aud,
   * tv1_wxxcx, iv_back, cons_file, cons_wxsp, cons_pic) are referenced only here.
   */
  private View tv1TopView;

  private View tv1FileView;

  private View tvDeleteView;

  private View tvSelect1View;

  private View tvSelectView;

  private View ivGabcacheView;

  private View ivWxxcxView;

  private View ivChatfileView;

  private View consAudView;

  private View tv1WxxcxView;

  private View ivBackView;

  private View consFileView;

  private View consWxspView;

  private View consPicView;

  /**
   * Uses the activity's window decor view as the lookup root, so the content view must already be
   * in place or the required lookups below throw.
   */
  public WechatCleanHomeActivity_ViewBinding(WechatCleanHomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so the anonymous listeners below can capture it; each listener therefore keeps
   * the activity reachable until unbind removes it.
   */
  public WechatCleanHomeActivity_ViewBinding(final WechatCleanHomeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is absent or the view has
    // another type, and the description string names the field in that message. A mismatched
    // layout therefore fails here at bind time rather than later through a null field.
    target.tvGabsize = Utils.findRequiredViewAsType(source, R.id.tv_gabsize, "field 'tvGabsize'", TextView.class);
    target.tvGb = Utils.findRequiredViewAsType(source, R.id.tv_gb, "field 'tvGb'", TextView.class);
    target.relGasize = Utils.findRequiredViewAsType(source, R.id.rel_gasize, "field 'relGasize'", RelativeLayout.class);
    target.relSelects = Utils.findRequiredViewAsType(source, R.id.rel_selects, "field 'relSelects'", RelativeLayout.class);
    target.tv_ql = Utils.findRequiredViewAsType(source, R.id.tv_ql, "field 'tv_ql'", TextView.class);
    // A view that is both a field and a click target is looked up once untyped, cast into the
    // activity field, remembered in the binding's own field and then given its listener. The cast
    // fails with the same kind of exception as a typed lookup.
    view = Utils.findRequiredView(source, R.id.tv1_top, "field 'tv1Top' and method 'onClickView'");
    target.tv1Top = Utils.castView(view, R.id.tv1_top, "field 'tv1Top'", TextView.class);
    tv1TopView = view;
    // DebouncingOnClickListener drops clicks that arrive before the main thread has re-enabled it
    // after the previous one, so a rapid double tap reaches onClickView once. The enable flag is
    // shared by all such listeners, so a tap on one view can briefly swallow a tap on another.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener here calls the same onClickView with the clicked view, and that view is
        // the only thing that tells the fourteen sources apart.
        target.onClickView(v);
      }
    });
    target.tvVideoSize = Utils.findRequiredViewAsType(source, R.id.tv_video_size, "field 'tvVideoSize'", TextView.class);
    target.tvPicSize = Utils.findRequiredViewAsType(source, R.id.tv_pic_size, "field 'tvPicSize'", TextView.class);
    target.tvFileSize = Utils.findRequiredViewAsType(source, R.id.tv_file_size, "field 'tvFileSize'", TextView.class);
    target.tvAudSize = Utils.findRequiredViewAsType(source, R.id.tv_aud_size, "field 'tvAudSize'", TextView.class);
    target.tvWxprogram = Utils.findRequiredViewAsType(source, R.id.tv_wxprogram, "field 'tvWxprogram'", TextView.class);
    target.tvWxgabageSize = Utils.findRequiredViewAsType(source, R.id.tv_wxgabage_size, "field 'tvWxgabageSize'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv1_file, "field 'tv1File' and method 'onClickView'");
    target.tv1File = Utils.castView(view, R.id.tv1_file, "field 'tv1File'", TextView.class);
    tv1FileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onClickView'");
    target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    tvDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select1, "field 'tvSelect1' and method 'onClickView'");
    target.tvSelect1 = Utils.castView(view, R.id.tv_select1, "field 'tvSelect1'", TextView.class);
    tvSelect1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select, "field 'tvSelect' and method 'onClickView'");
    target.tvSelect = Utils.castView(view, R.id.tv_select, "field 'tvSelect'", TextView.class);
    tvSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    // Plain display views like this one get a field but no listener, so unbind only nulls them.
    target.tvSelectSize = Utils.findRequiredViewAsType(source, R.id.tv_select_size, "field 'tvSelectSize'", TextView.class);
    target.iv_dun = Utils.findRequiredViewAsType(source, R.id.iv_dun, "field 'iv_dun'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_gabcache, "field 'ivGabcache' and method 'onClickView'");
    target.ivGabcache = Utils.castView(view, R.id.iv_gabcache, "field 'ivGabcache'", ImageView.class);
    ivGabcacheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_wxxcx, "field 'ivWxxcx' and method 'onClickView'");
    target.ivWxxcx = Utils.castView(view, R.id.iv_wxxcx, "field 'ivWxxcx'", ImageView.class);
    ivWxxcxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    target.ivScanFrame = Utils.findRequiredViewAsType(source, R.id.iv_scan_frame, "field 'ivScanFrame'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_chatfile, "field 'ivChatfile' and method 'onClickView'");
    target.ivChatfile = Utils.castView(view, R.id.iv_chatfile, "field 'ivChatfile'", ImageView.class);
    ivChatfileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    target.ivHua3 = Utils.findRequiredViewAsType(source, R.id.iv_hua3, "field 'ivHua3'", ImageView.class);
    target.ivHua2 = Utils.findRequiredViewAsType(source, R.id.iv_hua2, "field 'ivHua2'", ImageView.class);
    target.ivHua1 = Utils.findRequiredViewAsType(source, R.id.iv_hua1, "field 'ivHua1'", ImageView.class);
    target.consGabcache = Utils.findRequiredViewAsType(source, R.id.cons_gabcache, "field 'consGabcache'", ConstraintLayout.class);
    target.consWxxcx = Utils.findRequiredViewAsType(source, R.id.cons_wxxcx, "field 'consWxxcx'", ConstraintLayout.class);
    target.consAllfiles = Utils.findRequiredViewAsType(source, R.id.cons_allfiles, "field 'consAllfiles'", ConstraintLayout.class);
    target.lineSming = Utils.findRequiredViewAsType(source, R.id.line_sming, "field 'lineSming'", LinearLayout.class);
    target.lineSmed = Utils.findRequiredViewAsType(source, R.id.line_smed, "field 'lineSmed'", LinearLayout.class);
    // From here on, views are bound only for clicks and no activity field receives them. The
    // activity can reach them only through the View passed to onClickView.
    view = Utils.findRequiredView(source, R.id.cons_aud, "method 'onClickView'");
    consAudView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv1_wxxcx, "method 'onClickView'");
    tv1WxxcxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClickView'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cons_file, "method 'onClickView'");
    consFileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cons_wxsp, "method 'onClickView'");
    consWxspView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cons_pic, "method 'onClickView'");
    consPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
  }

  /**
   * Reverses the constructor by clearing the activity's thirty fields, then removing the fourteen
   * click listeners and dropping the binding's own view references.
   */
  @Override
  public void unbind() {
    WechatCleanHomeActivity target = this.target;
    // A second call throws instead of silently doing nothing, because target was already set to
    // null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before any field, so the binding counts as unbound even if a later step
    // throws.
    this.target = null;

    // After this, any activity code that reads these fields gets null, so nothing may touch them
    // once unbind has run.
    target.tvGabsize = null;
    target.tvGb = null;
    target.relGasize = null;
    target.relSelects = null;
    target.tv_ql = null;
    target.tv1Top = null;
    target.tvVideoSize = null;
    target.tvPicSize = null;
    target.tvFileSize = null;
    target.tvAudSize = null;
    target.tvWxprogram = null;
    target.tvWxgabageSize = null;
    target.tv1File = null;
    target.tvDelete = null;
    target.tvSelect1 = null;
    target.tvSelect = null;
    target.tvSelectSize = null;
    target.iv_dun = null;
    target.ivGabcache = null;
    target.ivWxxcx = null;
    target.ivScanFrame = null;
    target.ivChatfile = null;
    target.ivHua3 = null;
    target.ivHua2 = null;
    target.ivHua1 = null;
    target.consGabcache = null;
    target.consWxxcx = null;
    target.consAllfiles = null;
    target.lineSming = null;
    target.lineSmed = null;

    // Removing the listener breaks the link from the view back to the activity that the anonymous
    // listener held through its captured target. Nulling the field then releases the binding's
    // hold on the view.
    tv1TopView.setOnClickListener(null);
    tv1TopView = null;
    tv1FileView.setOnClickListener(null);
    tv1FileView = null;
    tvDeleteView.setOnClickListener(null);
    tvDeleteView = null;
    tvSelect1View.setOnClickListener(null);
    tvSelect1View = null;
    tvSelectView.setOnClickListener(null);
    tvSelectView = null;
    ivGabcacheView.setOnClickListener(null);
    ivGabcacheView = null;
    ivWxxcxView.setOnClickListener(null);
    ivWxxcxView = null;
    ivChatfileView.setOnClickListener(null);
    ivChatfileView = null;
    consAudView.setOnClickListener(null);
    consAudView = null;
    tv1WxxcxView.setOnClickListener(null);
    tv1WxxcxView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    consFileView.setOnClickListener(null);
    consFileView = null;
    consWxspView.setOnClickListener(null);
    consWxspView = null;
    consPicView.setOnClickListener(null);
    consPicView = null;
  }
}
