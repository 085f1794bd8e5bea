/*
 * Binds WechatCleanedResultActivity's @BindView field. The constructor finds R.id.acceview under
 * the root (the window decor view by default) and assigns it as the CleanedAnimView, throwing if
 * it is absent or mistyped. unbind nulls that field and throws on a second call.
 */
package com.sr.clean.ui.tool.wechat.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sr.clean.R;
import com.sr.clean.ui.main.widget.CleanedAnimView;

public class WechatCleanedResultActivity_ViewBinding implements Unbinder {
  private WechatCleanedResultActivity target;

  public WechatCleanedResultActivity_ViewBinding(WechatCleanedResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WechatCleanedResultActivity_ViewBinding(WechatCleanedResultActivity target, View source) {
    this.target = target;

    target.mCleanAnimView = Utils.findRequiredViewAsType(source, R.id.acceview, "field 'mCleanAnimView'", CleanedAnimView.class);
  }

  @Override
  public void unbind() {
    WechatCleanedResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the field so that a repeated unbind hits the check above.
    this.target = null;

    target.mCleanAnimView = null;
  }
}
