/*
 * Holds typed references to the views of the aty_manten layout and offers static factories that
 * inflate it or attach to an existing view. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with the aty_manten layout id, and both bind overloads end in
 * ViewDataBinding.bind with that same id. The protected constructor stores each view once in a
 * final field, so only a subclass can build an instance.
 */
package com.weldabex.dlc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldabex.dlc.AppResources;

/**
 * Binding for aty_manten: the title bar and the two rows (maintenance, repair), each with its label
 * and arrow.
 */
public abstract class AtyMantenBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final ViewCommonTitleBinding titleBar;

  @NonNull
  public final LinearLayout llProductMaintenance;

  @NonNull
  public final TextView tvProductMaintenance;

  @NonNull
  public final ImageView ivArrowMaintenance;

  @NonNull
  public final LinearLayout llProductRiparazione;

  @NonNull
  public final TextView tvProductRiparazione;

  @NonNull
  public final ImageView ivArrowRiparazione;

  /**
   * The subclass passes the views in its slot order. _localFieldCount goes to ViewDataBinding,
   * which uses it to size the set of observable fields it tracks.
   */
  protected AtyMantenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutRoot, ViewCommonTitleBinding titleBar, LinearLayout llProductMaintenance,
      TextView tvProductMaintenance, ImageView ivArrowMaintenance, LinearLayout llProductRiparazione,
      TextView tvProductRiparazione, ImageView ivArrowRiparazione) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRoot = layoutRoot;
    this.titleBar = titleBar;
    this.llProductMaintenance = llProductMaintenance;
    this.tvProductMaintenance = tvProductMaintenance;
    this.ivArrowMaintenance = ivArrowMaintenance;
    this.llProductRiparazione = llProductRiparazione;
    this.tvProductRiparazione = tvProductRiparazione;
    this.ivArrowRiparazione = ivArrowRiparazione;
  }

  /**
   * Fetches the library's default component, as the three-argument inflate and the one-argument
   * bind also do, and passes it to the component overload.
   */
  @NonNull
  public static AtyMantenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AtyMantenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root and attachToRoot keep their usual LayoutInflater meaning: a non-null root with false
   * supplies layout params without adding the view.
   */
  @Deprecated
  @NonNull
  public static AtyMantenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, AppResources.Layout.aty_manten, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument form with a null parent and attachToRoot false, so the returned tree
   * is detached and gets no parent layout params.
   */
  @Deprecated
  @NonNull
  public static AtyMantenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, AppResources.Layout.aty_manten, null, false, component);
  }

  public static AtyMantenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up or creates the binding for view under the aty_manten layout id and casts it to this
   * type.
   */
  @Deprecated
  public static AtyMantenBinding bind(@NonNull View view, @Nullable Object component) {
    return (AtyMantenBinding)ViewDataBinding.bind(component, view, AppResources.Layout.aty_manten);
  }
}
