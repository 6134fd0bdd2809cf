/*
 * Declares the data binding type for the frgm_common_problem layout, exposing its two TextViews,
 * its RecyclerView and its SwipeRefreshLayout as final fields. Every inflate overload funnels into
 * ViewDataBinding.inflateInternal with this layout id, and both bind overloads funnel into
 * ViewDataBinding.bind, with the library supplying the concrete instance. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.weldabex.dlc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.weldabex.dlc.AppResources;

public abstract class FrgmCommonProblemBinding extends ViewDataBinding {
  @NonNull
  public final TextView noDataTv;

  @NonNull
  public final RecyclerView recyclerviewList;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvSelectCarType;

  /**
   * Protected so that only subclasses construct it; _localFieldCount is the number of observed
   * fields the subclass tracks, forwarded unchanged to ViewDataBinding.
   */
  protected FrgmCommonProblemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView noDataTv, RecyclerView recyclerviewList, SwipeRefreshLayout swipeRefreshLayout,
      TextView tvSelectCarType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noDataTv = noDataTv;
    this.recyclerviewList = recyclerviewList;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvSelectCarType = tvSelectCarType;
  }

  @NonNull
  public static FrgmCommonProblemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FrgmCommonProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FrgmCommonProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library call handles root and attachToRoot and returns the binding rather than the root
    // view.
    return ViewDataBinding.<FrgmCommonProblemBinding>inflateInternal(inflater, AppResources.Layout.frgm_common_problem, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FrgmCommonProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FrgmCommonProblemBinding>inflateInternal(inflater, AppResources.Layout.frgm_common_problem, null, false, component);
  }

  public static FrgmCommonProblemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrgmCommonProblemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to produce for view, and the result is cast to
    // this type.
    return (FrgmCommonProblemBinding)bind(component, view, AppResources.Layout.frgm_common_problem);
  }
}
