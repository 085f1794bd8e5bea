/*
 * Binds the home screen's progress circle, size labels, image area and back icon to fields of the
 * activity, and sends clicks on the video, music and install-package rows to its onClickView
 * handler. Every lookup happens in the constructor and throws if a view is absent, so the layout
 * must keep all of these ids. unbind reverses this work: it nulls the activity's fields, removes
 * the three listeners and drops its own references, and it can run only once.
 */
package com.sr.clean.ui.main.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sr.clean.R;
import com.sr.clean.widget.CircleProgressView;

public class FileManagerHomeActivity_ViewBinding implements Unbinder {
  private FileManagerHomeActivity target;

  /**
   * The three views below are stored only so unbind can remove their listeners; the activity has
   * no fields for them.
   */
  private View cleanVideoView;

  private View cleanMusicView;

  private View cleanInstallApkView;

  public FileManagerHomeActivity_ViewBinding(FileManagerHomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FileManagerHomeActivity_ViewBinding(final FileManagerHomeActivity target, View source) {
    this.target = target;

    View view;
    target.circleProgressView = Utils.findRequiredViewAsType(source, R.id.circle_progress, "field 'circleProgressView'", CircleProgressView.class);
    target.tv_spaceinfos = Utils.findRequiredViewAsType(source, R.id.tv_spaceinfos, "field 'tv_spaceinfos'", TextView.class);
    target.tv_percent_num = Utils.findRequiredViewAsType(source, R.id.tv_percent_num, "field 'tv_percent_num'", TextView.class);
    target.tvImageSize = Utils.findRequiredViewAsType(source, R.id.tv_image_size, "field 'tvImageSize'", TextView.class);
    target.tvVideoSize = Utils.findRequiredViewAsType(source, R.id.tv_video_size, "field 'tvVideoSize'", TextView.class);
    target.tvMusicSize = Utils.findRequiredViewAsType(source, R.id.tv_music_size, "field 'tvMusicSize'", TextView.class);
    target.tvApkSize = Utils.findRequiredViewAsType(source, R.id.tv_apk_size, "field 'tvApkSize'", TextView.class);
    // This view is bound as a plain View with no cast, so its type in the layout can change
    // without a change here.
    target.viewImagearea = Utils.findRequiredView(source, R.id.view_imagearea, "field 'viewImagearea'");
    // iv_back gets no click listener here; only the three rows below do.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    // All three rows call the same onClickView, passing the clicked view as its only argument.
    view = Utils.findRequiredView(source, R.id.view_clean_video, "method 'onClickView'");
    cleanVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_clean_music, "method 'onClickView'");
    cleanMusicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_clean_install_apk, "method 'onClickView'");
    cleanInstallApkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    FileManagerHomeActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Because target is nulled first, a repeated unbind hits the check above and throws.
    this.target = null;

    target.circleProgressView = null;
    target.tv_spaceinfos = null;
    target.tv_percent_num = null;
    target.tvImageSize = null;
    target.tvVideoSize = null;
    target.tvMusicSize = null;
    target.tvApkSize = null;
    target.viewImagearea = null;
    target.iv_back = null;

    // Removing the listeners means the anonymous classes, which capture the activity, no longer
    // reach it from these views after unbind.
    cleanVideoView.setOnClickListener(null);
    cleanVideoView = null;
    cleanMusicView.setOnClickListener(null);
    cleanMusicView = null;
    cleanInstallApkView.setOnClickListener(null);
    cleanInstallApkView = null;
  }
}
