/*
 * Gives typed, final references to six views of the act_changing_ratio layout, plus static entry
 * points that produce the binding. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with that layout and fills in the default binding component when none is given. bindView wraps a
 * view that is already inflated. A concrete subclass looks up the views and passes them to the
 * protected constructor.
 */
package com.weldabex.dlc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldabex.dlc.AppResources;

public abstract class ActChangingRatioBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView searchIv;

  @NonNull
  public final FrameLayout seekBarLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tips;

  @NonNull
  public final TextView tipsRed;

  /**
   * Views must arrive in this parameter order, and the subclass reorders its lookup slots to
   * match. _localFieldCount is the number of observed fields the subclass tracks.
   */
  protected ActChangingRatioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView searchIv, FrameLayout seekBarLayout, TextView titleText,
      TextView tips, TextView tipsRed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.searchIv = searchIv;
    this.seekBarLayout = seekBarLayout;
    this.titleText = titleText;
    this.tips = tips;
    this.tipsRed = tipsRed;
  }

  /**
   * Goes through the two-argument overload, which inflates with no parent and attachToRoot false,
   * so the caller must add the returned root to a container itself.
   */
  @NonNull
  public static ActChangingRatioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing a parent lets the inflated root take that parent's layout parameters even when
   * attachToRoot is false.
   */
  @NonNull
  public static ActChangingRatioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActChangingRatioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActChangingRatioBinding>inflateInternal(inflater, AppResources.Layout.act_changing_ratio, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActChangingRatioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActChangingRatioBinding>inflateInternal(inflater, AppResources.Layout.act_changing_ratio, null, false, component);
  }

  public static ActChangingRatioBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActChangingRatioBinding bindView(@NonNull View view, @Nullable Object component) {
    return (ActChangingRatioBinding)bind(component, view, AppResources.Layout.act_changing_ratio);
  }
}
