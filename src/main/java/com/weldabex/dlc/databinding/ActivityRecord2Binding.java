/*
 * Holds direct references to the child views of the activity_record2 layout, whose root is a
 * RelativeLayout. inflate builds the view tree and hands it to bind, which looks up each of 23
 * required children by id in a fixed order. Only when all are found does it call the private
 * constructor, which just stores them. If any lookup returns null, bind stops at that id and
 * throws, so a binding is never made with a null field.
 */
package com.weldabex.dlc.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.views.CompassView;
import com.weldabex.dlc.views.DashBoardView;

public final class ActivityRecord2Binding implements ViewBinding {
  /**
   * The inflated root returned by getRoot; every lookup in bind searches beneath it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView AverageMileage;

  @NonNull
  public final TextView AverageMileageData;

  @NonNull
  public final TextView AverageSpeed;

  @NonNull
  public final TextView AverageSpeedData;

  @NonNull
  public final TextView Battery;

  @NonNull
  public final TextView BatteryData;

  @NonNull
  public final TextView Current;

  @NonNull
  public final TextView CurrentData;

  @NonNull
  public final TextView MaxSpeed;

  @NonNull
  public final TextView MaxSpeedData;

  @NonNull
  public final TextView Power;

  @NonNull
  public final TextView PowerData;

  @NonNull
  public final TextView PowerDataTwo;

  @NonNull
  public final TextView Voltage;

  @NonNull
  public final TextView VoltageData;

  @NonNull
  public final ImageView atyRecord;

  /**
   * Typed as plain View, so the lookup under cameraCoverView accepts a view of any class.
   */
  @NonNull
  public final View cameraCoverView;

  /**
   * CompassView and DashBoardView are the app's own view classes. If the layout put a different
   * class under these ids, the typed assignment in bind would throw ClassCastException.
   */
  @NonNull
  public final CompassView cpv;

  @NonNull
  public final DashBoardView recordDashBoardView;

  @NonNull
  public final LinearLayout recordLv;

  @NonNull
  public final ImageView returnIv;

  @NonNull
  public final SurfaceView surfaceView;

  @NonNull
  public final RelativeLayout titleBgRL;

