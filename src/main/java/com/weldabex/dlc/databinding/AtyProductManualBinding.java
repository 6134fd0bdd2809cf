/*
 * Gives typed access to the root, the included title binding and the two RecyclerViews of
 * aty_product_manual, together with static factories. Overloads without a component use
 * DataBindingUtil's default and forward to the deprecated overloads. Those call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * AppResources.Layout.aty_product_manual. The concrete subclass fills the fields through the
 * protected constructor.
 */
package com.weldabex.dlc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldabex.dlc.AppResources;

/**
 * Binding for aty_product_manual: the title bar and the manuals of the scooters and of the unicycles.
 */
public abstract class AtyProductManualBinding extends ViewDataBinding {
  /**
   * Filled from slot 0, the layout's root LinearLayout.
   */
  @NonNull
  public final android.widget.LinearLayout rootView;

  /**
   * A nested binding, not a view; its views are reached through its own fields.
   */
  @NonNull
  public final com.weldabex.dlc.databinding.ViewCommonTitleBinding titleBinding;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvScooter;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvUnicycle;

  /**
   * The subclass passes 1 local field, used for the title binding.
   */
  protected AtyProductManualBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout rootView, com.weldabex.dlc.databinding.ViewCommonTitleBinding titleBinding, androidx.recyclerview.widget.RecyclerView rvScooter, androidx.recyclerview.widget.RecyclerView rvUnicycle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootView = rootView;
    this.titleBinding = titleBinding;
    this.rvScooter = rvScooter;
    this.rvUnicycle = rvUnicycle;
  }

  @NonNull
  public static AtyProductManualBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload with a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AtyProductManualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the tree to root; false uses root only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AtyProductManualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result type is inferred, so a layout mapping to another binding class fails with a cast
    // error here.
    return ViewDataBinding.inflateInternal(inflater, AppResources.Layout.aty_product_manual, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AtyProductManualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, AppResources.Layout.aty_product_manual, null, false, component);
  }

  public static AtyProductManualBinding bind(@NonNull View view) {
    // view must be the root of an inflated aty_product_manual tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AtyProductManualBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class, and the cast assumes it is this one.
    return (AtyProductManualBinding)ViewDataBinding.bind(component, view, AppResources.Layout.aty_product_manual);
  }
}
