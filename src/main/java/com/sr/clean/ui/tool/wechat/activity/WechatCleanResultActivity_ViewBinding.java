/*
 * Binds WechatCleanResultActivity's one view. The constructor finds R.id.acceview under the root
 * (the window decor view by default) and stores it as the activity's CleanedAnimView, throwing if
 * it is missing or of the wrong type. unbind clears that field and throws if called twice.
 */
package com.sr.clean.ui.tool.wechat.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sr.clean.R;
import com.sr.clean.ui.main.widget.CleanedAnimView;

public class WechatCleanResultActivity_ViewBinding implements Unbinder {
  private WechatCleanResultActivity target;

  public WechatCleanResultActivity_ViewBinding(WechatCleanResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WechatCleanResultActivity_ViewBinding(WechatCleanResultActivity target, View source) {
    this.target = target;

    target.mCleanAnimView = Utils.findRequiredViewAsType(source, R.id.acceview, "field 'mCleanAnimView'", CleanedAnimView.class);
  }

  @Override
  public void unbind() {
    WechatCleanResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes any repeated unbind fail at the check above.
    this.target = null;

    target.mCleanAnimView = null;
  }
}
