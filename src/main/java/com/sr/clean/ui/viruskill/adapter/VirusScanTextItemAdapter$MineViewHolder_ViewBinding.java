/*
 * ButterKnife view binding for the text adapter's holder. The constructor finds the step text, the
 * result state icon and the rotating loading view in the row view and stores them on the holder.
 * unbind nulls all three fields. Unbind may run only once, because a repeated call finds the
 * stored target already cleared and throws IllegalStateException.
 */
package com.sr.clean.ui.viruskill.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jess.arms.widget.RotationLoadingView;
import com.sr.clean.R;

public class VirusScanTextItemAdapter$MineViewHolder_ViewBinding implements Unbinder {
  private VirusScanTextItemAdapter.MineViewHolder target;

  @UiThread
  public VirusScanTextItemAdapter$MineViewHolder_ViewBinding(VirusScanTextItemAdapter.MineViewHolder target,
                                                   View source) {
    this.target = target;

    // Each lookup fails at once if its id is missing from the row layout or has the wrong view
    // type. The quoted field name identifies which binding failed.
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_virus_scan_text,
        "field 'tvText'", TextView.class);
    target.imageState = Utils.findRequiredViewAsType(source, R.id.image_virus_complete,
        "field 'imageState'", ImageView.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.rotationLoading,
        "field 'loadingView'", RotationLoadingView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VirusScanTextItemAdapter.MineViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The target reference is dropped before the fields are nulled, so a second unbind is caught
    // by the check above.
    this.target = null;

    target.tvText = null;
    target.imageState = null;
    target.loadingView = null;
  }
}
