/*
 * Abstract data-binding base for the activity_record_setting layout. It holds the layout's views
 * as final fields, and the subclass fills them through the protected constructor from its mapped
 * view array. Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the same layout id, and the concrete class returned is decided inside
 * those calls. Five fields are second names for views already held, assigned from the same
 * constructor arguments.
 */
package com.weldabex.dlc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldabex.dlc.AppResources;
import com.suke.widget.SwitchButton;

public abstract class ActivityRecordSettingBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout blackScreenLayout;

  @NonNull
  public final SwitchButton blackScreenSw;

  @NonNull
  public final TextView blackScreenTv;

  /**
   * A binding for the included item row, not a view; the subclass passes null when its slot was
   * empty.
   */
  @NonNull
  public final ItemSettingsImgBinding firstRow;

  @NonNull
  public final RelativeLayout languageImg;

  @NonNull
  public final RelativeLayout languageRl;

  @NonNull
  public final LinearLayout lineOne;

  @NonNull
  public final View titleBleowLine;

  @NonNull
  public final TextView tvLeftWidget;

  @NonNull
  public final TextView tvRightWidget;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final RelativeLayout unitChangeLayout;

  @NonNull
  public final SwitchButton unitsw;

  /**
   * Views under the names RecordSetting uses: the root, the left and right widget rows
   * (left_widget_rl, right_widget_rl) and the two switches.
   */
  @NonNull
  public final LinearLayout rootContainer;
  /**
   * firstRowLayout is the same object as languageImg and secondRowLayout the same as languageRl,
   * so a change through either name affects one view.
   */
  @NonNull
  public final RelativeLayout firstRowLayout, secondRowLayout;
  /**
   * blackScreenSwitch and unitSwitch point at blackScreenSw and unitsw; a listener set through
   * either name lands on the one switch.
   */
  @NonNull
  public final SwitchButton blackScreenSwitch, unitSwitch;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks; the
   * subclass below passes 0.
   */
  protected ActivityRecordSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout blackScreenLayout, SwitchButton blackScreenSw, TextView blackScreenTv,
      ItemSettingsImgBinding firstRow, RelativeLayout languageImg, RelativeLayout languageRl,
      LinearLayout lineOne, View titleBleowLine, TextView tvLeftWidget, TextView tvRightWidget,
      TextView tvUnit, RelativeLayout unitChangeLayout, SwitchButton unitsw) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blackScreenLayout = blackScreenLayout;
    this.blackScreenSw = blackScreenSw;
    this.blackScreenTv = blackScreenTv;
    this.firstRow = firstRow;
    this.languageImg = languageImg;
    this.languageRl = languageRl;
    this.lineOne = lineOne;
    this.titleBleowLine = titleBleowLine;
    this.tvLeftWidget = tvLeftWidget;
    this.tvRightWidget = tvRightWidget;
    this.tvUnit = tvUnit;
    this.unitChangeLayout = unitChangeLayout;
    this.unitsw = unitsw;
    // The aliases are assigned from the same parameters as the originals, so each alias always
    // equals its original field.
    this.rootContainer = lineOne;
    this.firstRowLayout = languageImg;
    this.secondRowLayout = languageRl;
    this.blackScreenSwitch = blackScreenSw;
    this.unitSwitch = unitsw;
  }

  @NonNull
  public static ActivityRecordSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component from DataBindingUtil, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRecordSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecordSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The other inflate overloads lead here or to the next overload. inflateInternal inflates
    // activity_record_setting and returns the binding for its root.
    return ViewDataBinding.<ActivityRecordSettingBinding>inflateInternal(inflater, AppResources.Layout.activity_record_setting, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityRecordSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRecordSettingBinding>inflateInternal(inflater, AppResources.Layout.activity_record_setting, null, false, component);
  }

  public static ActivityRecordSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRecordSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from activity_record_setting. The layout id tells
    // ViewDataBinding which binding to create, and the result is cast to this base type.
    return (ActivityRecordSettingBinding)bind(component, view, AppResources.Layout.activity_record_setting);
  }
}
