/*
 * Gives callers direct, typed access to the views of the frgm_car_one1 layout, including the
 * binding of its included car_one_car1 layout. The inflate overloads create the tree and the
 * binding together, and the bind overloads wrap a tree that is already inflated. Every overload
 * reaches ViewDataBinding with the frgm_car_one1 layout id. The protected constructor, called by
 * FrgmCarOne1BindingImpl with the views it has found, assigns every field once, and they stay
 * fixed for the life of the binding.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.views.FunctionImageBgView;
import com.weldabex.dlc.views.NewPanelView;
import com.weldabex.dlc.views.NoScrollGridView;
import com.weldabex.dlc.views.PanelView;

/**
 * Only declares views and factories; FrgmCarOne1BindingImpl locates the views, supplies them to
 * the constructor and handles rebinding.
 */
public abstract class FrgmCarOne1Binding extends ViewDataBinding {
  /**
   * Filled from the view with id ar_recording_drag_handle (slot 16).
   */
  @NonNull
  public final ImageView imageView;

  /**
   * The binding of the included car_one_car1 layout, not a view. The Impl observes it as local
   * field 0 and rebinds it with this binding.
   */
  @NonNull
  public final CarOneCar1Binding carOneCar1;

  @NonNull
  public final NoScrollGridView dragSortGridView;

  @NonNull
  public final FunctionImageBgView createTrajectoryRecordingView;

  /**
   * Typed as a ConstraintLayout although its neighbours are FunctionImageBgView; the Impl fills it
   * from the view with id fiv_cycling5 (slot 24).
   */
  @NonNull
  public final ConstraintLayout cyclingLayout;

  /**
   * Comes from the view with id fiv_cycling52 (slot 25).
   */
  @NonNull
  public final FunctionImageBgView cyclingSecondView;

  @NonNull
  public final FunctionImageBgView drivingInstructionView;

  /**
   * Comes from the view with id fivDs (slot 31).
   */
  @NonNull
  public final FunctionImageBgView dsView;

  /**
   * Comes from the view with id fivHdqb (slot 32).
   */
  @NonNull
  public final FunctionImageBgView hdqbView;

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

  /**
   * assignmentImage1 to assignmentImage3 come from the ids imgAssignment1 to imgAssignment3, in
   * slots 21, 23 and 26.
   */
  @NonNull
  public final ImageView assignmentImage1;

  @NonNull
  public final ImageView assignmentImage2;

  @NonNull
  public final ImageView assignmentImage3;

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
   * firstText to fifthText map in order to the ids tv1 to tv5: firstText is tv1 and fifthText is
   * tv5.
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

  /**
   * The first three arguments go to ViewDataBinding; the Impl passes 1 as the observed local field
   * count, for the included binding. The remaining arguments are stored as given with no null
   * check, so the fields are non-null only if every view was found.
   */
  protected FrgmCarOne1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, CarOneCar1Binding carOneCar1, NoScrollGridView dragSortGridView,
      FunctionImageBgView createTrajectoryRecordingView, ConstraintLayout cyclingLayout,
      FunctionImageBgView cyclingSecondView, FunctionImageBgView drivingInstructionView,
      FunctionImageBgView dsView, FunctionImageBgView hdqbView,
      FunctionImageBgView horizontalAlignmentView, FunctionImageBgView lightSettingView,
      FunctionImageBgView realTimeDataView, FunctionImageBgView understandingVehiclesView,
      FrameLayout frameLayout, ImageView imageSdv, ImageView assignmentImage1,
      ImageView assignmentImage2, ImageView assignmentImage3, LinearLayout breakDownLayout,
      LinearLayout slowDownLayout, NewPanelView newPanelView, PanelView panelView,
      ConstraintLayout constraintLayout, RelativeLayout settingLayout,
      RelativeLayout showCameraLayout, RelativeLayout trajectoryRecordingLayout,
      SimpleDraweeView hornImage, SimpleDraweeView lockImage, TextView speedText,
      TextView firstText, TextView secondText, TextView thirdText, TextView fourthText,
      TextView fifthText, TextView completeCountText, TextView lockText, TextView maxSpeedText,
      TextView unitText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.carOneCar1 = carOneCar1;
    this.dragSortGridView = dragSortGridView;
    this.createTrajectoryRecordingView = createTrajectoryRecordingView;
    this.cyclingLayout = cyclingLayout;
    this.cyclingSecondView = cyclingSecondView;
    this.drivingInstructionView = drivingInstructionView;
    this.dsView = dsView;
    this.hdqbView = hdqbView;
    this.horizontalAlignmentView = horizontalAlignmentView;
    this.lightSettingView = lightSettingView;
    this.realTimeDataView = realTimeDataView;
    this.understandingVehiclesView = understandingVehiclesView;
    this.frameLayout = frameLayout;
    this.imageSdv = imageSdv;
    this.assignmentImage1 = assignmentImage1;
    this.assignmentImage2 = assignmentImage2;
    this.assignmentImage3 = assignmentImage3;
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
   * Inflates frgm_car_one1 with the default component. When attachToRoot is false, the parent
   * supplies only layout parameters, and the caller must add the root view itself.
   */
  @NonNull
  public static FrgmCarOne1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Accepts an explicit binding component. This inflateInternal call and the one below name the
   * same layout constant, so both change together if the layout does.
   */
  @Deprecated
  @NonNull
  public static FrgmCarOne1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FrgmCarOne1Binding>inflateInternal(inflater, AppResources.Layout.frgm_car_one1, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout attributes on the root element get no parent to resolve
   * them against.
   */
  @NonNull
  public static FrgmCarOne1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FrgmCarOne1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // null and false here give the same result as the three-argument overload called without a
    // parent.
    return ViewDataBinding.<FrgmCarOne1Binding>inflateInternal(inflater, AppResources.Layout.frgm_car_one1, null, false, component);
  }

  /**
   * Binds to a view already inflated from frgm_car_one1, using the default component.
   */
  public static FrgmCarOne1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrgmCarOne1Binding bind(@NonNull View view, @Nullable Object component) {
    // The layout id makes the runtime choose the binding class generated for frgm_car_one1, which
    // is why the cast to this type matches.
    return (FrgmCarOne1Binding)bind(component, view, AppResources.Layout.frgm_car_one1);
  }
}
