/*
 * Wires the views of an inflated main-clean layout into the fields of a NewPlusCleanMainFragment
 * and later releases them. The constructor looks up each required view by id, stores it in the
 * matching fragment field, and attaches a click handler that forwards to the fragment's nowClean
 * method. unbind reverses this: it nulls every field, detaches the click handler and marks the
 * binding as cleared, so it must run once, after construction and only then.
 */
package com.sr.clean.ui.newclean.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sr.clean.R;
import com.sr.clean.ad.AdFeedView;
import com.sr.clean.ui.newclean.view.ObservableScrollView;
import com.sr.clean.ui.view.HomeMainTableView;
import com.sr.clean.ui.view.HomeToolTableView;
import com.sr.clean.widget.ClearCardView;
import com.sr.clean.widget.CommonTitleLayout;
import com.sr.clean.widget.LuckBubbleView;
import com.sr.clean.widget.OneKeyCircleBtnView;

/**
 * The target reference also acts as the bound flag: it is non-null from construction until unbind,
 * and null afterwards.
 */
public class NewPlusCleanMainFragment_ViewBinding implements Unbinder {
    private NewPlusCleanMainFragment target;
    /**
     * Kept only so unbind can remove the click listener it attached.
     */
    private View viewLottieTopCenter;

    /**
     * source must be the root of a view tree holding every id below; each lookup throws
     * IllegalStateException if a view is missing or not of the requested class, with the quoted
     * string naming the field in the message.
     */
    public NewPlusCleanMainFragment_ViewBinding(final NewPlusCleanMainFragment target, View source) {
        this.target = target;

        target.view_lottie_top = Utils.findRequiredViewAsType(source, R.id.view_lottie_top, "field 'view_lottie_top'", OneKeyCircleBtnView.class);
        target.rtBottom = Utils.findRequiredViewAsType(source, R.id.rtbotm, "field 'rtBottom'", LuckBubbleView.class);
        target.homeMainTableView = Utils.findRequiredViewAsType(source, R.id.home_main_table, "field 'homeMainTableView'", HomeMainTableView.class);
        target.homeToolTableView = Utils.findRequiredViewAsType(source, R.id.home_tool_table, "field 'homeToolTableView'", HomeToolTableView.class);
        target.layoutCleanTop = Utils.findRequiredViewAsType(source, R.id.layout_clean_top, "field 'layoutCleanTop'", RelativeLayout.class);
        target.tvWithDraw = Utils.findRequiredViewAsType(source, R.id.tv_withDraw, "field 'tvWithDraw'", TextView.class);
        target.tvCoinNum = Utils.findRequiredViewAsType(source, R.id.tv_coin_num, "field 'tvCoinNum'", TextView.class);
        target.imageHomeCoin = Utils.findRequiredViewAsType(source, R.id.image_home_coin, "field 'imageHomeCoin'", ImageView.class);

        target.clearVideoLayout = Utils.findRequiredViewAsType(source, R.id.clear_card_video, "field 'clearVideoLayout'", ClearCardView.class);
        target.clearImageLayout = Utils.findRequiredViewAsType(source, R.id.clear_card_image, "field 'clearImageLayout'", ClearCardView.class);
        target.clearSoundLayout = Utils.findRequiredViewAsType(source, R.id.clear_card_sound, "field 'clearSoundLayout'", ClearCardView.class);

        target.commonTitleLayout = Utils.findRequiredViewAsType(source, com.shurui.clean.R.id.commonTitleLayout, "field 'commonTitleLayout'", CommonTitleLayout.class);
        target.adLayoutOne = Utils.findRequiredViewAsType(source, R.id.ad_one, "field 'adLayoutOne'", AdFeedView.class);

        target.adLayoutTwo = Utils.findRequiredViewAsType(source, R.id.ad_two, "field 'adLayoutTwo'", AdFeedView.class);
        target.adLayoutThree = Utils.findRequiredViewAsType(source, R.id.ad_three, "field 'adLayoutThree'", AdFeedView.class);
        target.mScrollView = Utils.findRequiredViewAsType(source, R.id.layout_scroll, "field 'mScrollView'", ObservableScrollView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, com.shurui.clean.R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.frameDeviceInfo = Utils.findRequiredViewAsType(source, R.id.frame_deviceInfo, "field 'frameDeviceInfo'", FrameLayout.class);
        View view;
        // Fetched as a plain View, since only a click listener is attached; the quoted string
        // names the handler method for the error message.
        view = Utils.findRequiredView(source, R.id.view_lottie_top_center, "method 'nowClean'");
        viewLottieTopCenter = view;
        // Butter Knife's debouncing listener drops further clicks until a re-enable posted to the
        // main thread has run, so a rapid double tap calls nowClean once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // Uses the captured constructor parameter rather than this.target, so it would
                // still reach the fragment after unbind nulls the field; removing the listener in
                // unbind is what stops these calls.
                target.nowClean(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        NewPlusCleanMainFragment target = this.target;
        // A second unbind call fails here instead of silently passing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first so the guard above trips on any later call.
        this.target = null;
        target.view_lottie_top = null;
        target.rtBottom = null;
        target.homeMainTableView = null;
        target.homeToolTableView = null;
        target.layoutCleanTop = null;
        target.tvWithDraw = null;
        target.tvCoinNum = null;
        target.imageHomeCoin = null;

        target.clearVideoLayout = null;
        target.clearImageLayout = null;
        target.clearSoundLayout = null;

        target.commonTitleLayout = null;

        target.adLayoutOne = null;
        target.adLayoutTwo = null;
        target.adLayoutThree = null;

        target.mScrollView = null;
        target.tvTitle = null;
        target.frameDeviceInfo = null;
        // Without this, the view would keep the anonymous listener, and through it the fragment,
        // alive.
        viewLottieTopCenter.setOnClickListener(null);
        viewLottieTopCenter = null;
    }
}
