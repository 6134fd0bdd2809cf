/*
 * Holds the views of the frgm_car_two layout as final fields, including a nested binding for an
 * included title layout. A subclass sets these fields once through the protected constructor. The
 * static inflate and bind methods all hand the frgm_car_two layout id to ViewDataBinding's
 * inflateInternal or bind. When no component is given, they use the default component from
 * DataBindingUtil.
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
import com.weldabex.dlc.views.MainTitleView;
import com.weldabex.dlc.views.NoScrollGridView;

public abstract class FrgmCarTwoBinding extends ViewDataBinding {


  @NonNull
  public final NoScrollGridView carDataGridView;

  @NonNull
  public final NoScrollGridView carTwoGridView;

  @NonNull
  public final MainTitleView mainTitleView;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * This is the binding of an included layout, not a plain view; its own views are reached through
   * it.
   */
  @NonNull
  public final ViewCommonTitleBinding commonTitle;

  @NonNull
  public final TextView tvUpdateTime;

  @NonNull
  public final ImageView unicycleImg;

  /**
   * The parameters are not in field order: commonTitle comes sixth, so a subclass must pass its
   * arguments in this sequence.
   */
  protected FrgmCarTwoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NoScrollGridView carDataGridView, NoScrollGridView carTwoGridView,
      MainTitleView mainTitleView, TextView nameTv, LinearLayout rootLayout,
      ViewCommonTitleBinding commonTitle, TextView tvUpdateTime, ImageView unicycleImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carDataGridView = carDataGridView;
    this.carTwoGridView = carTwoGridView;
    this.mainTitleView = mainTitleView;
    this.nameTv = nameTv;
    this.rootLayout = rootLayout;
    this.commonTitle = commonTitle;
    this.tvUpdateTime = tvUpdateTime;
    this.unicycleImg = unicycleImg;
  }

  @NonNull
  public static FrgmCarTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FrgmCarTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgmCarTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<FrgmCarTwoBinding>inflateInternal(inflater, AppResources.Layout.frgm_car_two, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FrgmCarTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null, so the layout params declared on the XML root are not applied.
    return ViewDataBinding.<FrgmCarTwoBinding>inflateInternal(inflater, AppResources.Layout.frgm_car_two, null, false, component);
  }

  public static FrgmCarTwoBinding bind(@NonNull View view) {
    // Binds a view that already exists instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrgmCarTwoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from frgm_car_two, whose layout id selects the
    // binding class.
    return (FrgmCarTwoBinding) bind(component, view, AppResources.Layout.frgm_car_two);
  }
}
