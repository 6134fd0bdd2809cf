/*
 * Gives typed access to the aty_other_set layout: seven Switch toggles, eight LinearLayout rows,
 * seven TextViews and an embedded title bar binding. Instances come from inflate, which builds the
 * view tree, or from bind, which wraps a root view that is already inflated. The overloads without
 * a component fill in DataBindingUtil's default and delegate to the deprecated overloads. Those
 * overloads call the base class with the layout id from AppResources.Layout. All fields are final
 * and set once, so code that reads a toggle or row always reaches the same view object.
 */
package com.weldabex.dlc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldabex.dlc.AppResources;

/**
 * Abstract with a protected constructor; the static inflate and bind methods are the only way
 * shown to obtain an instance.
 */
public abstract class AtyOtherSetBinding extends ViewDataBinding {
  @NonNull
  public final Switch switchFirst;

  @NonNull
  public final LinearLayout layoutFirst;

  @NonNull
  public final LinearLayout layoutSecond;

  @NonNull
  public final LinearLayout layoutThird;

  @NonNull
  public final LinearLayout layoutFourth;

  @NonNull
  public final LinearLayout layoutFifth;

  @NonNull
  public final LinearLayout layoutSixth;

  @NonNull
  public final LinearLayout layoutSeventh;

  @NonNull
  public final LinearLayout layoutEighth;

  @NonNull
  public final Switch switchSecond;

  @NonNull
  public final Switch switchThird;

  @NonNull
  public final Switch switchFourth;

  @NonNull
  public final Switch switchFifth;

  @NonNull
  public final Switch switchSixth;

  @NonNull
  public final Switch switchSeventh;

  /**
   * This field is a binding object rather than a View, so the title bar's widgets are reached
   * through titleBar's own fields and not directly on this class.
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

  /**
   * Arguments are positional and many share a type, so swapping two Switch or two TextView
   * arguments would still compile but attach each field to the wrong widget. The parameter order
   * has to match the field each value is assigned to.
   */
  protected AtyOtherSetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Switch switchFirst, LinearLayout layoutFirst, LinearLayout layoutSecond,
      LinearLayout layoutThird, LinearLayout layoutFourth, LinearLayout layoutFifth,
      LinearLayout layoutSixth, LinearLayout layoutSeventh, LinearLayout layoutEighth,
      Switch switchSecond, Switch switchThird, Switch switchFourth, Switch switchFifth,
      Switch switchSixth, Switch switchSeventh, ViewCommonTitleBinding titleBar, TextView textFirst,
      TextView textSecond, TextView textThird, TextView textFourth, TextView textFifth,
      TextView textSixth, TextView textSeventh) {
    // The base class must be set up before the fields are assigned; _localFieldCount goes to it
    // unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.switchFirst = switchFirst;
    this.layoutFirst = layoutFirst;
    this.layoutSecond = layoutSecond;
    this.layoutThird = layoutThird;
    this.layoutFourth = layoutFourth;
    this.layoutFifth = layoutFifth;
    this.layoutSixth = layoutSixth;
    this.layoutSeventh = layoutSeventh;
    this.layoutEighth = layoutEighth;
    this.switchSecond = switchSecond;
    this.switchThird = switchThird;
    this.switchFourth = switchFourth;
    this.switchFifth = switchFifth;
    this.switchSixth = switchSixth;
    this.switchSeventh = switchSeventh;
    this.titleBar = titleBar;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.textThird = textThird;
    this.textFourth = textFourth;
    this.textFifth = textFifth;
    this.textSixth = textSixth;
    this.textSeventh = textSeventh;
  }

  @NonNull
  public static AtyOtherSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the two-argument overload with DataBindingUtil's default component, then to
    // inflateInternal with a null parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use DataBindingUtil to get the default component.
   */
  @Deprecated
  @NonNull
  public static AtyOtherSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (AtyOtherSetBinding)ViewDataBinding.inflateInternal(inflater, AppResources.Layout.aty_other_set, null, false, bindingComponent);
  }

  @NonNull
  public static AtyOtherSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // When attachToParent is true the inflated root is added to root. When it is false, root is
    // used only to build the root's layout params, and the caller adds the view later.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use DataBindingUtil to get the default component.
   */
  @Deprecated
  @NonNull
  public static AtyOtherSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object bindingComponent) {
    return (AtyOtherSetBinding)ViewDataBinding.inflateInternal(inflater, AppResources.Layout.aty_other_set, root, attachToParent, bindingComponent);
  }

  public static AtyOtherSetBinding bind(@NonNull View view) {
    // The view passed in must be the root of an inflated aty_other_set layout, because the base
    // bind is told to expect that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use DataBindingUtil to get the default component.
   */
  @Deprecated
  public static AtyOtherSetBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (AtyOtherSetBinding)bind(bindingComponent, view, AppResources.Layout.aty_other_set);
  }
}
