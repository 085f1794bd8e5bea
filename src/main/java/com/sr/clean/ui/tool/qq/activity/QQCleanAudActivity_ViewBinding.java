/*
 * Binds the views of QQCleanAudActivity's layout to the activity's fields and sends clicks on the
 * delete and back views to its onClickView method, following ButterKnife's Unbinder contract. The
 * constructor looks up every view once. unbind undoes all of that and can succeed only once per
 * binding.
 */
package com.sr.clean.ui.tool.qq.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.shurui.clean.R;

public class QQCleanAudActivity_ViewBinding implements Unbinder {
    private QQCleanAudActivity target;

    /**
     * Kept only so unbind can detach the click listeners after the activity's fields have been
     * nulled.
     */
    private View deleteView;
    private View backView;

    public QQCleanAudActivity_ViewBinding(QQCleanAudActivity target) {
        // Uses the window's decor view as the search root, so the lookups cover the whole activity
        // content.
        this(target, target.getWindow().getDecorView());
    }

    public QQCleanAudActivity_ViewBinding(final QQCleanAudActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent or the view has another type; the
        // quoted text names the field in that error.
        target.recycle_view = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycle_view'", RecyclerView.class);
        target.cons_title = Utils.findRequiredViewAsType(source, com.sr.clean.R.id.cons_title, "field 'cons_title'", ConstraintLayout.class);
        target.layout_not_net = Utils.findRequiredViewAsType(source, com.sr.clean.R.id.layout_not_net, "field 'layout_not_net'", LinearLayout.class);
        target.cb_checkall = Utils.findRequiredViewAsType(source, com.sr.clean.R.id.cb_checkall, "field 'cb_checkall'", TextView.class);
        view = Utils.findRequiredView(source, com.sr.clean.R.id.tv_delete, "field 'tv_delete' and method 'onClickView'");
        target.tv_delete = Utils.castView(view, com.sr.clean.R.id.tv_delete, "field 'tv_delete'", TextView.class);
        deleteView = view;
        // The debouncing listener ignores further clicks until the first one has been handled, so
        // a quick double tap calls onClickView once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        view = Utils.findRequiredView(source, com.sr.clean.R.id.iv_back, "method 'onClickView'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
    }

    @Override
    public void unbind() {
        QQCleanAudActivity target = this.target;
        // A null target means the binding was already cleared, so a second call fails instead of
        // touching nulled fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.recycle_view = null;
        target.cons_title = null;
        target.layout_not_net = null;
        target.cb_checkall = null;
        target.tv_delete = null;

        // Removing the listeners stops the views from holding the anonymous listeners, which refer
        // to the activity.
        deleteView.setOnClickListener(null);
        deleteView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
