/*
 * Binds views from a fragment's layout to its fields and routes delete and save taps to its
 * onClickView. The constructor finds each view in source and keeps the two clickable ones, so
 * unbind can detach their listeners and clear the fragment's fields.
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

public class WXImgCameraFragment_ViewBinding implements Unbinder {
  private WXImgCameraFragment target;

  /**
   * Kept only so unbind can remove the delete button's click listener.
   */
  private View btnDelView;

  private View btnSaveView;

  public WXImgCameraFragment_ViewBinding(final WXImgCameraFragment target, View source) {
    this.target = target;

    target.mListView = Utils.findRequiredViewAsType(source, R.id.list_view_camera, "field 'mListView'", ExpandableListView.class);
    target.mLLEmptyView = Utils.findRequiredViewAsType(source, R.id.ll_empty_view, "field 'mLLEmptyView'", LinearLayout.class);
    View view;
    // Throws if source lacks this view, naming both the field and the handler in the message.
    view = Utils.findRequiredView(source, R.id.btn_del, "field 'mBtnDel' and method 'onClickView'");
    target.mBtnDel = Utils.castView(view, R.id.btn_del, "field 'mBtnDel'", Button.class);
    btnDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
    target.mLLCheckAll = Utils.findRequiredViewAsType(source, R.id.ll_check_all, "field 'mLLCheckAll'", LinearLayout.class);
    // The save button is not stored on the fragment; only its click is bound.
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onClickView'");
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    WXImgCameraFragment target = this.target;
    // A second unbind fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView = null;
    target.mLLEmptyView = null;
    target.mBtnDel = null;
    target.mLLCheckAll = null;

    btnDelView.setOnClickListener(null);
    btnDelView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
  }
}
