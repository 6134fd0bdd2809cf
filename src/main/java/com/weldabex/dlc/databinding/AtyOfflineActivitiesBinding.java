/*
 * Declares the data-binding type for the aty_offline_activities layout. It has public final fields
 * for the layout's views, filled once through the protected constructor, and static inflate and
 * bind entry points. Every inflate path ends in ViewDataBinding.inflateInternal with the layout's
 * resource id. The overloads without a component fall back to DataBindingUtil's default component,
 * and bind casts the binding the library creates for the given view to this type.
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
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.weldabex.dlc.AppResources;

public abstract class AtyOfflineActivitiesBinding extends ViewDataBinding {
  /** Further views of the layout, under the names the screen uses. */
  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.TextView textView;

  @NonNull
  public final android.widget.ImageView publishIcon;

  @NonNull
  public final android.widget.ImageView strategyIcon;

  @NonNull
  public final android.widget.ImageView addButton;

  @NonNull
  public final android.widget.TextView publishButton;

  @NonNull
  public final TextView btnPublishAct;

  @NonNull
  public final ImageView ivPuAdd;

  @NonNull
  public final ImageView ivStrategy;

  @NonNull
  public final RelativeLayout llTitle;

  @NonNull
  public final ImageView publishIv;

  @NonNull
  public final RecyclerView recyclerviewList;

  /**
   * The layout's root view; AtyOfflineActivitiesBindingImpl fills it from slot 0 of the mapped
   * views.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final TextView textView2;

  /**
   * Parameter order is the contract with AtyOfflineActivitiesBindingImpl, which passes views by
   * position. The nine views named after the layout's ids come first, then the seven under the
   * screen's names, so adding or moving a view means changing both lists together.
   * _localFieldCount is the number of observed fields the subclass tracks, and
   * AtyOfflineActivitiesBindingImpl passes 0.
   */
  protected AtyOfflineActivitiesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnPublishAct, ImageView ivPuAdd, ImageView ivStrategy, RelativeLayout llTitle,
      ImageView publishIv, RecyclerView recyclerviewList, LinearLayout rootLayout,
      SwipeRefreshLayout swipeLayout, TextView textView2,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.TextView textView, android.widget.ImageView publishIcon, android.widget.ImageView strategyIcon, android.widget.ImageView addButton, android.widget.TextView publishButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.swipeRefresh = swipeRefresh;
    this.recyclerView = recyclerView;
    this.textView = textView;
    this.publishIcon = publishIcon;
    this.strategyIcon = strategyIcon;
    this.addButton = addButton;
    this.publishButton = publishButton;
    this.btnPublishAct = btnPublishAct;
    this.ivPuAdd = ivPuAdd;
    this.ivStrategy = ivStrategy;
    this.llTitle = llTitle;
    this.publishIv = publishIv;
    this.recyclerviewList = recyclerviewList;
    this.rootLayout = rootLayout;
    this.swipeLayout = swipeLayout;
    this.textView2 = textView2;
  }

  @NonNull
  public static AtyOfflineActivitiesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and the default component, so the caller attaches the root itself.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AtyOfflineActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AtyOfflineActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads take the component as Object. inflateInternal inflates the layout
    // under root, attaches only when attachToRoot is true, and returns the binding for the new
    // view.
    return ViewDataBinding.<AtyOfflineActivitiesBinding>inflateInternal(inflater, AppResources.Layout.aty_offline_activities, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AtyOfflineActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AtyOfflineActivitiesBinding>inflateInternal(inflater, AppResources.Layout.aty_offline_activities, null, false, component);
  }

  /**
   * Expects the root view of aty_offline_activities; the binding the library returns for it is
   * cast to this type.
   */
  public static AtyOfflineActivitiesBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AtyOfflineActivitiesBinding bind(@NonNull View view, @Nullable Object component) {
    return (AtyOfflineActivitiesBinding)bind(component, view, AppResources.Layout.aty_offline_activities);
  }
}
