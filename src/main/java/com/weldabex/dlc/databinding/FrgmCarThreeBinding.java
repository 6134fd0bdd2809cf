/*
 * Holds the views of the frgm_car_three layout as final fields, each set once by the constructor,
 * which only a subclass calls with views it has already located. The static factories either
 * inflate that layout or bind a view already inflated from it. All overloads pass the layout id to
 * ViewDataBinding.inflateInternal or bind. The forms without a component use
 * DataBindingUtil.getDefaultComponent().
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.fragment.carmanager.MLineChart;
import com.weldabex.dlc.views.MainTitleView;

public abstract class FrgmCarThreeBinding extends ViewDataBinding {
  /**
   * This is the binding of an included layout, not a plain view; it carries its own views and its
   * own pending-binding state.
   */
  @NonNull
  public final ViewCommonTitleBinding commonTitle;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final MLineChart lineChart;

  @NonNull
  public final LinearLayout llSelect;

  @NonNull
  public final MainTitleView mainTitleView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView rvSelect;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final TextView tvWeek;

  /**
   * The parameters are not in field order: commonTitle comes seventh, so a subclass must pass its
   * arguments in exactly this sequence.
   */
  protected FrgmCarThreeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSelect, MLineChart lineChart, LinearLayout llSelect, MainTitleView mainTitleView,
      ConstraintLayout rootLayout, RecyclerView rvSelect, ViewCommonTitleBinding commonTitle,
      TextView tvDay, TextView tvMonth, TextView tvSelect, TextView tvWeek) {
    // _localFieldCount tells the superclass how many observable local fields the subclass will
    // watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelect = ivSelect;
    this.lineChart = lineChart;
    this.llSelect = llSelect;
    this.mainTitleView = mainTitleView;
    this.rootLayout = rootLayout;
    this.rvSelect = rvSelect;
    this.commonTitle = commonTitle;
    this.tvDay = tvDay;
    this.tvMonth = tvMonth;
    this.tvSelect = tvSelect;
    this.tvWeek = tvWeek;
  }

  @NonNull
  public static FrgmCarThreeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FrgmCarThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent only supplies layout params; with true the inflated view
    // is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgmCarThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FrgmCarThreeBinding>inflateInternal(inflater, AppResources.Layout.frgm_car_three, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FrgmCarThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null, so the layout params declared on the XML root are not applied.
    return ViewDataBinding.<FrgmCarThreeBinding>inflateInternal(inflater, AppResources.Layout.frgm_car_three, null, false, component);
  }

  public static FrgmCarThreeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrgmCarThreeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from frgm_car_three, whose layout id selects the
    // binding class.
    return (FrgmCarThreeBinding) bind(component, view, AppResources.Layout.frgm_car_three);
  }
}
