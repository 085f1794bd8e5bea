/*
 * Binds a fragment's layout views to its fields and sends clicks on the delete and save buttons to
 * its onClickView handler, using ButterKnife helpers. The constructor finds each required view in
 * the source hierarchy and keeps references to the two clickable views. unbind then nulls those
 * fields and detaches both listeners, and a second call throws.
 */
package com.sr.clean.ui.main.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sr.clean.R;

public class WXVideoCameraFragment_ViewBinding implements Unbinder {
  private WXVideoCameraFragment target;

  /**
   * Kept only so unbind can detach the delete button's listener.
   */
  private View viewBtnDel;

  private View viewBtnSave;

  public WXVideoCameraFragment_ViewBinding(final WXVideoCameraFragment target, View source) {
    this.target = target;

    View view;
    target.mListView = Utils.findRequiredViewAsType(source, R.id.list_view_camera, "field 'mListView'", ExpandableListView.class);
    view = Utils.findRequiredView(source, R.id.btn_del, "field 'mBtnDel' and method 'onClickView'");
    target.mBtnDel = Utils.castView(view, R.id.btn_del, "field 'mBtnDel'", Button.class);
    viewBtnDel = view;
    // The debouncing listener drops a rapid repeat click instead of running onClickView twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickView(clickedView);
      }
    });
    target.mLLCheckAll = Utils.findRequiredViewAsType(source, R.id.ll_check_all, "field 'mLLCheckAll'", LinearLayout.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.ll_empty_view, "field 'mEmptyView'", LinearLayout.class);
    target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txt_empty_title, "field 'mTxtTitle'", TextView.class);
    // The save button gets no field on the target, only a click handler.
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onClickView'");
    viewBtnSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickView(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    WXVideoCameraFragment target = this.target;
    // Because target is cleared on the first unbind, it doubles as the already-unbound flag.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView = null;
    target.mBtnDel = null;
    target.mLLCheckAll = null;
    target.mEmptyView = null;
    target.mTxtTitle = null;

    viewBtnDel.setOnClickListener(null);
    viewBtnDel = null;
    viewBtnSave.setOnClickListener(null);
    viewBtnSave = null;
  }
}
