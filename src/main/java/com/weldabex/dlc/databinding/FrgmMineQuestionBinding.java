/*
 * Abstract data-binding base for the frgm_mine_question layout that exposes a text view, a
 * RecyclerView and a SwipeRefreshLayout as final fields. The static inflate and bind overloads
 * pass the layout id to ViewDataBinding.inflateInternal or to the base bind method. Overloads
 * without a component argument use DataBindingUtil.getDefaultComponent(). Subclasses supply the
 * views and the count of observable fields through the protected constructor.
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

public abstract class FrgmMineQuestionBinding extends ViewDataBinding {

  /**
   * _localFieldCount tells the base class how many observable fields to track; the subclass here
   * passes 0.
   */
  protected FrgmMineQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView noDataText, RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noDataText = noDataText;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  @NonNull
  public final TextView noDataText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public static FrgmMineQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component set on DataBindingUtil, which may be null when none was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgmMineQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the root is neither attached nor given layout params
    // from a container.
    return ViewDataBinding.<FrgmMineQuestionBinding>inflateInternal(inflater, AppResources.Layout.frgm_mine_question, null, false, component);
  }

  @NonNull
  public static FrgmMineQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers do not need to touch the deprecated
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgmMineQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, root must be non-null and receives the inflated view.
    return ViewDataBinding.<FrgmMineQuestionBinding>inflateInternal(inflater, AppResources.Layout.frgm_mine_question, root, attachToRoot, component);
  }

  public static FrgmMineQuestionBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrgmMineQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by the frgm_mine_question layout id, and the result is cast to this
    // abstract type.
    return (FrgmMineQuestionBinding)bind(component, view, AppResources.Layout.frgm_mine_question);
  }
}
