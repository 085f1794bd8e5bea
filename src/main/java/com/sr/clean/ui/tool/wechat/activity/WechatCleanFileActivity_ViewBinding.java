/*
 * Connects a WechatCleanFileActivity's views to its fields and click handlers, then undoes that
 * wiring. The constructor finds each required view under the given root and stores it on the
 * target. It sends taps on the delete and back views to onClickView through debouncing listeners.
 * unbind clears those fields and detaches both listeners, and it can succeed only once.
 */
package com.sr.clean.ui.tool.wechat.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sr.clean.R;
import com.sr.common.widget.xrecyclerview.XRecyclerView;

public class WechatCleanFileActivity_ViewBinding implements Unbinder {
    private WechatCleanFileActivity target;

    private View viewTvDelete;
    private View viewIvBack;

    public WechatCleanFileActivity_ViewBinding(WechatCleanFileActivity target) {
        // Searches from the window's decor view, so the activity's layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public WechatCleanFileActivity_ViewBinding(final WechatCleanFileActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is absent or the view has another type, and the
        // quoted text names the member in that error.
        target.cb_checkall = Utils.findRequiredViewAsType(source, R.id.cb_checkall, "field 'cb_checkall'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tv_delete' and method 'onClickView'");
        target.tv_delete = Utils.castView(view, R.id.tv_delete, "field 'tv_delete'", TextView.class);
        viewTvDelete = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClickView(clicked);
            }
        });
        target.layoutNotNet = Utils.findRequiredViewAsType(source, R.id.layout_not_net, "field 'layoutNotNet'", LinearLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", XRecyclerView.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClickView'");
        // The back view has no field on the target, so this reference is the only handle unbind
        // has for removing its listener.
        viewIvBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClickView(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        WechatCleanFileActivity target = this.target;
        // A second call fails here because the first one sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cb_checkall = null;
        target.tv_delete = null;
        target.layoutNotNet = null;
        target.recyclerView = null;

        // Removing the listeners stops these views from keeping the activity reachable through the
        // anonymous listener classes.
        viewTvDelete.setOnClickListener(null);
        viewTvDelete = null;
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
    }
}
