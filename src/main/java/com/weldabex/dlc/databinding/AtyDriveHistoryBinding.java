/*
 * Holds typed handles for the views of the aty_drive_history layout, along with the static
 * factories that inflate or bind it. The constructor stores each view the concrete subclass found,
 * then stores six of them a second time under alternate names, so each pair of names refers to the
 * same object. Every inflate overload reaches ViewDataBinding.inflateInternal with the
 * aty_drive_history layout id, and every bind overload reaches ViewDataBinding.bind. Overloads
 * that take no component use DataBindingUtil's default component.
 */
package com.weldabex.dlc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.views.StatusBarView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class AtyDriveHistoryBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout allLayout;

  @NonNull
  public final FrameLayout flBack;

  @NonNull
  public final SimpleDraweeView imgBack;

  @NonNull
  public final LinearLayout llDelSuccess;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final StatusBarView searchBarView;

  @NonNull
  public final SwipeMenuListView swipeMenuListView;

  @NonNull
  public final TextView tvTitle;

  /** Views under the names DriveHistoryAty uses for them. */
  @NonNull
  public final FrameLayout backButton;
  /**
   * An alias holds no view of its own. A change made through one name, such as visibility or a
   * click listener, is seen through the other, because both fields point to one object.
   */
  @NonNull
  public final SimpleDraweeView backImage;
  @NonNull
  public final LinearLayout deleteHintView;
  @NonNull
  public final SwipeMenuListView routeListView;
  @NonNull
  public final RelativeLayout titleLayout;
  @NonNull
  public final TextView titleText;

  /**
   * The parameter order is the contract with the subclass, which passes bindings array entries in
   * exactly this order. _localFieldCount is handed to the library unchanged.
   */
  protected AtyDriveHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout allLayout, FrameLayout flBack, SimpleDraweeView imgBack,
      LinearLayout llDelSuccess, SmartRefreshLayout refreshLayout, LinearLayout rootLayout,
      StatusBarView searchBarView, SwipeMenuListView swipeMenuListView, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allLayout = allLayout;
    this.flBack = flBack;
    this.imgBack = imgBack;
    this.llDelSuccess = llDelSuccess;
    this.refreshLayout = refreshLayout;
    this.rootLayout = rootLayout;
    this.searchBarView = searchBarView;
    this.swipeMenuListView = swipeMenuListView;
    this.tvTitle = tvTitle;
    // Aliases are assigned from the same parameters after the primary fields. refreshLayout,
    // rootLayout and searchBarView get no second name.
    this.backButton = flBack;
    this.backImage = imgBack;
    this.deleteHintView = llDelSuccess;
    this.routeListView = swipeMenuListView;
    // titleLayout is the allLayout view under another name, and titleText is tvTitle.
    this.titleLayout = allLayout;
    this.titleText = tvTitle;
  }

  @NonNull
  public static AtyDriveHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AtyDriveHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AtyDriveHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects both the XML to inflate and the binding class the library's mapper
    // creates for it.
    return androidx.databinding.ViewDataBinding.<AtyDriveHistoryBinding>inflateInternal(inflater, AppResources.Layout.aty_drive_history, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AtyDriveHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and with attachToRoot false, so the returned tree is detached.
    return androidx.databinding.ViewDataBinding.<AtyDriveHistoryBinding>inflateInternal(inflater, AppResources.Layout.aty_drive_history, null, false, component);
  }

  public static AtyDriveHistoryBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AtyDriveHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated aty_drive_history layout. The cast relies on the
    // library returning the binding registered for that layout id.
    return (AtyDriveHistoryBinding)bind(component, view, AppResources.Layout.aty_drive_history);
  }
}
