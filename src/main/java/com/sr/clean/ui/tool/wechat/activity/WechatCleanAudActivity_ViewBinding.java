/*
 * Binds the activity layout's views onto the activity's fields and sends delete and back clicks to
 * its onClickView. It keeps the two clicked views so unbind can detach their listeners and clear
 * every bound field. The one-argument constructor searches the window's decor view as the root,
 * and unbind may run only once per binding.
 */
package com.sr.clean.ui.tool.wechat.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.shurui.clean.R;

public class WechatCleanAudActivity_ViewBinding implements Unbinder
{
  /**
   * Cleared by unbind; null marks this binding as already released.
   */
  private WechatCleanAudActivity target;

  /**
   * Kept only so unbind can remove the click listener from the delete view; backView serves the
   * same purpose for the back view.
   */
  private View deleteView;

  private View backView;

  @UiThread
  public WechatCleanAudActivity_ViewBinding(WechatCleanAudActivity target)
  {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WechatCleanAudActivity_ViewBinding(final WechatCleanAudActivity target, View source)
  {
    this.target = target;

    View view;
    // Each required lookup throws, naming the quoted description, when the id is missing or the
    // view has another type, so a layout change fails at bind time rather than later.
    target.recycle_view = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycle_view'", RecyclerView.class);
    target.cb_checkall = Utils.findRequiredViewAsType(source, com.sr.clean.R.id.cb_checkall, "field 'cb_checkall'", TextView.class);
    view = Utils.findRequiredView(source, com.sr.clean.R.id.tv_delete, "field 'tv_delete' and method 'onClickView'");
    target.tv_delete = Utils.castView(view, com.sr.clean.R.id.tv_delete, "field 'tv_delete'", TextView.class);
    deleteView = view;
    // Both clickable views call the same onClickView, so the activity tells them apart by the view
    // it is passed.
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View p0)
      {
        target.onClickView(p0);
      }
    });
    target.cons_title = Utils.findRequiredViewAsType(source, com.sr.clean.R.id.cons_title, "field 'cons_title'", ConstraintLayout.class);
    target.layout_not_net = Utils.findRequiredViewAsType(source, com.sr.clean.R.id.layout_not_net, "field 'layout_not_net'", LinearLayout.class);
    view = Utils.findRequiredView(source, com.sr.clean.R.id.iv_back, "method 'onClickView'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View p0)
      {
        target.onClickView(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind()
  {
    WechatCleanAudActivity target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycle_view = null;
    target.cb_checkall = null;
    target.tv_delete = null;
    target.cons_title = null;
    target.layout_not_net = null;

    deleteView.setOnClickListener(null);
    deleteView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
