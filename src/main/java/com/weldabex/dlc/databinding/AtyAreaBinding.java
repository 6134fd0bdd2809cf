/*
 * Binds the aty_area layout, whose only exposed view is a ListView. It is created through the
 * static inflate and bind factories, which pass this layout's id to ViewDataBinding.
 */
package com.weldabex.dlc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldabex.dlc.AppResources;

public abstract class AtyAreaBinding extends ViewDataBinding {
  @NonNull
  public final ListView listView;

  /**
   * Stores the single ListView argument in its final field after ViewDataBinding receives the
   * component, root view and _localFieldCount.
   */
  protected AtyAreaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListView listView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listView = listView;
  }

  @NonNull
  public static AtyAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes DataBindingUtil's default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AtyAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (AtyAreaBinding)ViewDataBinding.inflateInternal(inflater, AppResources.Layout.aty_area, root, attachToRoot, component);
  }

  @NonNull
  public static AtyAreaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null root and no attach, leaving the caller to add the root view to a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AtyAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (AtyAreaBinding)ViewDataBinding.inflateInternal(inflater, AppResources.Layout.aty_area, null, false, component);
  }

  public static AtyAreaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method is deprecated. Use {@link #bind(android.view.View)}
   */
  @Deprecated
  public static AtyAreaBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from aty_area; the cast assumes that layout.
    return (AtyAreaBinding)ViewDataBinding.bind(component, view, AppResources.Layout.aty_area);
  }
}
