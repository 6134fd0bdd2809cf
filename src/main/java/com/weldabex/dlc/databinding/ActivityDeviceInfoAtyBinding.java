/*
 * Declares the data-binding class for the device info layout: five public view fields plus static
 * factories that route through the data binding library. Every inflate overload ends in
 * inflateInternal with this layout's id. Both bind overloads pass the view and layout id to the
 * library and cast what it returns. The shorter overloads of each pair fill in the default
 * component before delegating.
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
import androidx.recyclerview.widget.RecyclerView;

import com.weldabex.dlc.AppResources;

public abstract class ActivityDeviceInfoAtyBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView deviceAtyRv;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final TextView titleTV;

  /**
   * _localFieldCount tells the library how many observable fields to track for this binding;
   * subclasses pass the view references they have already mapped from the layout.
   */
  protected ActivityDeviceInfoAtyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView deviceAtyRv, ImageView imgBack, LinearLayout rootLayout,
      RelativeLayout title, TextView titleTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceAtyRv = deviceAtyRv;
    this.imgBack = imgBack;
    this.rootLayout = rootLayout;
    this.title = title;
    this.titleTV = titleTV;
  }

  @NonNull
  public static ActivityDeviceInfoAtyBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default component, which is null unless one has been set through
    // DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDeviceInfoAtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same as the one-argument form but lets the caller choose the parent and whether to attach.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDeviceInfoAtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The library inflates this layout and builds its binding; with attachToParent true the new
    // view is added to parent.
    return ViewDataBinding.<ActivityDeviceInfoAtyBinding>inflateInternal(inflater, AppResources.Layout.activity_device_info_aty, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivityDeviceInfoAtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDeviceInfoAtyBinding>inflateInternal(inflater, AppResources.Layout.activity_device_info_aty, null, false, component);
  }

  public static ActivityDeviceInfoAtyBinding bind(@NonNull View view) {
    // Fills in the default component and delegates.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeviceInfoAtyBinding bind(@NonNull View view, @Nullable Object component) {
    // The library chooses the binding from the layout id; the cast narrows its ViewDataBinding
    // result to this type.
    return (ActivityDeviceInfoAtyBinding)bind(component, view, AppResources.Layout.activity_device_info_aty);
  }
}
