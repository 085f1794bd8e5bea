package com.sr.clean;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sr.clean.databinding.AccountDetectionBindingImpl;

/**
 * The app's data-binding layouts: which binding class each tagged layout root gets.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  private static final String TAG_ADAPTER_ACCOUNT_DETECTION_LAYOUT =
      "layout/adapter_account_detection_layout_0";

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    Object tag = view.getTag();
    // Layout roots carry the tag that data binding puts there; an untagged view cannot be matched.
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    if (layoutId == R.layout.adapter_account_detection_layout) {
      // Only the "_0" tag is accepted; any other tag for this layout id throws.
      if (TAG_ADAPTER_ACCOUNT_DETECTION_LAYOUT.equals(tag)) {
        return new AccountDetectionBindingImpl(component, view);
      }
      throw new IllegalArgumentException(
          "The tag for adapter_account_detection_layout is invalid. Received: " + tag);
    }
    // Layout ids that are not listed here give null.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Multi-root layouts are never mapped.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (TAG_ADAPTER_ACCOUNT_DETECTION_LAYOUT.equals(tag)) {
      return R.layout.adapter_account_detection_layout;
    }
    // 0 means no layout matches the tag.
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids not in the table, e.g. 1, give null.
    return InnerBrLookup.sKeys.get(localId);
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>();

    static {
      sKeys.put(0, "_all");
      sKeys.put(2, "name");
      sKeys.put(3, "position");
      sKeys.put(4, "status");
      sKeys.put(5, "statusColor");
    }
  }
}
