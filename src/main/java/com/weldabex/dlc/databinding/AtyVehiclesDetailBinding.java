/*
 * Abstract data binding type for the aty_vehicles_detail layout, exposing the included title
 * binding, a root LinearLayout and a NoClickWebView. The inflate overloads funnel into
 * inflateInternal with that layout id, defaulting the component. The bind overloads cast the
 * result of the base-class lookup. Views and rebind state come from a concrete subclass.
 */
package com.weldabex.dlc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.views.NoClickWebView;

/**
 * The three fields are final and set once in the constructor.
 */
public abstract class AtyVehiclesDetailBinding extends ViewDataBinding {
  @NonNull
  public final ViewCommonTitleBinding titleBar;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final NoClickWebView vehiclesWebView;

  /**
   * The parameter order is title, root, web view; a subclass must pass its slots in that order.
   */
  protected AtyVehiclesDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewCommonTitleBinding titleBar, LinearLayout rootLayout, NoClickWebView vehiclesWebView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.rootLayout = rootLayout;
    this.vehiclesWebView = vehiclesWebView;
  }

  @NonNull
  public static AtyVehiclesDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent; default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AtyVehiclesDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Attaching adds the layout under root; without attaching, root only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AtyVehiclesDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Which concrete binding is built depends on the layout id; the result is typed to this class.
    return ViewDataBinding.<AtyVehiclesDetailBinding>inflateInternal(inflater, AppResources.Layout.aty_vehicles_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AtyVehiclesDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation with an explicit component.
    return ViewDataBinding.<AtyVehiclesDetailBinding>inflateInternal(inflater, AppResources.Layout.aty_vehicles_detail, null, false, component);
  }

  /**
   * Binds an existing view against AppResources.Layout.aty_vehicles_detail using the default component, and casts
   * the result to this type.
   */
  public static AtyVehiclesDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AtyVehiclesDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the ViewDataBinding returned by the base bind.
    return (AtyVehiclesDetailBinding)bind(component, view, AppResources.Layout.aty_vehicles_detail);
  }
}
