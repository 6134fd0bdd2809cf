/*
 * Exposes views of the aty_device_info layout as final typed fields. These include device images,
 * groups of LinearLayout and RelativeLayout rows, and text fields for model, version, battery,
 * mileage, speed, temperature, voltage, current and firmware. Static factories either inflate that
 * layout or bind an existing view from it. Each path ends in ViewDataBinding.inflateInternal or
 * bind with the aty_device_info id. Overloads without a component parameter supply
 * DataBindingUtil.getDefaultComponent().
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

import com.weldabex.dlc.AppResources;

/**
 * Abstract; instances come from the factory methods below, which return the concrete binding the
 * data binding library creates for aty_device_info.
 */
public abstract class AtyDeviceInfoBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameRoot;

  @NonNull
  public final ConstraintLayout layoutDevice;

  @NonNull
  public final ImageView imgDevice;

  @NonNull
  public final ImageView imgBattery;

  @NonNull
  public final ImageView imgBluetooth;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final LinearLayout layoutModel;

  @NonNull
  public final LinearLayout layoutVersion;

  @NonNull
  public final LinearLayout layoutSerial;

  @NonNull
  public final LinearLayout layoutBattery;

  @NonNull
  public final LinearLayout layoutMileage;

  @NonNull
  public final LinearLayout layoutSpeed;

  @NonNull
  public final LinearLayout layoutTemperature;

  @NonNull
  public final ConstraintLayout layoutCard;

  @NonNull
  public final RelativeLayout layoutFirmware;

  @NonNull
  public final RelativeLayout layoutMac;

  @NonNull
  public final RelativeLayout layoutCapacity;

  @NonNull
  public final RelativeLayout layoutStatus;

  @NonNull
  public final LinearLayout layoutUpdate;

  @NonNull
  public final RelativeLayout layoutRide;

  @NonNull
  public final TextView tvModel;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextView tvSerial;

  @NonNull
  public final TextView tvBattery;

  @NonNull
  public final TextView tvMileage;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final TextView tvTotalMileage;

  @NonNull
  public final TextView tvRideTime;

  @NonNull
  public final TextView tvTemperature;

  @NonNull
  public final TextView tvVoltage;

  @NonNull
  public final TextView tvCurrent;

  @NonNull
  public final TextView tvFirmware;

  @NonNull
  public final TextView tvBluetooth;

  @NonNull
  public final TextView tvMac;

  @NonNull
  public final TextView tvCapacity;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvLastUpdate;

  @NonNull
  public final TextView tvScooterVersion;

  /**
   * Takes 38 views after the three base arguments, and the body assigns each one to the field of
   * the same name. Most are TextView, LinearLayout or RelativeLayout, so an argument moved within
   * a run of one type still compiles but fills the wrong field.
   */
  protected AtyDeviceInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameRoot, ConstraintLayout layoutDevice, ImageView imgDevice, ImageView imgBattery,
      ImageView imgBluetooth, ImageView imgArrow, LinearLayout layoutModel,
      LinearLayout layoutVersion, LinearLayout layoutSerial, LinearLayout layoutBattery,
      LinearLayout layoutMileage, LinearLayout layoutSpeed, LinearLayout layoutTemperature,
      ConstraintLayout layoutCard, RelativeLayout layoutFirmware, RelativeLayout layoutMac,
      RelativeLayout layoutCapacity, RelativeLayout layoutStatus, LinearLayout layoutUpdate,
      RelativeLayout layoutRide, TextView tvModel, TextView tvVersion, TextView tvSerial,
      TextView tvBattery, TextView tvMileage, TextView tvSpeed, TextView tvTotalMileage,
      TextView tvRideTime, TextView tvTemperature, TextView tvVoltage, TextView tvCurrent,
      TextView tvFirmware, TextView tvBluetooth, TextView tvMac, TextView tvCapacity,
      TextView tvStatus, TextView tvLastUpdate, TextView tvScooterVersion) {
    // ViewDataBinding keeps the component and root view and sizes its observed-field table from
    // _localFieldCount. The @NonNull marks below are not enforced, so a null argument would be
    // stored as is.
    super(_bindingComponent, _root, _localFieldCount);
    this.frameRoot = frameRoot;
    this.layoutDevice = layoutDevice;
    this.imgDevice = imgDevice;
    this.imgBattery = imgBattery;
    this.imgBluetooth = imgBluetooth;
    this.imgArrow = imgArrow;
    this.layoutModel = layoutModel;
    this.layoutVersion = layoutVersion;
    this.layoutSerial = layoutSerial;
    this.layoutBattery = layoutBattery;
    this.layoutMileage = layoutMileage;
    this.layoutSpeed = layoutSpeed;
    this.layoutTemperature = layoutTemperature;
    this.layoutCard = layoutCard;
    this.layoutFirmware = layoutFirmware;
    this.layoutMac = layoutMac;
    this.layoutCapacity = layoutCapacity;
    this.layoutStatus = layoutStatus;
    this.layoutUpdate = layoutUpdate;
    this.layoutRide = layoutRide;
    this.tvModel = tvModel;
    this.tvVersion = tvVersion;
    this.tvSerial = tvSerial;
    this.tvBattery = tvBattery;
    this.tvMileage = tvMileage;
    this.tvSpeed = tvSpeed;
    this.tvTotalMileage = tvTotalMileage;
    this.tvRideTime = tvRideTime;
    this.tvTemperature = tvTemperature;
    this.tvVoltage = tvVoltage;
    this.tvCurrent = tvCurrent;
    this.tvFirmware = tvFirmware;
    this.tvBluetooth = tvBluetooth;
    this.tvMac = tvMac;
    this.tvCapacity = tvCapacity;
    this.tvStatus = tvStatus;
    this.tvLastUpdate = tvLastUpdate;
    this.tvScooterVersion = tvScooterVersion;
  }

  @NonNull
  public static AtyDeviceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, by way of the (inflater, Object) overload
    // with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AtyDeviceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root gives the new tree its layout parameters; attachToRoot true also adds the tree to root,
    // as LayoutInflater does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AtyDeviceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflation paths for this class meet here or in the overload below, both calling
    // inflateInternal with aty_device_info.
    return ViewDataBinding.<AtyDeviceInfoBinding>inflateInternal(inflater, AppResources.Layout.aty_device_info, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AtyDeviceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the call above with root null and attachToRoot false.
    return ViewDataBinding.<AtyDeviceInfoBinding>inflateInternal(inflater, AppResources.Layout.aty_device_info, null, false, component);
  }

  public static AtyDeviceInfoBinding bindView(@NonNull View view) {
    // Binds a view already inflated from aty_device_info instead of creating one, using the
    // default component.
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AtyDeviceInfoBinding bindView(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding the library returns for this layout id is an
    // AtyDeviceInfoBinding.
    return (AtyDeviceInfoBinding)bind(component, view, AppResources.Layout.aty_device_info);
  }
}
