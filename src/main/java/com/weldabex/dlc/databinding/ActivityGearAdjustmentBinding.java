/*
 * Abstract data-binding base for the activity_gear_adjustment layout. It declares one public final
 * field for each view with an id, and a constructor that fills them.
 * ActivityGearAdjustmentBindingImpl in this package extends it and supplies the views. The static
 * inflate and bind methods route through ViewDataBinding with this layout's resource id. They use
 * DataBindingUtil's default component unless a component is passed explicitly.
 */
package com.weldabex.dlc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.views.SeekbarView;

public abstract class ActivityGearAdjustmentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout backFl;

  @NonNull
  public final TextView gear1Tv;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout linearLayout9;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SeekbarView seekbarP1;

  @NonNull
  public final SeekbarView seekbarP2;

  @NonNull
  public final SeekbarView seekbarP3;

  @NonNull
  public final RelativeLayout titleRl;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tv1;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable local fields.
   * ActivityGearAdjustmentBindingImpl passes 0 because this layout observes none.
   */
  protected ActivityGearAdjustmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout backFl, TextView gear1Tv, ImageView imgBack, LinearLayout linearLayout9,
      RecyclerView rv, SeekbarView seekbarP1, SeekbarView seekbarP2, SeekbarView seekbarP3,
      RelativeLayout titleRl, TextView titleTv, TextView tv1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backFl = backFl;
    this.gear1Tv = gear1Tv;
    this.imgBack = imgBack;
    this.linearLayout9 = linearLayout9;
    this.rv = rv;
    this.seekbarP1 = seekbarP1;
    this.seekbarP2 = seekbarP2;
    this.seekbarP3 = seekbarP3;
    this.titleRl = titleRl;
    this.titleTv = titleTv;
    this.tv1 = tv1;
  }

  @NonNull
  public static ActivityGearAdjustmentBinding inflate(@NonNull LayoutInflater inflater) {
    // The non-deprecated overloads only fill in DataBindingUtil.getDefaultComponent() and forward
    // to the deprecated ones, which do the work.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGearAdjustmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGearAdjustmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent is passed straight to inflateInternal, which handles the attach itself rather
    // than calling addView separately.
    return ViewDataBinding.<ActivityGearAdjustmentBinding>inflateInternal(inflater, AppResources.Layout.activity_gear_adjustment, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ActivityGearAdjustmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGearAdjustmentBinding>inflateInternal(inflater, AppResources.Layout.activity_gear_adjustment, null, false, component);
  }

  public static ActivityGearAdjustmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGearAdjustmentBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns a general ViewDataBinding. This cast relies on the binding made
    // for this layout id being an ActivityGearAdjustmentBinding subclass.
    return (ActivityGearAdjustmentBinding)bind(component, view, AppResources.Layout.activity_gear_adjustment);
  }
}
