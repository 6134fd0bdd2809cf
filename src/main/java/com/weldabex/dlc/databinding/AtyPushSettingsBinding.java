/*
 * Gives typed access to the aty_push_settings layout. It holds six ImageViews, ten TextViews, a
 * LinearLayout, four RelativeLayout rows, a ConstraintLayout, three toggle buttons from the
 * com.suke.widget library and an embedded title bar binding. Instances come from inflate, which
 * builds a new tree, or from bind, which wraps an existing root view. The overloads without a
 * component fill in DataBindingUtil's default and delegate to deprecated overloads. Those
 * overloads pass the layout id from AppResources.Layout to the base class. Every field is final
 * and assigned once.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldabex.dlc.AppResources;
import com.suke.widget.SwitchButton;

/**
 * Abstract with a protected constructor, so calling code obtains instances only through the static
 * inflate and bind methods.
 */
public abstract class AtyPushSettingsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageFirst;

  @NonNull
  public final ImageView imageSecond;

  @NonNull
  public final ImageView imageThird;

  @NonNull
  public final ImageView imageFourth;

  @NonNull
  public final ImageView imageFifth;

  @NonNull
  public final ImageView imageSixth;

  @NonNull
  public final LinearLayout layoutFirst;

  @NonNull
  public final RelativeLayout layoutSecond;

  @NonNull
  public final RelativeLayout layoutThird;

  @NonNull
  public final RelativeLayout layoutFourth;

  @NonNull
  public final RelativeLayout layoutFifth;

  /**
   * Held as an ordinary field like the others. It is typed as ConstraintLayout so
   * constraint-specific members are usable without a cast.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * The three toggles are the library's SwitchButton, not android.widget.Switch as in
   * AtyOtherSetBinding. State and listener calls must follow that library's API.
   */
  @NonNull
  public final SwitchButton switchFirst;

  @NonNull
  public final SwitchButton switchSecond;

  @NonNull
  public final SwitchButton switchThird;

  /**
   * A nested binding object rather than a View; the title bar's own widgets are reached through
   * its fields.
   */
  @NonNull
  public final ViewCommonTitleBinding titleBar;

  @NonNull
  public final TextView textFirst;

  @NonNull
  public final TextView textSecond;

  @NonNull
  public final TextView textThird;

  @NonNull
  public final TextView textFourth;

  @NonNull
  public final TextView textFifth;

  @NonNull
  public final TextView textSixth;

  @NonNull
  public final TextView textSeventh;

  @NonNull
  public final TextView textEighth;

  @NonNull
  public final TextView textNinth;

  @NonNull
  public final TextView textTenth;

  /**
   * Arguments are positional, with runs of six ImageViews, four RelativeLayouts, three
   * SwitchButtons and ten TextViews. Their order must match the assignments, or same-typed views
   * would land in the wrong fields without a compile error.
   */
  protected AtyPushSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageFirst, ImageView imageSecond, ImageView imageThird, ImageView imageFourth,
      ImageView imageFifth, ImageView imageSixth, LinearLayout layoutFirst,
      RelativeLayout layoutSecond, RelativeLayout layoutThird, RelativeLayout layoutFourth,
      RelativeLayout layoutFifth, ConstraintLayout rootLayout, SwitchButton switchFirst,
      SwitchButton switchSecond, SwitchButton switchThird, ViewCommonTitleBinding titleBar,
      TextView textFirst, TextView textSecond, TextView textThird, TextView textFourth,
      TextView textFifth, TextView textSixth, TextView textSeventh, TextView textEighth,
      TextView textNinth, TextView textTenth) {
    // The base class is set up first, with the component and field count passed on unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageFirst = imageFirst;
    this.imageSecond = imageSecond;
    this.imageThird = imageThird;
    this.imageFourth = imageFourth;
    this.imageFifth = imageFifth;
    this.imageSixth = imageSixth;
    this.layoutFirst = layoutFirst;
    this.layoutSecond = layoutSecond;
    this.layoutThird = layoutThird;
    this.layoutFourth = layoutFourth;
    this.layoutFifth = layoutFifth;
    this.rootLayout = rootLayout;
    this.switchFirst = switchFirst;
    this.switchSecond = switchSecond;
    this.switchThird = switchThird;
    this.titleBar = titleBar;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.textThird = textThird;
    this.textFourth = textFourth;
    this.textFifth = textFifth;
    this.textSixth = textSixth;
    this.textSeventh = textSeventh;
    this.textEighth = textEighth;
    this.textNinth = textNinth;
    this.textTenth = textTenth;
  }

  @NonNull
  public static AtyPushSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, using DataBindingUtil's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use DataBindingUtil to get the default component.
   */
  @Deprecated
  @NonNull
  public static AtyPushSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (AtyPushSettingsBinding)ViewDataBinding.inflateInternal(inflater, AppResources.Layout.aty_push_settings, null, false, bindingComponent);
  }

  @NonNull
  public static AtyPushSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // When attachToParent is true the inflated root is added to root; when false, root only shapes
    // the root's layout params.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use DataBindingUtil to get the default component.
   */
  @Deprecated
  @NonNull
  public static AtyPushSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object bindingComponent) {
    return (AtyPushSettingsBinding)ViewDataBinding.inflateInternal(inflater, AppResources.Layout.aty_push_settings, root, attachToParent, bindingComponent);
  }

  public static AtyPushSettingsBinding bind(@NonNull View view) {
    // Meant for a view that is the root of an inflated aty_push_settings layout, since that layout
    // id goes to the base bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use DataBindingUtil to get the default component.
   */
  @Deprecated
  public static AtyPushSettingsBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (AtyPushSettingsBinding)bind(bindingComponent, view, AppResources.Layout.aty_push_settings);
  }
}
