package com.sr.clean.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sr.clean.R;

/**
 * Binding for the adapter_account_detection_layout layout (class name set in its data block): one
 * scan row with its name, its state text in the state colour, and the state icon.
 */
public abstract class AccountDetectionBinding extends ViewDataBinding {
  /**
   * Only the icon is exposed, since it is the one view with an id. The name and status views stay
   * in the implementation.
   */
  @NonNull
  public final AppCompatImageView ivStatus;

  @Bindable
  protected String name;

  @Bindable
  protected int position;

  @Bindable
  protected String status;

  /** A colour string that Color.parseColor accepts, e.g. "#28D3A3". */
  @Bindable
  protected String statusColor;

  protected AccountDetectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivStatus = ivStatus;
  }

  public abstract void setName(@Nullable String name);

  public abstract void setPosition(int position);

  public abstract void setStatus(@Nullable String status);

  /**
   * Null leaves the status text colour unchanged. A string that Color.parseColor cannot read
   * throws IllegalArgumentException when bindings run.
   */
  public abstract void setStatusColor(@Nullable String statusColor);

  @Nullable
  public String getName() {
    return name;
  }

  public int getPosition() {
    return position;
  }

  @Nullable
  public String getStatus() {
    return status;
  }

  @Nullable
  public String getStatusColor() {
    return statusColor;
  }

  @NonNull
  public static AccountDetectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountDetectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root at once. Adapter rows should pass false.
    return ViewDataBinding.<AccountDetectionBinding>inflateInternal(inflater, R.layout.adapter_account_detection_layout, root, attachToRoot, component);
  }

  public static AccountDetectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountDetectionBinding bind(@NonNull View view, @Nullable Object component) {
    return (AccountDetectionBinding)bind(component, view, R.layout.adapter_account_detection_layout);
  }
}
