/*
 * Declares the views of a vehicle list screen and the static factories that inflate or attach its
 * binding. The title bar is held as a nested binding for an included layout, and the list and the
 * empty-state views are plain views. The overloads without a component take DataBindingUtil's
 * default component and end in ViewDataBinding.inflateInternal or bind with the aty_my_car layout
 * id, which picks the concrete subclass that fills the final fields.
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
 * Binding for aty_my_car: the title bar, the bound vehicles, and the notice shown when none is bound.
 */
public abstract class AtyMyCarBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout rootLayout;

  /**
   * A binding for the included title layout rather than a view. Its own fields expose the title
   * bar's views.
   */
  @NonNull
  public final com.weldabex.dlc.databinding.ViewCommonTitleBinding commonTitle;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView myCarRv;

  /**
   * The container for the empty state. Showing or hiding it is left to the code using this
   * binding.
   */
  @NonNull
  public final android.widget.LinearLayout nullDataLayout;

  @NonNull
  public final android.widget.TextView noBindText;

  /**
   * The parameters follow the order in which the subclass casts slots 0 to 4.
   */
  protected AtyMyCarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout rootLayout, com.weldabex.dlc.databinding.ViewCommonTitleBinding commonTitle, androidx.recyclerview.widget.RecyclerView myCarRv, android.widget.LinearLayout nullDataLayout, android.widget.TextView noBindText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.commonTitle = commonTitle;
    this.myCarRv = myCarRv;
    this.nullDataLayout = nullDataLayout;
    this.noBindText = noBindText;
  }

  @NonNull
  public static AtyMyCarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AtyMyCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AtyMyCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides both the views inflated and the binding type returned.
    return ViewDataBinding.inflateInternal(inflater, AppResources.Layout.aty_my_car, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AtyMyCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, AppResources.Layout.aty_my_car, null, false, component);
  }

  /**
   * view must be the root of an inflated aty_my_car layout.
   */
  public static AtyMyCarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AtyMyCarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the mapper creates the binding registered for this layout id.
    return (AtyMyCarBinding)ViewDataBinding.bind(component, view, AppResources.Layout.aty_my_car);
  }
}
