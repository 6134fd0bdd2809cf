/*
 * Holds the 17 views of the aty_moving_search layout as final fields and offers static factories
 * that either inflate that layout or bind an existing view of it. A subclass fills the fields once
 * through the protected constructor, passing its local field count straight on to ViewDataBinding.
 * Every factory names aty_moving_search, and the overloads without a component use the default one
 * from DataBindingUtil.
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
import com.weldabex.dlc.views.ClearEditText;
import com.weldabex.dlc.views.NoScrollListView;
import com.weldabex.dlc.views.StatusBarView;

public abstract class AtyMovingSearchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ImageView clearIcon;

  @NonNull
  public final LinearLayout searchBarLayout;

  /**
   * resultList, historyList and hotList all share the NoScrollListView type, so the compiler will
   * not catch an argument mix-up among them.
   */
  @NonNull
  public final NoScrollListView resultList;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView searchText;

  @NonNull
  public final LinearLayout historyLayout;

  @NonNull
  public final TextView clearHistoryText;

  @NonNull
  public final LinearLayout hotLayout;

  @NonNull
  public final LinearLayout resultLayout;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final StatusBarView statusBar;

  @NonNull
  public final ClearEditText keywordInput;

  @NonNull
  public final NoScrollListView historyList;

  @NonNull
  public final NoScrollListView hotList;

  @NonNull
  public final TextView submitText;

  /**
   * Parameters of the same type, such as the five TextViews or the five LinearLayouts, can be
   * swapped without a compile error. Their order here must match the arguments the subclass
   * passes.
   */
  protected AtyMovingSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIcon, ImageView clearIcon, LinearLayout searchBarLayout,
      NoScrollListView resultList, TextView cancelText, TextView searchText,
      LinearLayout historyLayout, TextView clearHistoryText, LinearLayout hotLayout,
      LinearLayout resultLayout, TextView emptyText, LinearLayout contentLayout,
      StatusBarView statusBar, ClearEditText keywordInput, NoScrollListView historyList,
      NoScrollListView hotList, TextView submitText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.clearIcon = clearIcon;
    this.searchBarLayout = searchBarLayout;
    this.resultList = resultList;
    this.cancelText = cancelText;
    this.searchText = searchText;
    this.historyLayout = historyLayout;
    this.clearHistoryText = clearHistoryText;
    this.hotLayout = hotLayout;
    this.resultLayout = resultLayout;
    this.emptyText = emptyText;
    this.contentLayout = contentLayout;
    this.statusBar = statusBar;
    this.keywordInput = keywordInput;
    this.historyList = historyList;
    this.hotList = hotList;
    this.submitText = submitText;
  }

  @NonNull
  public static AtyMovingSearchBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AtyMovingSearchBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If root is null, the view is not attached and attachToRoot has no effect.
    return ViewDataBinding.<AtyMovingSearchBinding>inflateInternal(inflater, AppResources.Layout.aty_moving_search, root, attachToRoot, component);
  }

  @NonNull
  public static AtyMovingSearchBinding inflateView(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the returned root view itself.
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AtyMovingSearchBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves the same as passing a null root and false to the four-argument overload.
    return ViewDataBinding.<AtyMovingSearchBinding>inflateInternal(inflater, AppResources.Layout.aty_moving_search, null, false, component);
  }

  /**
   * Inflates nothing. The view must already come from aty_moving_search.
   */
  public static AtyMovingSearchBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AtyMovingSearchBinding bindView(@NonNull View view, @Nullable Object component) {
    // The cast holds because bind is given aty_moving_search, the layout this class is made for.
    return (AtyMovingSearchBinding)bind(component, view, AppResources.Layout.aty_moving_search);
  }
}
