/*
 * Abstract data-binding base for the activity_gp_maps layout. It holds an input field, a title
 * text, and titleBar, a nested binding for an included layout. The inflate overloads without a
 * component use DataBindingUtil's default component and forward to inflateInternal with this
 * layout's id. The bind overloads forward to ViewDataBinding.bind and cast the result to this
 * type.
 */
package com.weldabex.dlc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldabex.dlc.AppResources;

public abstract class ActivityGpMapsBinding extends ViewDataBinding {
  @NonNull
  public final EditText input;

  /**
   * Views of the included title layout are reached through this nested binding, as titleBar plus a
   * field of ViewCommonTitleBinding, not through fields on this class.
   */
  @NonNull
  public final ViewCommonTitleBinding titleBar;

  @NonNull
  public final TextView title;

  protected ActivityGpMapsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText input, ViewCommonTitleBinding titleBar, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.input = input;
    this.titleBar = titleBar;
    this.title = title;
  }

  @NonNull
  public static ActivityGpMapsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGpMapsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGpMapsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityGpMapsBinding>inflateInternal(inflater, AppResources.Layout.activity_gp_maps, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ActivityGpMapsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGpMapsBinding>inflateInternal(inflater, AppResources.Layout.activity_gp_maps, null, false, component);
  }

  public static ActivityGpMapsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGpMapsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding ViewDataBinding makes for activity_gp_maps is a subclass of
    // this type.
    return (ActivityGpMapsBinding)bind(component, view, AppResources.Layout.activity_gp_maps);
  }
}
