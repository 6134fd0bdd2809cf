/*
 * Declares typed view references for the activity_right_widget layout, built on the data binding
 * library instead of plain view binding. The layout is made of rows, each grouping a
 * RelativeLayout container, a TextView and a SwitchButton, plus a root LinearLayout and a plain
 * View. The static inflate and bind methods only choose a binding component and delegate to
 * ViewDataBinding, which returns the concrete subclass. The shown ActivityRightWidgetBindingImpl
 * fills these fields through the protected constructor.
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

/**
 * Abstract, so instances come from inflate or bind, which return the layout-specific subclass.
 */
public abstract class ActivityRightWidgetBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout averageSpeedLayout;

  @NonNull
  public final SwitchButton averageSpeedSw;

  @NonNull
  public final RelativeLayout batteryRl;

  @NonNull
  public final SwitchButton batterySw;

  @NonNull
  public final RelativeLayout compassLayout;

  @NonNull
  public final SwitchButton compassSw;

  @NonNull
  public final RelativeLayout currentLayout;

  @NonNull
  public final SwitchButton currentSw;

  @NonNull
  public final RelativeLayout dashboardLayout;

  @NonNull
  public final SwitchButton dashboardSw;

  @NonNull
  public final RelativeLayout maxSpeedLayout;

  @NonNull
  public final SwitchButton maxSpeedSw;

  @NonNull
  public final RelativeLayout powerLayout;

  @NonNull
  public final SwitchButton powerSw;

  /**
   * The root of the layout; in the shown subclass it is binding slot 0.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RelativeLayout thisMileageRl;

  @NonNull
  public final SwitchButton thisMileageSw;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View titleBleowLine;

  @NonNull
  public final TextView tvAverageSpeed;

  @NonNull
  public final TextView tvBattery;

  @NonNull
  public final TextView tvCompass;

  @NonNull
  public final TextView tvCurrent;

  @NonNull
  public final TextView tvDashboard;

  @NonNull
  public final TextView tvMaxSpeed;

  @NonNull
  public final TextView tvPower;

  @NonNull
  public final TextView tvThisMileage;

  @NonNull
  public final TextView tvVoltage;

  @NonNull
  public final RelativeLayout voltageLayout;

  @NonNull
  public final SwitchButton voltageSw;

  /**
   * Subclasses must pass views in exactly this parameter order. Two same-typed arguments swapped
   * would still compile but would bind the wrong view.
   */
  protected ActivityRightWidgetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout averageSpeedLayout, SwitchButton averageSpeedSw, RelativeLayout batteryRl,
      SwitchButton batterySw, RelativeLayout compassLayout, SwitchButton compassSw,
      RelativeLayout currentLayout, SwitchButton currentSw, RelativeLayout dashboardLayout,
      SwitchButton dashboardSw, RelativeLayout maxSpeedLayout, SwitchButton maxSpeedSw,
      RelativeLayout powerLayout, SwitchButton powerSw, LinearLayout rootLayout,
      RelativeLayout thisMileageRl, SwitchButton thisMileageSw, View titleBleowLine,
      TextView tvAverageSpeed, TextView tvBattery, TextView tvCompass, TextView tvCurrent,
      TextView tvDashboard, TextView tvMaxSpeed, TextView tvPower, TextView tvThisMileage,
      TextView tvVoltage, RelativeLayout voltageLayout, SwitchButton voltageSw) {
    // _localFieldCount is the number of observable fields the base class tracks; the shown
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.averageSpeedLayout = averageSpeedLayout;
    this.averageSpeedSw = averageSpeedSw;
    this.batteryRl = batteryRl;
    this.batterySw = batterySw;
    this.compassLayout = compassLayout;
    this.compassSw = compassSw;
    this.currentLayout = currentLayout;
    this.currentSw = currentSw;
    this.dashboardLayout = dashboardLayout;
    this.dashboardSw = dashboardSw;
    this.maxSpeedLayout = maxSpeedLayout;
    this.maxSpeedSw = maxSpeedSw;
    this.powerLayout = powerLayout;
    this.powerSw = powerSw;
    this.rootLayout = rootLayout;
    this.thisMileageRl = thisMileageRl;
    this.thisMileageSw = thisMileageSw;
    this.titleBleowLine = titleBleowLine;
    this.tvAverageSpeed = tvAverageSpeed;
    this.tvBattery = tvBattery;
    this.tvCompass = tvCompass;
    this.tvCurrent = tvCurrent;
    this.tvDashboard = tvDashboard;
    this.tvMaxSpeed = tvMaxSpeed;
    this.tvPower = tvPower;
    this.tvThisMileage = tvThisMileage;
    this.tvVoltage = tvVoltage;
    this.voltageLayout = voltageLayout;
    this.voltageSw = voltageSw;
  }

  @NonNull
  public static ActivityRightWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes to the component-only overload, which inflates without a parent and without
    // attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRightWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRightWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_right_widget under the given root and returns the binding
    // for it. The explicit type argument fixes the return type.
    return ViewDataBinding.<ActivityRightWidgetBinding>inflateInternal(inflater, AppResources.Layout.activity_right_widget, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityRightWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRightWidgetBinding>inflateInternal(inflater, AppResources.Layout.activity_right_widget, null, false, component);
  }

  public static ActivityRightWidgetBinding bind(@NonNull View view) {
    // Uses the default component held by DataBindingUtil, which is null unless one has been set
    // with setDefaultComponent.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRightWidgetBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls the protected static ViewDataBinding.bind with this layout id. The cast assumes the
    // view was inflated from activity_right_widget.
    return (ActivityRightWidgetBinding)bind(component, view, AppResources.Layout.activity_right_widget);
  }
}
