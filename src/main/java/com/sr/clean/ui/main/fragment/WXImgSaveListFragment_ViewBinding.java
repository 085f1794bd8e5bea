/*
 * Connects a WXImgSaveListFragment to its inflated layout. The constructor finds the list, the
 * check-all row, the delete button and the empty view by id, stores them in the fragment's fields,
 * and sends clicks on the delete and save buttons to the fragment's onClickView. unbind undoes
 * this once by clearing those fields and both listeners; a second call throws.
 */
package com.sr.clean.ui.main.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sr.clean.R;

/**
 * {@link WXImgSaveListFragment} ButterKnife注解实现类
 */
public class WXImgSaveListFragment_ViewBinding implements Unbinder {
    private WXImgSaveListFragment target;

    /**
     * Kept only so that unbind can detach the click listeners.
     */
    private View delButtonView;
    private View saveButtonView;

    public WXImgSaveListFragment_ViewBinding(final WXImgSaveListFragment target, View view) {
        this.target = target;
        target.mListView = Utils.findRequiredViewAsType(view, R.id.list_view_save_list,
                "field 'mListView'", ExpandableListView.class);
        target.mLLCheckAll = Utils.findRequiredViewAsType(view, R.id.ll_check_all,
                "field 'mLLCheckAll'", LinearLayout.class);

        // The description text goes into the error raised when the id is missing from the view.
        View delButtonView = Utils.findRequiredView(view, R.id.btn_del, "field 'mBtnDel' and method 'onClickView'");
        target.mBtnDel = Utils.castView(delButtonView, R.id.btn_del, "field 'mBtnDel'", Button.class);
        this.delButtonView = delButtonView;
        // ButterKnife's debouncing listener ignores further clicks until the main thread
        // re-enables them, so a fast double tap reaches onClickView once.
        delButtonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickView(clickedView);
            }
        });
        target.mEmptyView = Utils.findRequiredViewAsType(view, R.id.ll_empty_view,
                "field 'mEmptyView'", LinearLayout.class);

        // The save button has no fragment field, so it gets only a listener and no cast.
        View saveButtonView = Utils.findRequiredView(view, R.id.btn_save, "method 'onClickView'");
        this.saveButtonView = saveButtonView;
        saveButtonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickView(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        WXImgSaveListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target first makes a repeat unbind fail at the check above instead of
        // reaching views that are already nulled.
        this.target = null;

        target.mListView = null;
        target.mLLCheckAll = null;
        target.mBtnDel = null;
        target.mEmptyView = null;

        delButtonView.setOnClickListener(null);
        delButtonView = null;

        saveButtonView.setOnClickListener(null);
        saveButtonView = null;
    }
}
