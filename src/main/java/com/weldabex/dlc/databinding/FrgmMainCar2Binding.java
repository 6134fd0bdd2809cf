/*
 * Declares the abstract data-binding type for frgm_main_car2, with public final references to its
 * views plus mineTop, the nested binding of an included layout; the protected constructor sets
 * them all once. Static inflate and bind go through ViewDataBinding with this layout id, using
 * DataBindingUtil's default component when none is given.
 */
package com.weldabex.dlc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.weldabex.dlc.AppResources;

public abstract class FrgmMainCar2Binding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout activityLoginChoice;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * A binding for an included layout, not a view; the included layout's own views are reached
   * through this object.
   */
  @NonNull
  public final ViewCommonTitleBinding mineTop;

  @NonNull
  public final ListView mineinfoLeft;

  @NonNull
  public final ListView mineinfoRight;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SimpleDraweeView rivMine;

  @NonNull
  public final RelativeLayout rlMineItemMine;

  @NonNull
  public final RelativeLayout rlMinePersonalInfo;

  @NonNull
  public final Button signOutImageButton;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  /**
   * Subclasses must supply the views in this order; mineTop arrives already built for the included
   * layout.
   */
  protected FrgmMainCar2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout activityLoginChoice, ImageView imageView1, ImageView imageView2,
      ImageView imageView3, LinearLayout linearLayout, ViewCommonTitleBinding mineTop,
      ListView mineinfoLeft, ListView mineinfoRight, ProgressBar progressBar,
      SimpleDraweeView rivMine, RelativeLayout rlMineItemMine, RelativeLayout rlMinePersonalInfo,
      Button signOutImageButton, TextView textView1, TextView textView2, TextView textView3,
      TextView textView4, TextView textView5, TextView textView6) {
    // _localFieldCount tells the superclass how many observable fields to track for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.activityLoginChoice = activityLoginChoice;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.linearLayout = linearLayout;
    this.mineTop = mineTop;
    this.mineinfoLeft = mineinfoLeft;
    this.mineinfoRight = mineinfoRight;
    this.progressBar = progressBar;
    this.rivMine = rivMine;
    this.rlMineItemMine = rlMineItemMine;
    this.rlMinePersonalInfo = rlMinePersonalInfo;
    this.signOutImageButton = signOutImageButton;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
  }

  @NonNull
  public static FrgmMainCar2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params for the inflated views and receives them only if attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgmMainCar2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated overload: the library inflates the layout id and returns the binding class
    // registered for it, using the given component.
    return ViewDataBinding.<FrgmMainCar2Binding>inflateInternal(inflater, AppResources.Layout.frgm_main_car2, root, attachToRoot, component);
  }

  @NonNull
  public static FrgmMainCar2Binding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with the default component; add getRoot() to a container afterwards.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgmMainCar2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument form with a null root and no attaching.
    return ViewDataBinding.<FrgmMainCar2Binding>inflateInternal(inflater, AppResources.Layout.frgm_main_car2, null, false, component);
  }

  public static FrgmMainCar2Binding bind(@NonNull View view) {
    // Wraps an existing view with the default component instead of inflating.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrgmMainCar2Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from frgm_main_car2, since the library picks the binding by the view's
    // layout tag and rejects other views.
    return ViewDataBinding.<FrgmMainCar2Binding>bind(component, view, AppResources.Layout.frgm_main_car2);
  }
}
