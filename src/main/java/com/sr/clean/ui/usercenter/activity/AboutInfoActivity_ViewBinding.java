/*
 * Butter Knife binder for AboutInfoActivity: it finds eight views by id under a source view,
 * assigns them to the activity's fields, and nulls them all on unbind.
 */
package com.sr.clean.ui.usercenter.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sr.clean.R;

public class AboutInfoActivity_ViewBinding implements Unbinder {
    private AboutInfoActivity target;

    /**
     * Uses the window's decor view as the search root, so the layout must already be set.
     */
    public AboutInfoActivity_ViewBinding(AboutInfoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AboutInfoActivity_ViewBinding(AboutInfoActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view is not an ImageView; the
        // quoted field name is used in that error message.
        target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
        target.tv_version = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tv_version'", TextView.class);
        target.tv_newversion = Utils.findRequiredViewAsType(source, R.id.tv_newversion, "field 'tv_newversion'", TextView.class);
        target.line_version = Utils.findRequiredViewAsType(source, R.id.line_version, "field 'line_version'", LinearLayout.class);
        target.line_zc = Utils.findRequiredViewAsType(source, R.id.line_zc, "field 'line_zc'", LinearLayout.class);
        target.line_xy = Utils.findRequiredViewAsType(source, R.id.line_xy, "field 'line_xy'", LinearLayout.class);
        target.line_qq = Utils.findRequiredViewAsType(source, R.id.line_qq, "field 'line_qq'", LinearLayout.class);
        target.ivLogos = Utils.findRequiredViewAsType(source, R.id.iv_logos, "field 'ivLogos'", ImageView.class);
    }

    @Override
    public void unbind() {
        AboutInfoActivity target = this.target;
        // Unbind works once. The target is cleared before the fields, so a second call throws
        // instead of touching the activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_back = null;
        target.tv_version = null;
        target.tv_newversion = null;
        target.line_version = null;
        target.line_zc = null;
        target.line_xy = null;
        target.line_qq = null;
        target.ivLogos = null;
    }
}
