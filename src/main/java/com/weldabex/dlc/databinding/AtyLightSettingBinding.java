/*
 * Holds typed references to the views of the aty_light_setting layout, so callers reach them as
 * public final fields instead of looking them up by id. Every inflate overload ends in
 * inflateFromParentWithComponent, which inflates the layout and builds the binding through
 * ViewDataBinding.inflateInternal. Every bind overload ends in fromViewWithComponent, which binds
 * a view that is already inflated. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), so the app-wide default binding component is used unless
 * a caller supplies one. The class is abstract: it fixes the field set and the construction path,
 * and a concrete subclass supplies the binding behaviour.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.activity.main.lightsetting.ColorPickerView;
import com.weldabex.dlc.views.CircleRelativeLayout;
import com.weldabex.dlc.views.SeekbarView;
import com.weldabex.dlc.views.SwitchButton1;

/**
 * Every view field is final and set once in the constructor, so each reference stays fixed for the
 * binding's life; if a view is later removed or replaced in the hierarchy, these fields still
 * point at the original view objects.
 */
public abstract class AtyLightSettingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout presetLayout;

  @NonNull
  public final LinearLayout brightnessLayout;

  @NonNull
  public final LinearLayout colorLayout;

  @NonNull
  public final LinearLayout effectLayout;

  /**
   * Typed as the project's ColorPickerView rather than a plain View, so callers can use that
   * class's own methods without a cast.
   */
  @NonNull
  public final ColorPickerView colorPicker;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView modeText;

  @NonNull
  public final TextView powerText;

  @NonNull
  public final TextView statusText;

  /**
   * The four preset slots pair presetCircleOne to presetCircleFour with presetImageOne to
   * presetImageFour; the images are Fresco SimpleDraweeViews, so they are fed through Fresco's
   * image request API rather than ImageView setters alone.
   */
  @NonNull
  public final CircleRelativeLayout presetCircleOne;

  @NonNull
  public final CircleRelativeLayout presetCircleTwo;

  @NonNull
  public final CircleRelativeLayout presetCircleThree;

  @NonNull
  public final CircleRelativeLayout presetCircleFour;

  @NonNull
  public final SimpleDraweeView presetImageOne;

  @NonNull
  public final SimpleDraweeView presetImageTwo;

  @NonNull
  public final SimpleDraweeView presetImageThree;

  @NonNull
  public final SimpleDraweeView presetImageFour;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final ImageView iconOne;

  @NonNull
  public final ImageView iconTwo;

  @NonNull
  public final ImageView iconThree;

  @NonNull
  public final ImageView iconFour;

  @NonNull
  public final ImageView iconFive;

  @NonNull
  public final ImageView iconSix;

  @NonNull
  public final ImageView iconSeven;

  @NonNull
  public final ImageView iconEight;

  @NonNull
  public final ImageView iconNine;

  /**
   * Both switches use the project's SwitchButton1 type rather than a platform Switch, so their
   * state is read and set through that class.
   */
  @NonNull
  public final SwitchButton1 switchOne;

  @NonNull
  public final SwitchButton1 switchTwo;

  /**
   * The row containers mix two types: rowThreeLayout, rowFiveLayout and rowNineLayout are
   * LinearLayout, and the other rows are RelativeLayout, so code that casts a row or builds layout
   * params for its children must use the matching type.
   */
  @NonNull
  public final RelativeLayout rowOneLayout;

  @NonNull
  public final RelativeLayout rowTwoLayout;

  @NonNull
  public final LinearLayout rowThreeLayout;

  @NonNull
  public final RelativeLayout rowFourLayout;

  @NonNull
  public final LinearLayout rowFiveLayout;

  @NonNull
  public final RelativeLayout rowSixLayout;

  @NonNull
  public final RelativeLayout rowSevenLayout;

  @NonNull
  public final RelativeLayout rowEightLayout;

  @NonNull
  public final LinearLayout rowNineLayout;

  @NonNull
  public final RelativeLayout rowTenLayout;

  @NonNull
  public final RelativeLayout rowElevenLayout;

  @NonNull
  public final RelativeLayout rowTwelveLayout;

  /**
   * Typed as the project's SeekbarView, so brightness values are read through that class rather
   * than the platform SeekBar.
   */
  @NonNull
  public final SeekbarView brightnessSeekbar;

  @NonNull
  public final RelativeLayout rowThirteenLayout;

  @NonNull
  public final RelativeLayout bottomLayout;

  /**
   * labelOne through labelSeventeen are seventeen separate TextView fields; nothing here groups
   * them, so code that updates them together must list each field by hand.
   */
  @NonNull
  public final TextView labelOne;

  @NonNull
  public final TextView labelTwo;

  @NonNull
  public final TextView labelThree;

  @NonNull
  public final TextView labelFour;

  @NonNull
  public final TextView labelFive;

  @NonNull
  public final TextView labelSix;

  @NonNull
  public final TextView labelSeven;

  @NonNull
  public final TextView labelEight;

  @NonNull
  public final TextView labelNine;

  @NonNull
  public final TextView labelTen;

  @NonNull
  public final TextView labelEleven;

  @NonNull
  public final TextView labelTwelve;

  @NonNull
  public final TextView labelThirteen;

  @NonNull
  public final TextView labelFourteen;

  @NonNull
  public final TextView labelFifteen;

  @NonNull
  public final TextView labelSixteen;

  @NonNull
  public final TextView labelSeventeen;

  /**
   * Passes the binding component, the inflated root and the count of observable local fields to
   * the superclass, then takes one argument per view in field-declaration order; the arguments are
   * positional, so swapping two of the same type, such as two TextViews, still compiles but binds
   * the wrong views.
   */
  protected AtyLightSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout presetLayout, LinearLayout brightnessLayout, LinearLayout colorLayout,
      LinearLayout effectLayout, ColorPickerView colorPicker, TextView titleText, TextView modeText,
      TextView powerText, TextView statusText, CircleRelativeLayout presetCircleOne,
      CircleRelativeLayout presetCircleTwo, CircleRelativeLayout presetCircleThree,
      CircleRelativeLayout presetCircleFour, SimpleDraweeView presetImageOne,
      SimpleDraweeView presetImageTwo, SimpleDraweeView presetImageThree,
      SimpleDraweeView presetImageFour, ImageView backImage, RelativeLayout headerLayout,
      ImageView iconOne, ImageView iconTwo, ImageView iconThree, ImageView iconFour,
      ImageView iconFive, ImageView iconSix, ImageView iconSeven, ImageView iconEight,
      ImageView iconNine, SwitchButton1 switchOne, SwitchButton1 switchTwo,
      RelativeLayout rowOneLayout, RelativeLayout rowTwoLayout, LinearLayout rowThreeLayout,
      RelativeLayout rowFourLayout, LinearLayout rowFiveLayout, RelativeLayout rowSixLayout,
      RelativeLayout rowSevenLayout, RelativeLayout rowEightLayout, LinearLayout rowNineLayout,
      RelativeLayout rowTenLayout, RelativeLayout rowElevenLayout, RelativeLayout rowTwelveLayout,
      SeekbarView brightnessSeekbar, RelativeLayout rowThirteenLayout,
      RelativeLayout bottomLayout, TextView labelOne, TextView labelTwo, TextView labelThree,
      TextView labelFour, TextView labelFive, TextView labelSix, TextView labelSeven,
      TextView labelEight, TextView labelNine, TextView labelTen, TextView labelEleven,
      TextView labelTwelve, TextView labelThirteen, TextView labelFourteen, TextView labelFifteen,
      TextView labelSixteen, TextView labelSeventeen) {
    // Java requires the superclass call to come first; it records the root and component before
    // any view reference is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.presetLayout = presetLayout;
    this.brightnessLayout = brightnessLayout;
    this.colorLayout = colorLayout;
    this.effectLayout = effectLayout;
    this.colorPicker = colorPicker;
    this.titleText = titleText;
    this.modeText = modeText;
    this.powerText = powerText;
    this.statusText = statusText;
    this.presetCircleOne = presetCircleOne;
    this.presetCircleTwo = presetCircleTwo;
    this.presetCircleThree = presetCircleThree;
    this.presetCircleFour = presetCircleFour;
    this.presetImageOne = presetImageOne;
    this.presetImageTwo = presetImageTwo;
    this.presetImageThree = presetImageThree;
    this.presetImageFour = presetImageFour;
    this.backImage = backImage;
    this.headerLayout = headerLayout;
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.iconThree = iconThree;
    this.iconFour = iconFour;
    this.iconFive = iconFive;
    this.iconSix = iconSix;
    this.iconSeven = iconSeven;
    this.iconEight = iconEight;
    this.iconNine = iconNine;
    this.switchOne = switchOne;
    this.switchTwo = switchTwo;
    this.rowOneLayout = rowOneLayout;
    this.rowTwoLayout = rowTwoLayout;
    this.rowThreeLayout = rowThreeLayout;
    this.rowFourLayout = rowFourLayout;
    this.rowFiveLayout = rowFiveLayout;
    this.rowSixLayout = rowSixLayout;
    this.rowSevenLayout = rowSevenLayout;
    this.rowEightLayout = rowEightLayout;
    this.rowNineLayout = rowNineLayout;
    this.rowTenLayout = rowTenLayout;
    this.rowElevenLayout = rowElevenLayout;
    this.rowTwelveLayout = rowTwelveLayout;
    this.brightnessSeekbar = brightnessSeekbar;
    this.rowThirteenLayout = rowThirteenLayout;
    this.bottomLayout = bottomLayout;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
    this.labelFive = labelFive;
    this.labelSix = labelSix;
    this.labelSeven = labelSeven;
    this.labelEight = labelEight;
    this.labelNine = labelNine;
    this.labelTen = labelTen;
    this.labelEleven = labelEleven;
    this.labelTwelve = labelTwelve;
    this.labelThirteen = labelThirteen;
    this.labelFourteen = labelFourteen;
    this.labelFifteen = labelFifteen;
    this.labelSixteen = labelSixteen;
    this.labelSeventeen = labelSeventeen;
  }

  /**
   * Inflates with no parent and attachToParent false, so the root gets no layout params from a
   * container; use inflateFromParent when the root must size itself against a parent.
   */
  @NonNull
  public static AtyLightSettingBinding inflateFrom(@NonNull LayoutInflater inflater) {
    return inflateFromParentWithComponent(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as inflateFrom but with a caller-chosen binding component; marked deprecated, so new code
   * should prefer the overloads that take the default component.
   */
  @NonNull
  @Deprecated
  public static AtyLightSettingBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflateFromParentWithComponent(inflater, null, false, component);
  }

  /**
   * With a non-null parent and attachToParent false, LayoutInflater uses the parent only to build
   * layout params for the root; with attachToParent true, the root is added to the parent during
   * inflation.
   */
  @NonNull
  public static AtyLightSettingBinding inflateFromParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateFromParentWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AtyLightSettingBinding inflateFromParentWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // The layout id AppResources.Layout.aty_light_setting is what ties this binding to one layout;
    // inflateInternal inflates it and returns the binding created for it.
    return ViewDataBinding.<AtyLightSettingBinding>inflateInternal(inflater,  AppResources.Layout.aty_light_setting, parent, attachToParent, component);
  }

  /**
   * Binds a view already inflated from aty_light_setting; no new views are created.
   */
  public static AtyLightSettingBinding fromView(@NonNull View view) {
    return fromViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AtyLightSettingBinding fromViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when bind returns a binding for aty_light_setting, so the view passed in
    // should be the root of that layout.
    return (AtyLightSettingBinding)bind(component, view,  AppResources.Layout.aty_light_setting);
  }
}
