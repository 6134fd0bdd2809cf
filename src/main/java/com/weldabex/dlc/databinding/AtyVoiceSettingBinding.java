/*
 * Keeps typed references to the views of the aty_voice_setting layout and offers static factories
 * that inflate that layout or attach to a view already inflated from it. Each overload without a
 * component argument fills in DataBindingUtil.getDefaultComponent() and forwards to the overload
 * that takes one. That overload calls ViewDataBinding's bind or inflateInternal with this layout
 * id and casts the result. The class is abstract and its constructor protected, so each instance
 * is a subclass that the data binding library builds when one of these factories runs.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.views.SwitchButton1;

public abstract class AtyVoiceSettingBinding extends ViewDataBinding {
  /**
   * Every field is final and set once in the constructor, so a binding always refers to the views
   * of the single layout instance it was created from; inflating again yields a new binding with
   * new views.
   */
  @NonNull
  public final SwitchButton1 switchVoice;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final SwitchButton1 switchSecond;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RelativeLayout rowFirst;

  @NonNull
  public final RelativeLayout rowSecond;

  @NonNull
  public final RelativeLayout rowThird;

  @NonNull
  public final RelativeLayout rowFourth;

  @NonNull
  public final RelativeLayout rowFifth;

  @NonNull
  public final RelativeLayout rowSixth;

  /**
   * There are eight arrow images but only six rowX layouts, so arrows cannot be matched to rows by
   * their ordinal names.
   */
  @NonNull
  public final ImageView arrowFirst;

  @NonNull
  public final ImageView arrowSecond;

  @NonNull
  public final ImageView arrowThird;

  @NonNull
  public final ImageView arrowFourth;

  @NonNull
  public final ImageView arrowFifth;

  @NonNull
  public final ImageView arrowSixth;

  @NonNull
  public final ImageView arrowSeventh;

  @NonNull
  public final ImageView arrowEighth;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RelativeLayout bottomRow;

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
  public final ImageView iconTwo;

  @NonNull
  public final ImageView iconThree;

  /**
   * Arguments are positional and many share a type, so swapping two TextView or ImageView
   * arguments still compiles but ties a field to the wrong view; callers must pass views in
   * exactly this order.
   */
  protected AtyVoiceSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchButton1 switchVoice, FrameLayout container, SwitchButton1 switchSecond,
      TextView titleText, ImageView icon, RelativeLayout rowFirst, RelativeLayout rowSecond,
      RelativeLayout rowThird, RelativeLayout rowFourth, RelativeLayout rowFifth,
      RelativeLayout rowSixth, ImageView arrowFirst, ImageView arrowSecond, ImageView arrowThird,
      ImageView arrowFourth, ImageView arrowFifth, ImageView arrowSixth, ImageView arrowSeventh,
      ImageView arrowEighth, LinearLayout contentLayout, RelativeLayout bottomRow,
      TextView labelOne, TextView labelTwo, TextView labelThree, TextView labelFour,
      TextView labelFive, TextView labelSix, TextView labelSeven, TextView labelEight,
      ImageView iconTwo, ImageView iconThree) {
    // _root becomes the view returned by getRoot(), and _localFieldCount sizes the table of
    // observable objects that ViewDataBinding watches for changes.
    super(_bindingComponent, _root, _localFieldCount);
    this.switchVoice = switchVoice;
    this.container = container;
    this.switchSecond = switchSecond;
    this.titleText = titleText;
    this.icon = icon;
    this.rowFirst = rowFirst;
    this.rowSecond = rowSecond;
    this.rowThird = rowThird;
    this.rowFourth = rowFourth;
    this.rowFifth = rowFifth;
    this.rowSixth = rowSixth;
    this.arrowFirst = arrowFirst;
    this.arrowSecond = arrowSecond;
    this.arrowThird = arrowThird;
    this.arrowFourth = arrowFourth;
    this.arrowFifth = arrowFifth;
    this.arrowSixth = arrowSixth;
    this.arrowSeventh = arrowSeventh;
    this.arrowEighth = arrowEighth;
    this.contentLayout = contentLayout;
    this.bottomRow = bottomRow;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
    this.labelFive = labelFive;
    this.labelSix = labelSix;
    this.labelSeven = labelSeven;
    this.labelEight = labelEight;
    this.iconTwo = iconTwo;
    this.iconThree = iconThree;
  }

  public static AtyVoiceSettingBinding bind(@NonNull View view) {
    // getDefaultComponent() returns null unless a default was set with
    // DataBindingUtil.setDefaultComponent, and the overload called here accepts null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AtyVoiceSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The library builds the binding registered for the layout id given here from the view's tree,
    // and the cast assumes that binding is this class, so the view should be the root of an
    // aty_voice_setting layout.
    return (AtyVoiceSettingBinding)bind(component, view, AppResources.Layout.aty_voice_setting);
  }

  @NonNull
  public static AtyVoiceSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AtyVoiceSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // params for the top view and the caller adds it later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AtyVoiceSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (AtyVoiceSettingBinding)inflateInternal(inflater, AppResources.Layout.aty_voice_setting, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AtyVoiceSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means LayoutInflater does not turn the top view's layout attributes into
    // layout params, so the caller supplies them when adding the view somewhere.
    return (AtyVoiceSettingBinding)inflateInternal(inflater, AppResources.Layout.aty_voice_setting, null, false, component);
  }
}
