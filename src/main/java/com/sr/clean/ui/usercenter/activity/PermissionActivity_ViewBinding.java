/*
 * Butter Knife binder for PermissionActivity: it looks up the back image and three LinearLayout
 * rows by id under a source view and clears all four fields on unbind.
 */
package com.sr.clean.ui.usercenter.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sr.clean.R;

public class PermissionActivity_ViewBinding implements Unbinder {
    private PermissionActivity target;

    public PermissionActivity_ViewBinding(PermissionActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PermissionActivity_ViewBinding(PermissionActivity target, View source) {
        this.target = target;

        // Each lookup throws if its id is missing from the layout or has a different view type, so
        // the layout must contain all four views.
        target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
        target.line_permiht = Utils.findRequiredViewAsType(source, R.id.line_permiht, "field 'line_permiht'", LinearLayout.class);
        target.line_xfc = Utils.findRequiredViewAsType(source, R.id.line_xfc, "field 'line_xfc'", LinearLayout.class);
        target.line_dingwei = Utils.findRequiredViewAsType(source, R.id.line_dingwei, "field 'line_dingwei'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        PermissionActivity target = this.target;
        // The target is nulled before the fields are cleared, so calling unbind twice throws
        // rather than clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_back = null;
        target.line_permiht = null;
        target.line_xfc = null;
        target.line_dingwei = null;
    }
}
