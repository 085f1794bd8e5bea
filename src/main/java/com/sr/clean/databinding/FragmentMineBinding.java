/*
 * Holds typed references to the views of the fragment_mine layout, plus static factories that
 * either inflate that layout or attach to a view already inflated from it. The constructor
 * receives every view in a fixed parameter order and stores each one in a public final field, so
 * callers reach views directly instead of looking them up by id. The inflate overloads without a
 * component argument forward to the ones that take one, passing DataBindingUtil's default
 * component. Every factory returns whatever concrete binding the data binding runtime registers
 * for this layout.
 */
package com.sr.clean.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sr.clean.R;
import com.sr.clean.ad.AdFeedView;
import com.sr.clean.widget.RewardLimitView;

public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bodyDataLayout;

  @NonNull
  public final RelativeLayout cashLayout;

  @NonNull
  public final ConstraintLayout constraintLayoutMore;

  @NonNull
  public final TextView goldCoinText;

  @NonNull
  public final ImageView headImage;

  @NonNull
  public final ImageView interAdImage;

  @NonNull
  public final ImageView moreActionImage;

  @NonNull
  public final ImageView withdrawTipsImage;

  @NonNull
  public final LinearLayout kefuLayout;

  @NonNull
  public final LinearLayout dailyTagLayout;

  @NonNull
  public final LinearLayout dailyTaskLayout;

  @NonNull
  public final LinearLayout moreLinearLayout;

  @NonNull
  public final LinearLayout inviteFriendLayout;

  @NonNull
  public final RelativeLayout loginLayout;

  /**
   * mineAdFeedView and rewardLimitView are app-defined view classes, so the layout must declare
   * exactly these types or the subclass's casts fail.
   */
  @NonNull
  public final AdFeedView mineAdFeedView;

  @NonNull
  public final TextView moneyText;

  @NonNull
  public final TextView phoneNumText;

  @NonNull
  public final RelativeLayout healContentLayout;

  @NonNull
  public final RewardLimitView rewardLimitView;

  @NonNull
  public final RecyclerView dailyTaskRecyclerView;

  @NonNull
  public final ImageView settingImage;

  @NonNull
  public final LinearLayout stepRecordLayout;

  @NonNull
  public final TextView awardTagText;

  @NonNull
  public final TextView moreText;

  @NonNull
  public final View viewLineMore;

  @NonNull
  public final LinearLayout walletLayout;

  @NonNull
  public final LinearLayout withdrawalLayout;

  /**
   * Parameter order is the contract with the subclass: each argument goes to the field of the same
   * name. Swapping two arguments of the same type, such as two LinearLayouts, still compiles but
   * wires the wrong view. _localFieldCount is the number of observable fields the runtime tracks
   * for this binding.
   */
  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bodyDataLayout, RelativeLayout cashLayout,
      ConstraintLayout constraintLayoutMore, TextView goldCoinText, ImageView headImage,
      ImageView interAdImage, ImageView moreActionImage, ImageView withdrawTipsImage,
      LinearLayout kefuLayout, LinearLayout dailyTagLayout, LinearLayout dailyTaskLayout,
      LinearLayout moreLinearLayout, LinearLayout inviteFriendLayout, RelativeLayout loginLayout,
      AdFeedView mineAdFeedView, TextView moneyText, TextView phoneNumText,
      RelativeLayout healContentLayout, RewardLimitView rewardLimitView,
      RecyclerView dailyTaskRecyclerView, ImageView settingImage, LinearLayout stepRecordLayout,
      TextView awardTagText, TextView moreText, View viewLineMore, LinearLayout walletLayout,
      LinearLayout withdrawalLayout) {
    // Passes the root and component to ViewDataBinding, which keeps the root for getRoot().
    super(_bindingComponent, _root, _localFieldCount);
    this.bodyDataLayout = bodyDataLayout;
    this.cashLayout = cashLayout;
    this.constraintLayoutMore = constraintLayoutMore;
    this.goldCoinText = goldCoinText;
    this.headImage = headImage;
    this.interAdImage = interAdImage;
    this.moreActionImage = moreActionImage;
    this.withdrawTipsImage = withdrawTipsImage;
    this.kefuLayout = kefuLayout;
    this.dailyTagLayout = dailyTagLayout;
    this.dailyTaskLayout = dailyTaskLayout;
    this.moreLinearLayout = moreLinearLayout;
    this.inviteFriendLayout = inviteFriendLayout;
    this.loginLayout = loginLayout;
    this.mineAdFeedView = mineAdFeedView;
    this.moneyText = moneyText;
    this.phoneNumText = phoneNumText;
    this.healContentLayout = healContentLayout;
    this.rewardLimitView = rewardLimitView;
    this.dailyTaskRecyclerView = dailyTaskRecyclerView;
    this.settingImage = settingImage;
    this.stepRecordLayout = stepRecordLayout;
    this.awardTagText = awardTagText;
    this.moreText = moreText;
    this.viewLineMore = viewLineMore;
    this.walletLayout = walletLayout;
    this.withdrawalLayout = withdrawalLayout;
  }

  /**
   * Use this form when a parent is known, such as a fragment container with attachToRoot false, so
   * the root's layout params come from that parent without adding the view to it.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_mine and returns the binding the runtime creates
    // for it; the explicit type argument fixes the return type.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's layout params are not resolved until the view is added
   * somewhere.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  /**
   * Attaches to a view already inflated from fragment_mine; the view must be that layout's root,
   * because the runtime picks the binding by layout id.
   */
  public static FragmentMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the runtime maps the view to R.layout.fragment_mine;
    // bind(component, view, layoutId) is the inherited static lookup.
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }
}
