/*
 * Wires a QQVideoFragment's views and click handlers from an inflated layout, and later undoes
 * that wiring. The constructor finds each required view in source, stores it in the fragment's
 * fields and routes both buttons to onClickView. unbind clears those fields and listeners, and can
 * succeed only once per binding.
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

public class QQVideoFragment_ViewBinding implements Unbinder {
  private QQVideoFragment target;

  /**
   * Kept so unbind can still detach the delete button's listener after the fragment's field has
   * been nulled.
   */
  private View btnDelView;

  /**
   * The save button has no fragment field, so this reference is the only way unbind can reach it.
   */
  private View btnSaveView;

  public QQVideoFragment_ViewBinding(final QQVideoFragment target, View source) {
    this.target = target;

    target.mListView = Utils.findRequiredViewAsType(source, R.id.list_view_camera, "field 'mListView'", ExpandableListView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.ll_empty_view, "field 'mEmptyView'", LinearLayout.class);
    target.mTxtEmptyTile = Utils.findRequiredViewAsType(source, R.id.txt_empty_title, "field 'mTxtEmptyTile'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_del, "field 'mBtnDel' and method 'onClickView'");
    target.mBtnDel = Utils.castView(view, R.id.btn_del, "field 'mBtnDel'", Button.class);
    btnDelView = view;
    // The debouncing listener ignores rapid repeat clicks before forwarding to onClickView.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    target.mLLCheckAll = Utils.findRequiredViewAsType(source, R.id.ll_check_all, "field 'mLLCheckAll'", LinearLayout.class);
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
    QQVideoFragment target = this.target;
    // A second call fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView = null;
    target.mEmptyView = null;
    target.mTxtEmptyTile = null;
    target.mBtnDel = null;
    target.mLLCheckAll = null;

    btnDelView.setOnClickListener(null);
    btnDelView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
  }
}
