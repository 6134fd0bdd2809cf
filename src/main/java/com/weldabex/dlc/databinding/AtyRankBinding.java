/*
 * Gives typed access to the aty_rank layout: five TextViews, three ImageViews, three layout
 * containers, one divider and a NoScrollViewPager. The static inflate overloads build the view
 * tree, and the bind overloads wrap a root that is already inflated. Overloads without a component
 * pass DataBindingUtil's default to a deprecated overload, which calls the base class with the
 * layout id from AppResources.Layout and casts the result. The constructor stores each view once
 * in a final field.
 */
package com.weldabex.dlc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.views.NoScrollViewPager;

/**
 * Abstract with a protected constructor, so instances come only from inflate or bind.
 */
public abstract class AtyRankBinding extends ViewDataBinding {
  @NonNull
  public final TextView textFirst;

  @NonNull
  public final ImageView imageFirst;

  @NonNull
  public final LinearLayout layoutFirst;

  @NonNull
  public final TextView textSecond;

  @NonNull
  public final ImageView imageSecond;

  @NonNull
  public final View dividerFirst;

  @NonNull
  public final RelativeLayout layoutSecond;

  @NonNull
  public final LinearLayout layoutThird;

  @NonNull
  public final ImageView imageThird;

  @NonNull
  public final TextView textThird;

  @NonNull
  public final TextView textFourth;

  /**
   * Typed as the custom NoScrollViewPager; no adapter is attached here, so the calling code must
   * supply one before pages appear.
   */
  @NonNull
  public final NoScrollViewPager viewPager;

  @NonNull
  public final TextView textFifth;

  /**
   * Arguments are positional and several share a type, so their order must match the field each
   * one is assigned to. Otherwise views end up in the wrong fields with no compile error.
   */
  protected AtyRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textFirst, ImageView imageFirst, LinearLayout layoutFirst, TextView textSecond,
      ImageView imageSecond, View dividerFirst, RelativeLayout layoutSecond,
      LinearLayout layoutThird, ImageView imageThird, TextView textThird, TextView textFourth,
      NoScrollViewPager viewPager, TextView textFifth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textFirst = textFirst;
    this.imageFirst = imageFirst;
    this.layoutFirst = layoutFirst;
    this.textSecond = textSecond;
    this.imageSecond = imageSecond;
    this.dividerFirst = dividerFirst;
    this.layoutSecond = layoutSecond;
    this.layoutThird = layoutThird;
    this.imageThird = imageThird;
    this.textThird = textThird;
    this.textFourth = textFourth;
    this.viewPager = viewPager;
    this.textFifth = textFifth;
  }

  @NonNull
  public static AtyRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, using DataBindingUtil's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use DataBindingUtil to get the default component.
   */
  @Deprecated
  @NonNull
  public static AtyRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (AtyRankBinding)ViewDataBinding.inflateInternal(inflater, AppResources.Layout.aty_rank, null, false, bindingComponent);
  }

  @NonNull
  public static AtyRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToParent) {
    // attachToParent true adds the inflated root to root; false uses root only for the root's
    // layout params.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use DataBindingUtil to get the default component.
   */
  @Deprecated
  @NonNull
  public static AtyRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToParent, @Nullable Object bindingComponent) {
    return (AtyRankBinding)ViewDataBinding.inflateInternal(inflater, AppResources.Layout.aty_rank, root, attachToParent, bindingComponent);
  }

  public static AtyRankBinding bind(@NonNull View view) {
    // The view must be the root of an inflated aty_rank layout, because that layout id is what the
    // base bind receives.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use DataBindingUtil to get the default component.
   */
  @Deprecated
  public static AtyRankBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (AtyRankBinding)bind(bindingComponent, view, AppResources.Layout.aty_rank);
  }
}
