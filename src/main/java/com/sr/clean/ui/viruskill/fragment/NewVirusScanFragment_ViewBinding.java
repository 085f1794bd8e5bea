/*
 * Wires a NewVirusScanFragment's view fields to the views of its inflated layout, and later clears
 * them. The constructor looks up each view by resource id inside the given source view and casts
 * it to the field's type. unbind then nulls the same twelve fields and drops its reference to the
 * fragment, so each binding can be cleared only once.
 */
package com.sr.clean.ui.viruskill.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jess.arms.widget.LeiDaView;
import com.shurui.clean.R;

public class NewVirusScanFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and held only until unbind, which sets it to null to mark this binding
   * as cleared.
   */
  private NewVirusScanFragment target;

  public NewVirusScanFragment_ViewBinding(NewVirusScanFragment target, View source) {
    this.target = target;

    // Every lookup is required, so Utils throws if an id is missing or the view has another type,
    // naming the quoted field in the message. Ids are read from both com.shurui.clean.R and
    // com.sr.clean.R, so each id must exist in the R class it is taken from.
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", ViewGroup.class);
    target.lottie = Utils.findRequiredViewAsType(source, R.id.lottie, "field 'lottie'", LeiDaView.class);
    target.txtPro = Utils.findRequiredViewAsType(source, R.id.txtPro, "field 'txtPro'", TextView.class);
    target.tvScanTitle = Utils.findRequiredViewAsType(source, com.sr.clean.R.id.tv_scan_title, "field 'tvScanTitle'", TextView.class);
    target.recycleViewText = Utils.findRequiredViewAsType(source, com.sr.clean.R.id.recycle_virus_scan_text, "field 'recycleViewText'", RecyclerView.class);
    target.recycleViewIcon = Utils.findRequiredViewAsType(source, com.sr.clean.R.id.recycle_virus_scan_icon, "field 'recycleViewIcon'", RecyclerView.class);
    target.tvPrivacy = Utils.findRequiredViewAsType(source, com.sr.clean.R.id.tv_virus_scan_privacy, "field 'tvPrivacy'", TextView.class);
    target.imgPrivacy = Utils.findRequiredViewAsType(source, com.sr.clean.R.id.image_virus_scan_privacy, "field 'imgPrivacy'", ImageView.class);
    target.imgVirusScan = Utils.findRequiredViewAsType(source, com.sr.clean.R.id.image_virus_scan, "field 'imgVirusScan'", ImageView.class);
    target.imgNetwork = Utils.findRequiredViewAsType(source, com.sr.clean.R.id.image_virus_network, "field 'imgNetwork'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    NewVirusScanFragment target = this.target;
    // A second call to unbind fails here instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field stops the fragment holding views of a destroyed layout while the
    // fragment object lives on.
    target.rootView = null;
    target.lottie = null;
    target.txtPro = null;
    target.tvScanTitle = null;
    target.recycleViewText = null;
    target.recycleViewIcon = null;
    target.tvPrivacy = null;
    target.imgPrivacy = null;
    target.imgVirusScan = null;
    target.imgNetwork = null;
    target.tvTitle = null;
    target.toolBar = null;
  }
}
