/*
 * Binds the five view fields of an ImageActivity by looking each one up by id under a root view,
 * and attaches no click listeners. unbind sets those fields back to null and can run only once,
 * because a repeat call throws IllegalStateException.
 */
package com.sr.clean.ui.main.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.shurui.clean.R;

public class ImageActivity_ViewBinding implements Unbinder {
  private ImageActivity target;

  public ImageActivity_ViewBinding(ImageActivity target) {
    // Searches from the window's decor view, so the activity's content must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ImageActivity_ViewBinding(ImageActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type.
    target.recycle_view = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycle_view'", RecyclerView.class);
    target.tv_delete = Utils.findRequiredViewAsType(source, com.sr.clean.R.id.tv_delete, "field 'tv_delete'", TextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, com.sr.clean.R.id.iv_back, "field 'iv_back'", ImageView.class);
    // cb_checkall is bound as a TextView, so any TextView subclass at that id passes the type
    // check.
    target.cb_checkall = Utils.findRequiredViewAsType(source, com.sr.clean.R.id.cb_checkall, "field 'cb_checkall'", TextView.class);
    target.line_none = Utils.findRequiredViewAsType(source, com.sr.clean.R.id.line_none, "field 'line_none'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ImageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycle_view = null;
    target.tv_delete = null;
    target.iv_back = null;
    target.cb_checkall = null;
    target.line_none = null;
  }
}
