/*
 * Binds a WXImgChatFragment's list, check-all row, empty view and delete button to views found in
 * a source view, and sends debounced delete and save clicks to its onClickView. Calling unbind
 * clears these fields and listeners, and works once per binding.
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

public class WXImgChatFragment_ViewBinding implements Unbinder {
  private WXImgChatFragment target;

  private View btnDelView;

  /**
   * Only this reference reaches the save button, since the fragment keeps no field for it, so
   * unbind relies on it to detach the listener.
   */
  private View btnSaveView;

  public WXImgChatFragment_ViewBinding(final WXImgChatFragment target, View source) {
    this.target = target;

    View view;
    target.mListView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'mListView'", ExpandableListView.class);
    target.mLLCheckAll = Utils.findRequiredViewAsType(source, R.id.ll_check_all, "field 'mLLCheckAll'", LinearLayout.class);
    // Fetched as a plain View so one lookup serves both the field cast and the click listener.
    view = Utils.findRequiredView(source, R.id.btn_del, "field 'mBtnDel' and method 'onClickView'");
    target.mBtnDel = Utils.castView(view, R.id.btn_del, "field 'mBtnDel'", Button.class);
    btnDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.ll_empty_view, "field 'mEmptyView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onClickView'");
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
  }

  @Override
  public void unbind() {
    WXImgChatFragment target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView = null;
    target.mLLCheckAll = null;
    target.mBtnDel = null;
    target.mEmptyView = null;

    // Removing listeners drops the anonymous classes' reference to the fragment.
    btnDelView.setOnClickListener(null);
    btnDelView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
  }
}
