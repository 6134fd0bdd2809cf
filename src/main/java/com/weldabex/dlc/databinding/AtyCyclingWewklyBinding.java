/*
 * Base type for the weekly cycling list screen. It holds its seven views as final fields and
 * offers static inflate and bind methods for the aty_cycling_wewkly layout. The short variants
 * fill in DataBindingUtil's default component and pass to the deprecated variants, which call
 * ViewDataBinding.inflateInternal or bind.
 */
package com.weldabex.dlc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class AtyCyclingWewklyBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final ImageView publishImage;

  @NonNull
  public final RecyclerView recyclerList;

  /**
   * Unlike most views here, the root of the layout is exposed as a public field.
   */
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * The refresh container that wraps recyclerList in the layout.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final TextView timeText;

  /**
   * The subclass must supply the views in this exact parameter order. _localFieldCount tells the
   * base class how many observed members to track.
   */
  protected AtyCyclingWewklyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout titleLayout, ImageView publishImage, RecyclerView recyclerList,
      LinearLayout rootLayout, SwipeRefreshLayout swipeRefresh, TextView headerText,
      TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleLayout = titleLayout;
    this.publishImage = publishImage;
    this.recyclerList = recyclerList;
    this.rootLayout = rootLayout;
    this.swipeRefresh = swipeRefresh;
    this.headerText = headerText;
    this.timeText = timeText;
  }

  @NonNull
  public static AtyCyclingWewklyBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AtyCyclingWewklyBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is built with no parent and not attached, so no parent layout params apply.
    return ViewDataBinding.<AtyCyclingWewklyBinding>inflateInternal(inflater, com.weldabex.dlc.AppResources.Layout.aty_cycling_wewkly, null, false, component);
  }

  @NonNull
  public static AtyCyclingWewklyBinding inflateViewInGroup(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent is used for layout params, and the root is attached only if attachToRoot is true.
    return inflateViewInGroupWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AtyCyclingWewklyBinding inflateViewInGroupWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<AtyCyclingWewklyBinding>inflateInternal(inflater, com.weldabex.dlc.AppResources.Layout.aty_cycling_wewkly, root, attachToRoot, component);
  }

  public static AtyCyclingWewklyBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AtyCyclingWewklyBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view whose layout is aty_cycling_wewkly.
    return (AtyCyclingWewklyBinding)bind(component, view, com.weldabex.dlc.AppResources.Layout.aty_cycling_wewkly);
  }
}
