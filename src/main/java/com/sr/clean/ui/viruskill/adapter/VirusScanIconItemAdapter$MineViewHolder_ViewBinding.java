/*
 * ButterKnife view binding for the icon adapter's holder. The constructor finds the icon ImageView
 * in the row view and stores it on the holder, and unbind clears that field. Unbind works only
 * once, because a second call finds the stored target already null and throws.
 */
package com.sr.clean.ui.viruskill.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sr.clean.R;

public class VirusScanIconItemAdapter$MineViewHolder_ViewBinding implements Unbinder {
  private VirusScanIconItemAdapter.MineViewHolder target;

  @UiThread
  public VirusScanIconItemAdapter$MineViewHolder_ViewBinding(VirusScanIconItemAdapter.MineViewHolder target,
                                                   View source) {
    this.target = target;

    // This fails at bind time if the layout has no view with this id or the view is not an
    // ImageView. The quoted field name appears in that error.
    target.imageIcon = Utils.findRequiredViewAsType(source, R.id.image_virus_icon,
        "field 'imageIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VirusScanIconItemAdapter.MineViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The target is cleared before the fields so that the null check above catches any repeated
    // unbind.
    this.target = null;

    target.imageIcon = null;
  }
}
