/*
 * Butter Knife view binding: the constructor finds each required view in the layout root, stores
 * it in the matching fragment field, and routes clicks on the save and delete buttons to
 * onClickView through debouncing listeners; unbind undoes all of it.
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

public class WXVideoSaveListFragment_ViewBinding implements Unbinder {
  private WXVideoSaveListFragment target;

  private View viewBtnSave;

  private View viewBtnDel;

  public WXVideoSaveListFragment_ViewBinding(final WXVideoSaveListFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from the layout, so a layout change fails
    // at bind time.
    target.mListView = Utils.findRequiredViewAsType(source, R.id.list_view_save_list, "field 'mListView'", ExpandableListView.class);
    target.mLLCheckAll = Utils.findRequiredViewAsType(source, R.id.ll_check_all, "field 'mLLCheckAll'", LinearLayout.class);
    // The delete button is both a field and a click target, so its view is also kept in viewBtnDel
    // for unbind to detach the listener.
    view = Utils.findRequiredView(source, R.id.btn_del, "field 'mBtnDel' and method 'onClickView'");
    target.mBtnDel = Utils.castView(view, R.id.btn_del, "field 'mBtnDel'", Button.class);
    viewBtnDel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickView(clickedView);
      }
    });
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.ll_empty_view, "field 'mEmptyView'", LinearLayout.class);
    target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txt_empty_title, "field 'mTxtTitle'", TextView.class);
    // The save button gets no field, only a click listener, and is kept in viewBtnSave for the
    // same reason.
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
    WXVideoSaveListFragment target = this.target;
    // A binding can be cleared once; target is nulled first, so a second call throws instead of
    // clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView = null;
    target.mLLCheckAll = null;
    target.mBtnDel = null;
    target.mEmptyView = null;
    target.mTxtTitle = null;

    viewBtnDel.setOnClickListener(null);
    viewBtnDel = null;
    viewBtnSave.setOnClickListener(null);
    viewBtnSave = null;
  }
}
