/*
 * Binds the item_pay_environment layout. Three views are exposed as fields, and four @Bindable
 * values (title, summary, hideFlag, textColorHex) are held in protected fields that the subclass
 * writes. Callers set values through the abstract setters; the subclass implements each one to
 * store the value, mark it dirty and schedule a rebind. The getters only return the stored value.
 * The static inflate and bind overloads resolve to the subclass the runtime registers for this
 * layout.
 */
package com.sr.clean.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sr.clean.R;

public abstract class ItemPayEnvironmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final AppCompatTextView summaryView;

  /**
   * The subclass uses this to set the divider's visibility: 0 makes it INVISIBLE, and any other
   * value leaves it VISIBLE.
   */
  @Bindable
  protected int hideFlag;

  @Bindable
  protected String title;

  @Bindable
  protected String summary;

  /**
   * Must be a string Color.parseColor accepts, such as #FF0000, because the subclass parses it
   * when it applies bindings.
   */
  @Bindable
  protected String textColorHex;

  protected ItemPayEnvironmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icon, AppCompatTextView titleView, AppCompatTextView summaryView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.titleView = titleView;
    this.summaryView = summaryView;
  }

  /**
   * The setters are abstract so that each write also records a dirty bit and notifies observers;
   * assigning the protected field directly would skip the rebind.
   */
  public abstract void setTitle(@Nullable String title);

  public abstract void setSummary(@Nullable String summary);

  public abstract void setHideFlag(int hideFlag);

  public abstract void setTextColorHex(@Nullable String textColorHex);

  /**
   * The getters return the last stored value without triggering a rebind. Before any setter runs,
   * hideFlag is 0 and the strings are null.
   */
  public int getHideFlag() {
    return hideFlag;
  }

  @Nullable
  public String getTitle() {
    return title;
  }

  @Nullable
  public String getSummary() {
    return summary;
  }

  @Nullable
  public String getTextColorHex() {
    return textColorHex;
  }

  @NonNull
  public static ItemPayEnvironmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPayEnvironmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPayEnvironmentBinding>inflateInternal(inflater, R.layout.item_pay_environment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPayEnvironmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPayEnvironmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPayEnvironmentBinding>inflateInternal(inflater, R.layout.item_pay_environment, null, false, component);
  }

  /**
   * The view must be the root of an item_pay_environment layout, or the cast in the component
   * overload fails.
   */
  public static ItemPayEnvironmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPayEnvironmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPayEnvironmentBinding)bind(component, view, R.layout.item_pay_environment);
  }
}
