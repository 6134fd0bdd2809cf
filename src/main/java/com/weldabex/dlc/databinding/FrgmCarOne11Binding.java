/*
 * Holds typed, non-null references to the views of the frgm_car_one1_1 layout, so callers reach
 * each view through a field instead of looking it up by id. The static inflate overloads create
 * the view tree and its binding in one step. The bind overloads attach a binding to a tree already
 * inflated from that layout. Every overload ends in ViewDataBinding with the same layout id. The
 * protected constructor fills the fields once, from views that FrgmCarOne11BindingImpl has located
 * in the tree, and they never change afterwards.
 */
package com.weldabex.dlc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.views.FunctionImageBgView;
import com.weldabex.dlc.views.NewPanelView;
import com.weldabex.dlc.views.NoScrollGridView;
import com.weldabex.dlc.views.PanelView;

/**
 * Declares the views and the factory methods only; FrgmCarOne11BindingImpl supplies the
 * constructor call that fills the fields and the rebinding logic.
 */
public abstract class FrgmCarOne11Binding extends ViewDataBinding {
  /**
   * The Impl fills this from the view with id ar_bottom_sheet (slot 16), not from a view named
   * like the field.
   */
  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Filled from the view with id ar_recording_drag_handle (slot 17).
   */
  @NonNull
  public final ImageView imageView;

  /**
   * A binding rather than a view: it is the binding of the included car_one_car1 layout, which the
   * Impl registers as contained so that it is rebound together with this one.
   */
  @NonNull
  public final CarOneCar1Binding carOneCar1;

  @NonNull
  public final NoScrollGridView dragSortGridView;

  @NonNull
  public final FunctionImageBgView createTrajectoryRecordingView;

  @NonNull
  public final FunctionImageBgView cyclingView;

  @NonNull
  public final FunctionImageBgView drivingInstructionView;

  @NonNull
  public final FunctionImageBgView horizontalAlignmentView;

  @NonNull
  public final FunctionImageBgView lightSettingView;

  @NonNull
  public final FunctionImageBgView realTimeDataView;

  @NonNull
  public final FunctionImageBgView understandingVehiclesView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imageSdv;

  @NonNull
  public final LinearLayout breakDownLayout;

  @NonNull
  public final LinearLayout slowDownLayout;

  @NonNull
  public final NewPanelView newPanelView;

  @NonNull
  public final PanelView panelView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final RelativeLayout settingLayout;

  @NonNull
  public final RelativeLayout showCameraLayout;

  @NonNull
  public final RelativeLayout trajectoryRecordingLayout;

  @NonNull
  public final SimpleDraweeView hornImage;

  @NonNull
  public final SimpleDraweeView lockImage;

  @NonNull
  public final TextView speedText;

  /**
   * firstText to fifthText come from the views with ids tv1 to tv5 in that order, so firstText is
   * tv1 and fifthText is tv5.
   */
  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final TextView fifthText;

  @NonNull
  public final TextView completeCountText;

  @NonNull
  public final TextView lockText;

  @NonNull
  public final TextView maxSpeedText;

  @NonNull
  public final TextView unitText;

  protected FrgmCarOne11Binding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollView scrollView, ImageView imageView, CarOneCar1Binding carOneCar1,
      NoScrollGridView dragSortGridView, FunctionImageBgView createTrajectoryRecordingView,
      FunctionImageBgView cyclingView, FunctionImageBgView drivingInstructionView,
      FunctionImageBgView horizontalAlignmentView, FunctionImageBgView lightSettingView,
      FunctionImageBgView realTimeDataView, FunctionImageBgView understandingVehiclesView,
      FrameLayout frameLayout, ImageView imageSdv, LinearLayout breakDownLayout,
      LinearLayout slowDownLayout, NewPanelView newPanelView, PanelView panelView,
      ConstraintLayout constraintLayout, RelativeLayout settingLayout,
      RelativeLayout showCameraLayout, RelativeLayout trajectoryRecordingLayout,
      SimpleDraweeView hornImage, SimpleDraweeView lockImage, TextView speedText,
      TextView firstText, TextView secondText, TextView thirdText, TextView fourthText,
      TextView fifthText, TextView completeCountText, TextView lockText, TextView maxSpeedText,
      TextView unitText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scrollView = scrollView;
    this.imageView = imageView;
    this.carOneCar1 = carOneCar1;
    this.dragSortGridView = dragSortGridView;
    this.createTrajectoryRecordingView = createTrajectoryRecordingView;
    this.cyclingView = cyclingView;
    this.drivingInstructionView = drivingInstructionView;
    this.horizontalAlignmentView = horizontalAlignmentView;
    this.lightSettingView = lightSettingView;
    this.realTimeDataView = realTimeDataView;
    this.understandingVehiclesView = understandingVehiclesView;
    this.frameLayout = frameLayout;
    this.imageSdv = imageSdv;
    this.breakDownLayout = breakDownLayout;
    this.slowDownLayout = slowDownLayout;
    this.newPanelView = newPanelView;
    this.panelView = panelView;
    this.constraintLayout = constraintLayout;
    this.settingLayout = settingLayout;
    this.showCameraLayout = showCameraLayout;
    this.trajectoryRecordingLayout = trajectoryRecordingLayout;
    this.hornImage = hornImage;
    this.lockImage = lockImage;
    this.speedText = speedText;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
    this.completeCountText = completeCountText;
    this.lockText = lockText;
    this.maxSpeedText = maxSpeedText;
    this.unitText = unitText;
  }

  /**
   * Inflates frgm_car_one1_1 with the default binding component. When attachToRoot is false, the
   * parent only supplies layout parameters, and the caller must add the root view of the binding
   * to a container itself.
   */
  @NonNull
  public static FrgmCarOne11Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit binding component. Both inflateInternal calls in this class name the same
   * layout constant, so a change of layout has to be made at both.
   */
  @Deprecated
  @NonNull
  public static FrgmCarOne11Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FrgmCarOne11Binding>inflateInternal(inflater, AppResources.Layout.frgm_car_one1_1, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout attributes on the root element get no parent to resolve
   * them against.
   */
  @NonNull
  public static FrgmCarOne11Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FrgmCarOne11Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false here matches the three-argument overload called without a parent.
    return ViewDataBinding.<FrgmCarOne11Binding>inflateInternal(inflater, AppResources.Layout.frgm_car_one1_1, null, false, component);
  }

  /**
   * For a view already inflated from frgm_car_one1_1, for example by a fragment's own inflater;
   * uses the default component.
   */
  public static FrgmCarOne11Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrgmCarOne11Binding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the runtime pick the binding class generated for frgm_car_one1_1, which
    // is why the result can be cast to this type.
    return (FrgmCarOne11Binding)bind(component, view, AppResources.Layout.frgm_car_one1_1);
  }
}
