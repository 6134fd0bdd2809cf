/*
 * Exposes non-null references to the identified views of the frgm_car_three2 layout, among them a
 * line chart, a RecyclerView and three LinearLayout sections, and provides the static inflate and
 * bind entry points that create it. The overloads without a component fetch
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads, which call
 * inflateInternal or bind with the frgm_car_three2 layout id.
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

import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.fragment.carmanager.MLineChart;
import com.weldabex.dlc.views.MainTitleView;
import com.weldabex.dlc.views.StatusBarView;

public abstract class FrgmCarThree2Binding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout containerLayout;

  @NonNull
  public final ImageView leftImage;

  @NonNull
  public final ImageView rightImage;

  @NonNull
  public final MLineChart lineChart;

  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final LinearLayout secondLayout;

  @NonNull
  public final LinearLayout thirdLayout;

  @NonNull
  public final MainTitleView titleView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final StatusBarView statusBarView;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final TextView textThree;

  @NonNull
  public final TextView textFour;

  @NonNull
  public final TextView textFive;

  /**
   * Called by the concrete subclass. The arguments must follow this parameter order: many share a
   * type, for example the six TextView parameters titleText and textOne to textFive, so a swap
   * would compile but bind the wrong views.
   */
  protected FrgmCarThree2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout containerLayout, ImageView leftImage, ImageView rightImage,
      MLineChart lineChart, LinearLayout firstLayout, LinearLayout secondLayout,
      LinearLayout thirdLayout, MainTitleView titleView, TextView titleText,
      RelativeLayout contentLayout, RecyclerView recyclerView, StatusBarView statusBarView,
      TextView textOne, TextView textTwo, TextView textThree, TextView textFour, TextView textFive) {
    // The superclass receives the component, root and observable slot count before any view field
    // is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLayout;
    this.leftImage = leftImage;
    this.rightImage = rightImage;
    this.lineChart = lineChart;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.thirdLayout = thirdLayout;
    this.titleView = titleView;
    this.titleText = titleText;
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
    this.statusBarView = statusBarView;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.textFour = textFour;
    this.textFive = textFive;
  }

  @NonNull
  public static FrgmCarThree2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no layout params until it is added to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FrgmCarThree2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FrgmCarThree2Binding>inflateInternal(inflater, AppResources.Layout.frgm_car_three2, null, false, component);
  }

  @NonNull
  public static FrgmCarThree2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the tree is added to root now; with a null root nothing is
    // attached and no layout params are applied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FrgmCarThree2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FrgmCarThree2Binding>inflateInternal(inflater, AppResources.Layout.frgm_car_three2, root, attachToRoot, component);
  }

  public static FrgmCarThree2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrgmCarThree2Binding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an inflated frgm_car_three2 tree, because the lookup is keyed
    // on that layout id; the cast assumes the library maps that layout to a subclass of this type.
    return (FrgmCarThree2Binding)bind(component, view, AppResources.Layout.frgm_car_three2);
  }
}
