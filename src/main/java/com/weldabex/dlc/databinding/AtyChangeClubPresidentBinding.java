/*
 * Holds typed references to six views of the club-president change layout and offers static
 * factories that either inflate that layout or wrap views already inflated from it. Each inflating
 * factory ends in ViewDataBinding.inflateInternal and each wrapping one ends in bind, both keyed
 * by AppResources.Layout.aty_change_club_president. The variants that take no component first fill
 * in DataBindingUtil's default component. The protected constructor only stores the views it
 * receives, so the subclass that calls it decides which view fills which field.
 */
package com.weldabex.dlc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weldabex.dlc.AppResources;

public abstract class AtyChangeClubPresidentBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final ImageView publishIv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView saveIv;

  @NonNull
  public final TextView titleText;

  /**
   * Subclasses pass the views already cast. _localFieldCount goes straight to ViewDataBinding,
   * which sizes its table of observed fields from it.
   */
  protected AtyChangeClubPresidentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout titleLayout, ImageView publishIv, RecyclerView recyclerView,
      ConstraintLayout rootLayout, ImageView saveIv, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleLayout = titleLayout;
    this.publishIv = publishIv;
    this.recyclerView = recyclerView;
    this.rootLayout = rootLayout;
    this.saveIv = saveIv;
    this.titleText = titleText;
  }

  @NonNull
  public static AtyChangeClubPresidentBinding inflateView(@NonNull LayoutInflater inflater) {
    // With no parent, the root view is not attached and gets no layout params from a container.
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AtyChangeClubPresidentBinding inflateViewWithParent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is non-null and attachToParent is false, the parent only supplies layout params
    // for the root. When attachToParent is true, the root is also added to the parent.
    return inflateView(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AtyChangeClubPresidentBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AtyChangeClubPresidentBinding>inflateInternal(inflater, AppResources.Layout.aty_change_club_president, null, false, component);
  }

  @Deprecated
  @NonNull
  public static AtyChangeClubPresidentBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<AtyChangeClubPresidentBinding>inflateInternal(inflater, AppResources.Layout.aty_change_club_president, parent, attachToParent, component);
  }

  public static AtyChangeClubPresidentBinding bindView(@NonNull View view) {
    // Wraps views that already exist instead of inflating new ones.
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AtyChangeClubPresidentBinding bindView(@NonNull View view,
      @Nullable Object component) {
    return bind(component, view, AppResources.Layout.aty_change_club_president);
  }
}
