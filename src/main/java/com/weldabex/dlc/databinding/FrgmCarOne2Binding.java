/*
 * Holds typed, non-null references to each identified view of the frgm_car_one2 layout, so callers
 * reach them without findViewById, and offers static entry points that build an instance. The
 * inflate overloads inflate the layout through ViewDataBinding.inflateInternal, while bind wraps a
 * view tree that is already inflated. In both cases the data binding library creates the concrete
 * subclass, and its constructor fills every field once. Overloads without a component argument
 * fetch DataBindingUtil.getDefaultComponent() and delegate to the deprecated overload that takes
 * one. All creation therefore passes through three component-taking methods keyed on the same
 * layout id.
 */
package com.weldabex.dlc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.fragment.carmanager.MFrameLayout;
import com.weldabex.dlc.views.CircleProgress2;
import com.weldabex.dlc.views.MainTitleView;
import com.weldabex.dlc.views.NewPanelView;
import com.weldabex.dlc.views.NoScrollGridView2;
import com.weldabex.dlc.views.PanelView;

/**
 * Abstract so that the layout-specific subclass supplies the binding logic; this type only fixes
 * the set of views and the factory methods callers use.
 */
public abstract class FrgmCarOne2Binding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCarOneMenu2;

  @NonNull
  public final ConstraintLayout clOneFrgm;

  @NonNull
  public final MFrameLayout dragFL;

  @NonNull
  public final NoScrollGridView2 homeDataGv;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imgCarOneBasket;

  @NonNull
  public final ImageView imgCarOneLight;

  @NonNull
  public final ImageView imgCarOneLight2;

  @NonNull
  public final ImageView imgCarOneLock;

  @NonNull
  public final ImageView imgCarOneSuona;

  @NonNull
  public final ImageView imgCarOneSwitch;

  @NonNull
  public final LinearLayout llBreakDown;

  @NonNull
  public final LinearLayout llCarOneCreateTrajectoryRecoding;

  @NonNull
  public final LinearLayout llCarOneDsSet;

  @NonNull
  public final LinearLayout llCarOneHorizontalAlignment;

  @NonNull
  public final LinearLayout llCarOneLightSet;

  @NonNull
  public final LinearLayout llCarOneMenu1;

  @NonNull
  public final LinearLayout llCarOneMoreFeatures;

  @NonNull
  public final LinearLayout llCarOnePswSet;

  @NonNull
  public final LinearLayout llCarOneRealTimeData;

  @NonNull
  public final LinearLayout llHome;

  @NonNull
  public final LinearLayout llSlowDown;

  @NonNull
  public final MainTitleView mainTitleView;

  @NonNull
  public final TextView nameTV2;

  @NonNull
  public final NewPanelView newpanelView;

  @NonNull
  public final PanelView panelView;

  @NonNull
  public final RelativeLayout rlBg;

  @NonNull
  public final RelativeLayout rlShowCamera;

  @NonNull
  public final ProgressBar sbCarOneRemainKon;

  @NonNull
  public final ProgressBar sbCarOneRemainingPower;

  @NonNull
  public final ProgressBar sbCarOneRemainingPower1;

  @NonNull
  public final ProgressBar sbCarOneRemainingPower2;

  @NonNull
  public final SimpleDraweeView sdvHorn;

  @NonNull
  public final SimpleDraweeView sdvLock;

  @NonNull
  public final TextView speedTV;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView tvCarOneRemainKon;

  @NonNull
  public final TextView tvCarOneRemainingPower;

  @NonNull
  public final TextView tvCarOneRemainingPower2;

  @NonNull
  public final TextView tvLock;

  @NonNull
  public final TextView tvMaxSpeed;

  @NonNull
  public final TextView tvUnicyclePb;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvcCarOneCurrent;

  @NonNull
  public final TextView tvcCarOneMbTemp;

  @NonNull
  public final TextView tvcCarOnePower;

  @NonNull
  public final TextView tvcCarOneVoltage;

  @NonNull
  public final ImageView unicycleImg;

  @NonNull
  public final ImageView unicycleImg2;

  @NonNull
  public final CircleProgress2 unicyclePb;

  @NonNull
  public final TextView unicycleUnit;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  @NonNull
  public final View viewM1;

  @NonNull
  public final View viewM2;

  @NonNull
  public final View viewM8;

  /**
   * Called only by the concrete subclass with views it has cast out of its mapped bindings array.
   * _localFieldCount tells ViewDataBinding how many observable slots to reserve. The arguments
   * must follow this parameter order exactly: many parameters share a type, such as the four
   * ProgressBar ones or the many TextView ones, so a swap would still compile but would wire the
   * wrong view to a field.
   */
  protected FrgmCarOne2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clCarOneMenu2, ConstraintLayout clOneFrgm, MFrameLayout dragFL,
      NoScrollGridView2 homeDataGv, ImageView imageView, ImageView imgCarOneBasket,
      ImageView imgCarOneLight, ImageView imgCarOneLight2, ImageView imgCarOneLock,
      ImageView imgCarOneSuona, ImageView imgCarOneSwitch, LinearLayout llBreakDown,
      LinearLayout llCarOneCreateTrajectoryRecoding, LinearLayout llCarOneDsSet,
      LinearLayout llCarOneHorizontalAlignment, LinearLayout llCarOneLightSet,
      LinearLayout llCarOneMenu1, LinearLayout llCarOneMoreFeatures, LinearLayout llCarOnePswSet,
      LinearLayout llCarOneRealTimeData, LinearLayout llHome, LinearLayout llSlowDown,
      MainTitleView mainTitleView, TextView nameTV2, NewPanelView newpanelView,
      PanelView panelView, RelativeLayout rlBg, RelativeLayout rlShowCamera,
      ProgressBar sbCarOneRemainKon, ProgressBar sbCarOneRemainingPower,
      ProgressBar sbCarOneRemainingPower1, ProgressBar sbCarOneRemainingPower2,
      SimpleDraweeView sdvHorn, SimpleDraweeView sdvLock, TextView speedTV, TextView textView4,
      TextView textView5, TextView tvCarOneRemainKon, TextView tvCarOneRemainingPower,
      TextView tvCarOneRemainingPower2, TextView tvLock, TextView tvMaxSpeed, TextView tvUnicyclePb,
      TextView tvUnit, TextView tvcCarOneCurrent, TextView tvcCarOneMbTemp, TextView tvcCarOnePower,
      TextView tvcCarOneVoltage, ImageView unicycleImg, ImageView unicycleImg2,
      CircleProgress2 unicyclePb, TextView unicycleUnit, View view4, View view5, View viewM1,
      View viewM2, View viewM8) {
    // The superclass is set up first with the component, root and slot count; only then are the
    // view fields stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.clCarOneMenu2 = clCarOneMenu2;
    this.clOneFrgm = clOneFrgm;
    this.dragFL = dragFL;
    this.homeDataGv = homeDataGv;
    this.imageView = imageView;
    this.imgCarOneBasket = imgCarOneBasket;
    this.imgCarOneLight = imgCarOneLight;
    this.imgCarOneLight2 = imgCarOneLight2;
    this.imgCarOneLock = imgCarOneLock;
    this.imgCarOneSuona = imgCarOneSuona;
    this.imgCarOneSwitch = imgCarOneSwitch;
    this.llBreakDown = llBreakDown;
    this.llCarOneCreateTrajectoryRecoding = llCarOneCreateTrajectoryRecoding;
    this.llCarOneDsSet = llCarOneDsSet;
    this.llCarOneHorizontalAlignment = llCarOneHorizontalAlignment;
    this.llCarOneLightSet = llCarOneLightSet;
    this.llCarOneMenu1 = llCarOneMenu1;
    this.llCarOneMoreFeatures = llCarOneMoreFeatures;
    this.llCarOnePswSet = llCarOnePswSet;
    this.llCarOneRealTimeData = llCarOneRealTimeData;
    this.llHome = llHome;
    this.llSlowDown = llSlowDown;
    this.mainTitleView = mainTitleView;
    this.nameTV2 = nameTV2;
    this.newpanelView = newpanelView;
    this.panelView = panelView;
    this.rlBg = rlBg;
    this.rlShowCamera = rlShowCamera;
    this.sbCarOneRemainKon = sbCarOneRemainKon;
    this.sbCarOneRemainingPower = sbCarOneRemainingPower;
    this.sbCarOneRemainingPower1 = sbCarOneRemainingPower1;
    this.sbCarOneRemainingPower2 = sbCarOneRemainingPower2;
    this.sdvHorn = sdvHorn;
    this.sdvLock = sdvLock;
    this.speedTV = speedTV;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.tvCarOneRemainKon = tvCarOneRemainKon;
    this.tvCarOneRemainingPower = tvCarOneRemainingPower;
    this.tvCarOneRemainingPower2 = tvCarOneRemainingPower2;
    this.tvLock = tvLock;
    this.tvMaxSpeed = tvMaxSpeed;
    this.tvUnicyclePb = tvUnicyclePb;
    this.tvUnit = tvUnit;
    this.tvcCarOneCurrent = tvcCarOneCurrent;
    this.tvcCarOneMbTemp = tvcCarOneMbTemp;
    this.tvcCarOnePower = tvcCarOnePower;
    this.tvcCarOneVoltage = tvcCarOneVoltage;
    this.unicycleImg = unicycleImg;
    this.unicycleImg2 = unicycleImg2;
    this.unicyclePb = unicyclePb;
    this.unicycleUnit = unicycleUnit;
    this.view4 = view4;
    this.view5 = view5;
    this.viewM1 = viewM1;
    this.viewM2 = viewM2;
    this.viewM8 = viewM8;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container; use the
   * three-argument overload when the result is meant for a specific ViewGroup.
   */
  @NonNull
  public static FrgmCarOne2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FrgmCarOne2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null as the parent and false for attach yields a binding whose root view is
    // detached; the caller adds getRoot() to a container itself.
    return ViewDataBinding.<FrgmCarOne2Binding>inflateInternal(inflater, AppResources.Layout.frgm_car_one2, null, false, component);
  }

  /**
   * With attachToRoot true the inflated tree is added to root at once; with false, root only
   * supplies layout params and the caller attaches getRoot() later.
   */
  @NonNull
  public static FrgmCarOne2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FrgmCarOne2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Same layout id as the other overloads, so every inflate path produces the same binding type.
    return ViewDataBinding.<FrgmCarOne2Binding>inflateInternal(inflater, AppResources.Layout.frgm_car_one2, root, attachToRoot, component);
  }

  /**
   * Wraps a tree that was inflated some other way, for example by a plain LayoutInflater, using
   * the default component.
   */
  public static FrgmCarOne2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrgmCarOne2Binding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed on frgm_car_one2, so the view should be the root of a tree inflated from
    // that layout; the cast assumes the library maps that layout to a subclass of this type.
    return (FrgmCarOne2Binding)bind(component, view, AppResources.Layout.frgm_car_one2);
  }
}
