/*
 * Binds views from the activity's layout to its fields and sends clicks on the delete button and
 * the back control to its onViewClick handler. The constructor looks up every view at once, so the
 * activity's content must already be set. unbind later clears the fields and listeners, and it may
 * run only once per binding.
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

public class CleanVideoManageActivity_ViewBinding implements Unbinder {
  private CleanVideoManageActivity target;

  /**
   * Kept only so unbind can detach the click listener; the activity's mBtnDel field holds the same
   * view cast to Button.
   */
  private View btnDelView;

  private View imgBackView;

  public CleanVideoManageActivity_ViewBinding(CleanVideoManageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CleanVideoManageActivity_ViewBinding(final CleanVideoManageActivity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", RecyclerView.class);
    // The view is looked up once, untyped, so that the same instance both fills mBtnDel and gets
    // the listener; if the view is absent, the lookup throws with this description in the message.
    view = Utils.findRequiredView(source, R.id.btn_del, "field 'mBtnDel' and method 'onViewClick'");
    target.mBtnDel = Utils.castView(view, R.id.btn_del, "field 'mBtnDel'", Button.class);
    btnDelView = view;
    // The debouncing listener drops a click that arrives while an earlier one is still pending, so
    // a fast double tap reaches onViewClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    target.mCheckBoxAll = Utils.findRequiredViewAsType(source, R.id.check_all, "field 'mCheckBoxAll'", ImageButton.class);
    target.mLLCheckAll = Utils.findRequiredViewAsType(source, R.id.ll_check_all, "field 'mLLCheckAll'", LinearLayout.class);
    target.mLLEmptyView = Utils.findRequiredViewAsType(source, R.id.ll_video_empty_view, "field 'mLLEmptyView'", LinearLayout.class);
    view = Utils.findRequiredView(source, com.shurui.clean.R.id.img_back, "method 'onViewClick'");
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    CleanVideoManageActivity target = this.target;
    // A second call throws rather than touching fields that are already cleared.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mRecyclerView = null;
    target.mBtnDel = null;
    target.mCheckBoxAll = null;
    target.mLLCheckAll = null;
    target.mLLEmptyView = null;

    btnDelView.setOnClickListener(null);
    btnDelView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
