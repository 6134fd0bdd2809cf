package com.weldabex.dlc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldabex.dlc.AppResources;

/**
 * Field references for the aty_moving_report layout: a description input and a contact input,
 * seven image slots, seven type rows, ten option labels, a divider and an included title bar.
 */
public abstract class AtyMovingReportBinding extends ViewDataBinding {
  @NonNull
  public final EditText descriptionInput;

  @NonNull
  public final ImageView imageOne;

  @NonNull
  public final ImageView imageTwo;

  @NonNull
  public final ImageView imageThree;

  @NonNull
  public final ImageView imageFour;

  @NonNull
  public final ImageView imageFive;

  @NonNull
  public final ImageView imageSix;

  @NonNull
  public final ImageView imageSeven;

  @NonNull
  public final LinearLayout imageContainer;

  @NonNull
  public final ConstraintLayout typeOneLayout;

  @NonNull
  public final ConstraintLayout typeTwoLayout;

  @NonNull
  public final ConstraintLayout typeThreeLayout;

  @NonNull
  public final ConstraintLayout typeFourLayout;

  @NonNull
  public final ConstraintLayout typeFiveLayout;

  @NonNull
  public final ConstraintLayout typeSixLayout;

  @NonNull
  public final ConstraintLayout typeSevenLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final EditText contactInput;

  @NonNull
  public final TextView optionOneText;

  @NonNull
  public final TextView optionTwoText;

  @NonNull
  public final TextView optionThreeText;

  @NonNull
  public final TextView optionFourText;

  @NonNull
  public final TextView optionFiveText;

  @NonNull
  public final TextView optionSixText;

  @NonNull
  public final TextView optionSevenText;

  @NonNull
  public final TextView optionEightText;

  @NonNull
  public final TextView optionNineText;

  @NonNull
  public final TextView optionTenText;

  @NonNull
  public final View dividerView;

  /**
   * This field is the binding of an included layout, not a view. Its views are reached through its
   * own fields.
   */
  @NonNull
  public final ViewCommonTitleBinding titleBar;

  /**
   * Positional arguments fill the fields. The seven images, seven type layouts and ten option
   * labels each share one type, so an ordering slip binds the wrong view and still compiles. The
   * two EditText inputs are matched the same way.
   */
  protected AtyMovingReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText descriptionInput, ImageView imageOne, ImageView imageTwo, ImageView imageThree,
      ImageView imageFour, ImageView imageFive, ImageView imageSix, ImageView imageSeven,
      LinearLayout imageContainer, ConstraintLayout typeOneLayout,
      ConstraintLayout typeTwoLayout, ConstraintLayout typeThreeLayout,
      ConstraintLayout typeFourLayout, ConstraintLayout typeFiveLayout,
      ConstraintLayout typeSixLayout, ConstraintLayout typeSevenLayout, TextView titleText,
      EditText contactInput, TextView optionOneText, TextView optionTwoText,
      TextView optionThreeText, TextView optionFourText, TextView optionFiveText,
      TextView optionSixText, TextView optionSevenText, TextView optionEightText,
      TextView optionNineText, TextView optionTenText, View dividerView,
      ViewCommonTitleBinding titleBar) {
    // The superclass takes the component, root and local field count before any field is used.
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionInput = descriptionInput;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.imageThree = imageThree;
    this.imageFour = imageFour;
    this.imageFive = imageFive;
    this.imageSix = imageSix;
    this.imageSeven = imageSeven;
    this.imageContainer = imageContainer;
    this.typeOneLayout = typeOneLayout;
    this.typeTwoLayout = typeTwoLayout;
    this.typeThreeLayout = typeThreeLayout;
    this.typeFourLayout = typeFourLayout;
    this.typeFiveLayout = typeFiveLayout;
    this.typeSixLayout = typeSixLayout;
    this.typeSevenLayout = typeSevenLayout;
    this.titleText = titleText;
    this.contactInput = contactInput;
    this.optionOneText = optionOneText;
    this.optionTwoText = optionTwoText;
    this.optionThreeText = optionThreeText;
    this.optionFourText = optionFourText;
    this.optionFiveText = optionFiveText;
    this.optionSixText = optionSixText;
    this.optionSevenText = optionSevenText;
    this.optionEightText = optionEightText;
    this.optionNineText = optionNineText;
    this.optionTenText = optionTenText;
    this.dividerView = dividerView;
    this.titleBar = titleBar;
  }

  /**
   * Inflates with no parent and without attaching, so the caller adds the root.
   */
  @NonNull
  public static AtyMovingReportBinding inflateFrom(@NonNull LayoutInflater inflater) {
    return inflateFromParentWithComponent(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AtyMovingReportBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflateFromParentWithComponent(inflater, null, false, component);
  }

  /**
   * attachToParent only takes effect when parent is not null.
   */
  @NonNull
  public static AtyMovingReportBinding inflateFromParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateFromParentWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here with the aty_moving_report layout id, which
   * fromViewWithComponent also uses.
   */
  @NonNull
  @Deprecated
  public static AtyMovingReportBinding inflateFromParentWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return ViewDataBinding.<AtyMovingReportBinding>inflateInternal(inflater,  AppResources.Layout.aty_moving_report, parent, attachToParent, component);
  }

  /**
   * Binds an existing aty_moving_report root instead of inflating a new one.
   */
  public static AtyMovingReportBinding fromView(@NonNull View view) {
    return fromViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AtyMovingReportBinding fromViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (AtyMovingReportBinding)bind(component, view,  AppResources.Layout.aty_moving_report);
  }
}