  /**
   * Private, so bind is the only path that builds an instance, after each argument has been
   * checked for null.
   */
  private ActivityRecord2Binding(@NonNull RelativeLayout rootView, @NonNull TextView AverageMileage,
      @NonNull TextView AverageMileageData, @NonNull TextView AverageSpeed,
      @NonNull TextView AverageSpeedData, @NonNull TextView Battery, @NonNull TextView BatteryData,
      @NonNull TextView Current, @NonNull TextView CurrentData, @NonNull TextView MaxSpeed,
      @NonNull TextView MaxSpeedData, @NonNull TextView Power, @NonNull TextView PowerData,
      @NonNull TextView PowerDataTwo, @NonNull TextView Voltage, @NonNull TextView VoltageData,
      @NonNull ImageView atyRecord, @NonNull View cameraCoverView, @NonNull CompassView cpv,
      @NonNull DashBoardView recordDashBoardView, @NonNull LinearLayout recordLv,
      @NonNull ImageView returnIv, @NonNull SurfaceView surfaceView,
      @NonNull RelativeLayout titleBgRL) {
    this.rootView = rootView;
    this.AverageMileage = AverageMileage;
    this.AverageMileageData = AverageMileageData;
    this.AverageSpeed = AverageSpeed;
    this.AverageSpeedData = AverageSpeedData;
    this.Battery = Battery;
    this.BatteryData = BatteryData;
    this.Current = Current;
    this.CurrentData = CurrentData;
    this.MaxSpeed = MaxSpeed;
    this.MaxSpeedData = MaxSpeedData;
    this.Power = Power;
    this.PowerData = PowerData;
    this.PowerDataTwo = PowerDataTwo;
    this.Voltage = Voltage;
    this.VoltageData = VoltageData;
    this.atyRecord = atyRecord;
    this.cameraCoverView = cameraCoverView;
    this.cpv = cpv;
    this.recordDashBoardView = recordDashBoardView;
    this.recordLv = recordLv;
    this.returnIv = returnIv;
    this.surfaceView = surfaceView;
    this.titleBgRL = titleBgRL;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecord2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's XML layout parameters are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecord2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, then adds the root itself when asked, so bind
    // always gets the layout root and not the parent. Passing attachToParent true with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(AppResources.Layout.activity_record2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecord2Binding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still names the view that was missing.
    int id;
    // The labelled block lets each failed lookup break to the one error path below, instead of
    // repeating the throw for every view.
    missingId: {
      id = AppResources.Id.AverageMileage;
      // findChildViewById searches below rootView, not rootView itself; null means no view with
      // that id was found there.
      TextView AverageMileage = ViewBindings.findChildViewById(rootView, id);
      if (AverageMileage == null) {
        break missingId;
      }

      id = AppResources.Id.AverageMileage_Data;
      TextView AverageMileageData = ViewBindings.findChildViewById(rootView, id);
      if (AverageMileageData == null) {
        break missingId;
      }

      id = AppResources.Id.AverageSpeed;
      TextView AverageSpeed = ViewBindings.findChildViewById(rootView, id);
      if (AverageSpeed == null) {
        break missingId;
      }

      id = AppResources.Id.AverageSpeed_Data;
      TextView AverageSpeedData = ViewBindings.findChildViewById(rootView, id);
      if (AverageSpeedData == null) {
        break missingId;
      }

      id = AppResources.Id.Battery;
      TextView Battery = ViewBindings.findChildViewById(rootView, id);
      if (Battery == null) {
        break missingId;
      }

      id = AppResources.Id.Battery_Data;
      TextView BatteryData = ViewBindings.findChildViewById(rootView, id);
      if (BatteryData == null) {
        break missingId;
      }

      id = AppResources.Id.Current;
      TextView Current = ViewBindings.findChildViewById(rootView, id);
      if (Current == null) {
        break missingId;
      }

      id = AppResources.Id.Current_Data;
      TextView CurrentData = ViewBindings.findChildViewById(rootView, id);
      if (CurrentData == null) {
        break missingId;
      }

      id = AppResources.Id.MaxSpeed;
      TextView MaxSpeed = ViewBindings.findChildViewById(rootView, id);
      if (MaxSpeed == null) {
        break missingId;
      }

      id = AppResources.Id.MaxSpeed_data;
      TextView MaxSpeedData = ViewBindings.findChildViewById(rootView, id);
      if (MaxSpeedData == null) {
        break missingId;
      }

      id = AppResources.Id.Power;
      TextView Power = ViewBindings.findChildViewById(rootView, id);
      if (Power == null) {
        break missingId;
      }

      id = AppResources.Id.Power_Data;
      TextView PowerData = ViewBindings.findChildViewById(rootView, id);
      if (PowerData == null) {
        break missingId;
      }

      id = AppResources.Id.Power_Data_two;
      TextView PowerDataTwo = ViewBindings.findChildViewById(rootView, id);
      if (PowerDataTwo == null) {
        break missingId;
      }

      id = AppResources.Id.Voltage;
      TextView Voltage = ViewBindings.findChildViewById(rootView, id);
      if (Voltage == null) {
        break missingId;
      }

      id = AppResources.Id.Voltage_Data;
      TextView VoltageData = ViewBindings.findChildViewById(rootView, id);
      if (VoltageData == null) {
        break missingId;
      }

      // The lookups after the text views follow the same pattern. The order only decides which id
      // is reported when several views are absent.
      id = AppResources.Id.aty_record;
      ImageView atyRecord = ViewBindings.findChildViewById(rootView, id);
      if (atyRecord == null) {
        break missingId;
      }

      id = AppResources.Id.cameraCoverView;
      View cameraCoverView = ViewBindings.findChildViewById(rootView, id);
      if (cameraCoverView == null) {
        break missingId;
      }

      id = AppResources.Id.cpv;
      CompassView cpv = ViewBindings.findChildViewById(rootView, id);
      if (cpv == null) {
        break missingId;
      }

      id = AppResources.Id.record_DashBoardView;
      DashBoardView recordDashBoardView = ViewBindings.findChildViewById(rootView, id);
      if (recordDashBoardView == null) {
        break missingId;
      }

      id = AppResources.Id.record_lv;
      LinearLayout recordLv = ViewBindings.findChildViewById(rootView, id);
      if (recordLv == null) {
        break missingId;
      }

      id = AppResources.Id.return_iv;
      ImageView returnIv = ViewBindings.findChildViewById(rootView, id);
      if (returnIv == null) {
        break missingId;
      }

      id = AppResources.Id.surfaceView;
      SurfaceView surfaceView = ViewBindings.findChildViewById(rootView, id);
      if (surfaceView == null) {
        break missingId;
      }

      id = AppResources.Id.titleBgRL;
      RelativeLayout titleBgRL = ViewBindings.findChildViewById(rootView, id);
      if (titleBgRL == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. rootView is cast to RelativeLayout here, so a
      // layout with a different root class fails with ClassCastException.
      return new ActivityRecord2Binding((RelativeLayout) rootView, AverageMileage,
          AverageMileageData, AverageSpeed, AverageSpeedData, Battery, BatteryData, Current,
          CurrentData, MaxSpeed, MaxSpeedData, Power, PowerData, PowerDataTwo, Voltage, VoltageData,
          atyRecord, cameraCoverView, cpv, recordDashBoardView, recordLv, returnIv, surfaceView,
          titleBgRL);
    }
    // Turns the numeric id into its full resource name, in the form package:type/entry, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // If only titleBgRL were absent, the 22 earlier lookups pass, the block breaks on the last one
    // and the message names titleBgRL.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
