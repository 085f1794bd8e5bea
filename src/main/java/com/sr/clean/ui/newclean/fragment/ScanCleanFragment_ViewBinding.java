/*
 * Binds the views of a scan-and-clean layout into the fields of a ScanCleanFragment and releases
 * them on unbind. The constructor performs required lookups by id, and unbind nulls the same
 * fields in the same set, so it may run once, after construction.
 */
package com.sr.clean.ui.newclean.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.shurui.clean.R;
import com.sr.clean.widget.FuturaRoundTextView;

public class ScanCleanFragment_ViewBinding implements Unbinder {
    private ScanCleanFragment target;

    /**
     * Each lookup throws IllegalStateException if source lacks the id or the view is not an
     * instance of the requested class.
     */
    public ScanCleanFragment_ViewBinding(ScanCleanFragment target, View source) {
        this.target = target;

        target.tv_back = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tv_back'", TextView.class);
        // Bound as TextView, so the layout view with this id must be a TextView or a subclass, or
        // the lookup throws.
        target.iv_clean_bg01 = Utils.findRequiredViewAsType(source, com.sr.clean.R.id.iv_clean_bg01, "field 'iv_clean_bg01'", TextView.class);
        target.iv_clean_bg02 = Utils.findRequiredViewAsType(source, com.sr.clean.R.id.iv_clean_bg02, "field 'iv_clean_bg02'", TextView.class);
        target.iv_clean_bg03 = Utils.findRequiredViewAsType(source, com.sr.clean.R.id.iv_clean_bg03, "field 'iv_clean_bg03'", TextView.class);
        // The two animation views are requested as LottieAnimationView, so the layout must declare
        // that class or a subclass.
        target.view_lottie_bottom = Utils.findRequiredViewAsType(source, com.sr.clean.R.id.view_lottie_bottom, "field 'view_lottie_bottom'", LottieAnimationView.class);
        target.view_lottie_top = Utils.findRequiredViewAsType(source, com.sr.clean.R.id.view_lottie_top, "field 'view_lottie_top'", LottieAnimationView.class);
        target.tv_clean_count = Utils.findRequiredViewAsType(source, com.sr.clean.R.id.tv_clean_count, "field 'tv_clean_count'", FuturaRoundTextView.class);
        target.tv_clean_unit = Utils.findRequiredViewAsType(source, com.sr.clean.R.id.tv_clean_unit, "field 'tv_clean_unit'", FuturaRoundTextView.class);
    }

    @Override
    public void unbind() {
        ScanCleanFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first turns any later unbind into the exception above.
        this.target = null;

        // No listeners were attached, so releasing the bindings only means dropping these view
        // references.
        target.tv_back = null;
        target.iv_clean_bg01 = null;
        target.iv_clean_bg02 = null;
        target.iv_clean_bg03 = null;
        target.view_lottie_bottom = null;
        target.view_lottie_top = null;
        target.tv_clean_count = null;
        target.tv_clean_unit = null;

    }
}
