/*
 * Exposes the views of the aty_moving_report layout as typed fields, mainly several groups of
 * selectable rows, a set of image slots, text inputs and a title bar binding. The constructor
 * takes its arguments in field-declaration order but assigns them in two blocks. That order is
 * harmless because each final field is assigned exactly once and none is read during construction.
 * Inflate overloads converge on inflateFromParentWithComponent and bind overloads on
 * fromViewWithComponent, both keyed to AppResources.Layout.aty_moving_report.
 */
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

public abstract class AtyMovingReportBinding extends ViewDataBinding {
  /**
   * descriptionInput and descriptionText are both EditText, so both accept input; the field type,
   * not the name, shows which views are editable.
   */
  @NonNull
  public final EditText descriptionInput;

  /**
   * imageOne to imageSeven are seven separate ImageView fields, with imageContainer as a separate
   * LinearLayout field; nothing here indexes them, so code that fills slots in turn must name each
   * field.
   */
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

  /**
   * typeOneLayout to typeSevenLayout use word suffixes, while the reason rows use digit suffixes;
   * the two groups are distinct fields, so code should not assume one group's index matches the
   * other's.
   */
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

  /**
   * optionOneText to optionTenText are ten TextViews, more than either the seven type rows or the
   * six numbered reason rows, so they do not pair one to one with either group.
   */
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

  /**
   * A plain View, so only generic View properties such as visibility apply.
   */
  @NonNull
  public final View dividerView;

  /**
   * Held as a ViewCommonTitleBinding, so title bar views are reached through that binding's
   * fields.
   */
  @NonNull
  public final ViewCommonTitleBinding titleBar;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final EditText descriptionText;

  @NonNull
  public final ImageView otherReasonIcon;

  @NonNull
  public final EditText otherReasonInput;

  @NonNull
  public final ConstraintLayout otherReasonLayout;

  @NonNull
  public final TextView otherReasonText;

  /**
   * reasonIcon, reasonLayout and reasonText each run from 1 to 6 with matching suffixes, so
   * reasonIcon3 belongs with reasonLayout3 and reasonText3; the other-reason row has its own icon,
   * layout, text and input fields beside them.
   */
  @NonNull
  public final ImageView reasonIcon1;

  @NonNull
  public final ImageView reasonIcon2;

  @NonNull
  public final ImageView reasonIcon3;

  @NonNull
  public final ImageView reasonIcon4;

  @NonNull
  public final ImageView reasonIcon5;

  @NonNull
  public final ImageView reasonIcon6;

  @NonNull
  public final ConstraintLayout reasonLayout1;

  @NonNull
  public final ConstraintLayout reasonLayout2;

  @NonNull
  public final ConstraintLayout reasonLayout3;

  @NonNull
  public final ConstraintLayout reasonLayout4;

  @NonNull
  public final ConstraintLayout reasonLayout5;

  @NonNull
  public final ConstraintLayout reasonLayout6;

  @NonNull
  public final TextView reasonText1;

  @NonNull
  public final TextView reasonText2;

  @NonNull
  public final TextView reasonText3;

  @NonNull
  public final TextView reasonText4;

  @NonNull
  public final TextView reasonText5;

  @NonNull
  public final TextView reasonText6;

  @NonNull
  public final TextView reportContentText;

  @NonNull
  public final TextView reportTitleText;

  /**
   * A TextView, not a Button, so it takes click listeners as a View but has no Button styling from
   * its type.
   */
  @NonNull
  public final TextView submitButton;

  @NonNull
  public final TextView tipText;

  /**
   * Parameters are positional and follow the field-declaration order; many share the TextView,
   * ImageView or ConstraintLayout type, so a swap within one type still compiles. Adding a view
   * requires a field, a parameter and an assignment; without the assignment, the final field is
   * left unassigned and compilation fails.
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
      ViewCommonTitleBinding titleBar,
      LinearLayout contentLayout,
      EditText descriptionText,
      ImageView otherReasonIcon,
      EditText otherReasonInput,
      ConstraintLayout otherReasonLayout,
      TextView otherReasonText,
      ImageView reasonIcon1,
      ImageView reasonIcon2,
      ImageView reasonIcon3,
      ImageView reasonIcon4,
      ImageView reasonIcon5,
      ImageView reasonIcon6,
      ConstraintLayout reasonLayout1,
      ConstraintLayout reasonLayout2,
      ConstraintLayout reasonLayout3,
      ConstraintLayout reasonLayout4,
      ConstraintLayout reasonLayout5,
      ConstraintLayout reasonLayout6,
      TextView reasonText1,
      TextView reasonText2,
      TextView reasonText3,
      TextView reasonText4,
      TextView reasonText5,
      TextView reasonText6,
      TextView reportContentText,
      TextView reportTitleText,
      TextView submitButton,
      TextView tipText) {
    // The superclass call must come first; it records the root and the component.
    super(_bindingComponent, _root, _localFieldCount);
    // This block assigns the fields declared from contentLayout onward, before the
    // earlier-declared ones.
    this.contentLayout = contentLayout;
    this.descriptionText = descriptionText;
    this.otherReasonIcon = otherReasonIcon;
    this.otherReasonInput = otherReasonInput;
    this.otherReasonLayout = otherReasonLayout;
    this.otherReasonText = otherReasonText;
    this.reasonIcon1 = reasonIcon1;
    this.reasonIcon2 = reasonIcon2;
    this.reasonIcon3 = reasonIcon3;
    this.reasonIcon4 = reasonIcon4;
    this.reasonIcon5 = reasonIcon5;
    this.reasonIcon6 = reasonIcon6;
    this.reasonLayout1 = reasonLayout1;
    this.reasonLayout2 = reasonLayout2;
    this.reasonLayout3 = reasonLayout3;
    this.reasonLayout4 = reasonLayout4;
    this.reasonLayout5 = reasonLayout5;
    this.reasonLayout6 = reasonLayout6;
    this.reasonText1 = reasonText1;
    this.reasonText2 = reasonText2;
    this.reasonText3 = reasonText3;
    this.reasonText4 = reasonText4;
    this.reasonText5 = reasonText5;
    this.reasonText6 = reasonText6;
    this.reportContentText = reportContentText;
    this.reportTitleText = reportTitleText;
    this.submitButton = submitButton;
    this.tipText = tipText;
    // From here the fields declared first are assigned; the two blocks together must cover every
    // final field once.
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

  @NonNull
  public static AtyMovingReportBinding inflateFrom(@NonNull LayoutInflater inflater) {
    // With no parent and attachToParent false, the root gets no layout params from a container.
    return inflateFromParentWithComponent(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AtyMovingReportBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflateFromParentWithComponent(inflater, null, false, component);
  }

  @NonNull
  public static AtyMovingReportBinding inflateFromParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent with attachToParent false supplies layout params only; true also adds the
    // root to the parent.
    return inflateFromParentWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AtyMovingReportBinding inflateFromParentWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // Every inflate overload ends here, and this layout id is the only link between this binding
    // and aty_moving_report.
    return ViewDataBinding.<AtyMovingReportBinding>inflateInternal(inflater,  AppResources.Layout.aty_moving_report, parent, attachToParent, component);
  }

  public static AtyMovingReportBinding fromView(@NonNull View view) {
    return fromViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AtyMovingReportBinding fromViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view is the root of aty_moving_report, so bind returns this
    // binding type.
    return (AtyMovingReportBinding)bind(component, view,  AppResources.Layout.aty_moving_report);
  }
}
