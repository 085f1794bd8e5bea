/*
 * Binds the child views of a CommonTitleLayout to its fields and later releases them. The
 * constructor finds each view by id in a source view and stores it on the target. unbind clears
 * the same fields, and can run only once per binding because it also clears the stored target.
 */
package com.sr.clean.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.shurui.clean.R;

public class CommonTitleLayout_ViewBinding implements Unbinder {
  private CommonTitleLayout target;

  public CommonTitleLayout_ViewBinding(CommonTitleLayout target) {
    // Uses the layout itself as the source, so every id is looked up within its own view tree.
    this(target, target);
  }

  public CommonTitleLayout_ViewBinding(CommonTitleLayout target, View source) {
    this.target = target;

    // Each lookup throws, naming the field in its message, if the id is absent from the source or
    // the view is not of the given class.
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvMiddleTitle = Utils.findRequiredViewAsType(source, com.sr.clean.R.id.tv_middle_title, "field 'tvMiddleTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.rootLayout = Utils.findRequiredViewAsType(source, com.sr.clean.R.id.root_layout, "field 'rootLayout'", LinearLayout.class);
    // topMiddle and line_view are stored as plain View, with no type check.
    target.topMiddle = Utils.findRequiredView(source, com.sr.clean.R.id.top_middle, "field 'topMiddle'");
    target.line_view = Utils.findRequiredView(source, com.sr.clean.R.id.line_view, "field 'line_view'");
    target.content_rl = Utils.findRequiredViewAsType(source, com.sr.clean.R.id.content_rl, "field 'content_rl'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    CommonTitleLayout target = this.target;
    // A second call fails here, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvTitle = null;
    target.tvMiddleTitle = null;
    target.tvRight = null;
    target.rootLayout = null;
    target.topMiddle = null;
    target.line_view = null;
    target.content_rl = null;
  }
}
