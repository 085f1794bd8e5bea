/*
 * Wires a music-management activity to its layout: looks up the list, delete button, check-all
 * controls, empty-state view and back image, stores them on the activity, and routes both button
 * clicks to the activity's onViewClick. One of the constructors must run before unbind, which
 * clears everything it set. Utils lookups throw if a required id is missing or of the wrong type.
 */
package com.sr.clean.ui.main.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sr.clean.R;

public class CleanMusicManageActivity_ViewBinding implements Unbinder {

    private CleanMusicManageActivity target;
    private View btnDelView;
    private View imgBackView;

    public CleanMusicManageActivity_ViewBinding(CleanMusicManageActivity target) {
        // Searches the whole window's decor view, so the activity's content must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public CleanMusicManageActivity_ViewBinding(CleanMusicManageActivity target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", RecyclerView.class);
        // The raw view is kept in btnDelView so unbind can later detach its listener.
        View btnDelViews = Utils.findRequiredView(source, R.id.btn_del, "field 'mBtnDel' and method 'onViewClick'");
        target.mBtnDel = Utils.castView(btnDelViews, R.id.btn_del, "field 'mBtnDel'", Button.class);
        this.btnDelView = btnDelViews;
        // The debouncing listener collapses rapid repeated taps into one onViewClick call.
        btnDelViews.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClick(clickedView);
            }
        });
        target.mCheckBoxAll = Utils.findRequiredViewAsType(source, R.id.check_all, "field 'mCheckBoxAll'", ImageButton.class);
        target.mLLCheckAll = Utils.findRequiredViewAsType(source, R.id.ll_check_all, "field 'mLLCheckAll'", LinearLayout.class);
        target.mLLEmptyView = Utils.findRequiredViewAsType(source, R.id.ll_empty_view, "field 'mLLEmptyView'", LinearLayout.class);
        // The back image only gets a click handler; the activity has no field for it.
        View imgBackViews = Utils.findRequiredView(source, com.shurui.clean.R.id.img_back, "method 'onViewClick'");
        this.imgBackView = imgBackViews;
        imgBackViews.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClick(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        CleanMusicManageActivity target = this.target;
        // A null target means unbind already ran, so a second call fails.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mBtnDel = null;
        target.mCheckBoxAll = null;
        target.mLLCheckAll = null;
        target.mLLEmptyView = null;

        // Clearing the listeners stops these views from keeping the activity reachable.
        this.btnDelView.setOnClickListener(null);
        this.btnDelView = null;
        this.imgBackView.setOnClickListener(null);
        this.imgBackView = null;
    }
}
