/*
 * Exposes the title bar binding and the vehicle RecyclerView for the aty_all_vehicles layout. Its
 * static factories either inflate that layout or bind a view that already exists. Each factory
 * reaches ViewDataBinding.inflateInternal or the library's bind lookup, which chooses the concrete
 * subclass for the layout id.
 */
package com.weldabex.dlc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weldabex.dlc.AppResources;

public abstract class AtyAllVehiclesBinding extends ViewDataBinding {
  /**
   * A child binding for the included title bar; the root LinearLayout is not exposed here and
   * stays private to the subclass.
   */
  @NonNull
  public final ViewCommonTitleBinding commonTitle;

  @NonNull
  public final RecyclerView vehicleList;

  /**
   * Views arrive already cast by the subclass; the base constructor records how many fields are
   * observed.
   */
  protected AtyAllVehiclesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewCommonTitleBinding commonTitle, RecyclerView vehicleList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonTitle = commonTitle;
    this.vehicleList = vehicleList;
  }

  /**
   * Uses the default component set on DataBindingUtil, which may be null when none was installed.
   */
  @NonNull
  public static AtyAllVehiclesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AtyAllVehiclesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AtyAllVehiclesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root; the binding is returned
    // either way.
    return ViewDataBinding.<AtyAllVehiclesBinding>inflateInternal(inflater, AppResources.Layout.aty_all_vehicles, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AtyAllVehiclesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AtyAllVehiclesBinding>inflateInternal(inflater, AppResources.Layout.aty_all_vehicles, null, false, component);
  }

  public static AtyAllVehiclesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AtyAllVehiclesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from aty_all_vehicles, because the lookup is keyed
    // by that layout id.
    return (AtyAllVehiclesBinding)bind(component, view, AppResources.Layout.aty_all_vehicles);
  }
}
