/*
 * Binds the views of the activity_bluetooth_function layout to typed fields so callers can reach
 * them without their own id lookups. Callers either inflate the layout through one of the two
 * inflate methods, which both end in bind, or pass an already inflated root straight to bind. bind
 * looks up every required child by id in a fixed order and builds the binding only when all of
 * them are present. Otherwise it throws, naming the first id it could not find. Once built, every
 * field is final and holds the view found for it, and getRoot returns the layout's root.
 */
package com.weldabex.dlc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.views.SwitchButton1;

/**
 * Instances come only from bind, since the constructor is private, so every field has been checked
 * non-null before it is set.
 */
public final class ActivityBluetoothFunctionBinding implements ViewBinding {
  /**
   * The inflated root, which is the same object as the public container field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is not a child lookup: bind fills it with the root view itself, cast to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView imgAwakeningDistance;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgChangePsd;

  @NonNull
  public final ImageView imgClearPsd;

  @NonNull
  public final ImageView imgSetPsd;

  @NonNull
  public final ImageView imgShutdown;

  @NonNull
  public final RelativeLayout rlAwakeningDistance;

  @NonNull
  public final RelativeLayout rlChangePsd;

  @NonNull
  public final RelativeLayout rlClearPsd;

  @NonNull
  public final RelativeLayout rlNearAwakening;

  @NonNull
  public final RelativeLayout rlSetPsd;

  @NonNull
  public final RelativeLayout rlShutdown;

  @NonNull
  public final SwitchButton1 switchNearAwakening;

  @NonNull
  public final RelativeLayout titleRl;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tvAwakeningDistance;

  @NonNull
  public final TextView tvAwakeningDistanceValue;

  @NonNull
  public final TextView tvChangePsd;

  @NonNull
  public final TextView tvClearPsd;

  @NonNull
  public final TextView tvNearAwakening;

  @NonNull
  public final TextView tvSetPsd;

  @NonNull
  public final TextView tvShutdown;

  @NonNull
  public final TextView tvShutdownValue;

  @NonNull
  public final TextView tvTip;

  /**
   * Only stores the views it is given; all checks happen in bind, its sole caller in this class.
   */
  private ActivityBluetoothFunctionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView imgAwakeningDistance,
      @NonNull ImageView imgBack, @NonNull ImageView imgChangePsd, @NonNull ImageView imgClearPsd,
      @NonNull ImageView imgSetPsd, @NonNull ImageView imgShutdown,
      @NonNull RelativeLayout rlAwakeningDistance, @NonNull RelativeLayout rlChangePsd,
      @NonNull RelativeLayout rlClearPsd, @NonNull RelativeLayout rlNearAwakening,
      @NonNull RelativeLayout rlSetPsd, @NonNull RelativeLayout rlShutdown,
      @NonNull SwitchButton1 switchNearAwakening, @NonNull RelativeLayout titleRl,
      @NonNull TextView titleTv, @NonNull TextView tvAwakeningDistance,
      @NonNull TextView tvAwakeningDistanceValue, @NonNull TextView tvChangePsd,
      @NonNull TextView tvClearPsd, @NonNull TextView tvNearAwakening, @NonNull TextView tvSetPsd,
      @NonNull TextView tvShutdown, @NonNull TextView tvShutdownValue, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.container = container;
    this.imgAwakeningDistance = imgAwakeningDistance;
    this.imgBack = imgBack;
    this.imgChangePsd = imgChangePsd;
    this.imgClearPsd = imgClearPsd;
    this.imgSetPsd = imgSetPsd;
    this.imgShutdown = imgShutdown;
    this.rlAwakeningDistance = rlAwakeningDistance;
    this.rlChangePsd = rlChangePsd;
    this.rlClearPsd = rlClearPsd;
    this.rlNearAwakening = rlNearAwakening;
    this.rlSetPsd = rlSetPsd;
    this.rlShutdown = rlShutdown;
    this.switchNearAwakening = switchNearAwakening;
    this.titleRl = titleRl;
    this.titleTv = titleTv;
    this.tvAwakeningDistance = tvAwakeningDistance;
    this.tvAwakeningDistanceValue = tvAwakeningDistanceValue;
    this.tvChangePsd = tvChangePsd;
    this.tvClearPsd = tvClearPsd;
    this.tvNearAwakening = tvNearAwakening;
    this.tvSetPsd = tvSetPsd;
    this.tvShutdown = tvShutdown;
    this.tvShutdownValue = tvShutdownValue;
    this.tvTip = tvTip;
  }

  /**
   * Returns the root that bind received, so this is the view an activity or a parent uses to show
   * this layout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching, so the root gets no layout params
   * from a parent.
   */
  @NonNull
  public static ActivityBluetoothFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because it is the target of addView.
   */
  @NonNull
  public static ActivityBluetoothFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps LayoutInflater from attaching the view, so it returns the inflated root
    // rather than parent; parent is still used to create fitting layout params for the root.
    View root = inflater.inflate(AppResources.Layout.activity_bluetooth_function, parent, false);
    if (attachToParent) {
      // Attaching here, after inflation, lets bind receive the layout root instead of the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The view must be the root of this layout and a ConstraintLayout, otherwise the casts throw
   * ClassCastException. Each required child is searched for under rootView, and the first one that
   * is missing stops the search. For example, if img_back is absent, the img_awakeningDistance
   * lookup succeeds and the img_back lookup yields null. id still holds img_back, so the exception
   * names it, and later ids are never looked up.
   */
  @NonNull
  public static ActivityBluetoothFunctionBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      // This cast fails with ClassCastException before any lookup when the root is of another
      // type.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = AppResources.Id.img_awakeningDistance;
      // findChildViewById returns null when no view with this id lies under rootView. The result
      // is cast to the variable's declared type, so a view of another class that carries this id
      // throws ClassCastException.
      ImageView imgAwakeningDistance = ViewBindings.findChildViewById(rootView, id);
      if (imgAwakeningDistance == null) {
        break missingId;
      }

      id = AppResources.Id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = AppResources.Id.img_changePsd;
      ImageView imgChangePsd = ViewBindings.findChildViewById(rootView, id);
      if (imgChangePsd == null) {
        break missingId;
      }

      id = AppResources.Id.img_clearPsd;
      ImageView imgClearPsd = ViewBindings.findChildViewById(rootView, id);
      if (imgClearPsd == null) {
        break missingId;
      }

      id = AppResources.Id.img_setPsd;
      ImageView imgSetPsd = ViewBindings.findChildViewById(rootView, id);
      if (imgSetPsd == null) {
        break missingId;
      }

      id = AppResources.Id.img_shutdown;
      ImageView imgShutdown = ViewBindings.findChildViewById(rootView, id);
      if (imgShutdown == null) {
        break missingId;
      }

      id = AppResources.Id.rl_awakeningDistance;
      RelativeLayout rlAwakeningDistance = ViewBindings.findChildViewById(rootView, id);
      if (rlAwakeningDistance == null) {
        break missingId;
      }

      id = AppResources.Id.rl_changePsd;
      RelativeLayout rlChangePsd = ViewBindings.findChildViewById(rootView, id);
      if (rlChangePsd == null) {
        break missingId;
      }

      id = AppResources.Id.rl_clearPsd;
      RelativeLayout rlClearPsd = ViewBindings.findChildViewById(rootView, id);
      if (rlClearPsd == null) {
        break missingId;
      }

      id = AppResources.Id.rl_nearAwakening;
      RelativeLayout rlNearAwakening = ViewBindings.findChildViewById(rootView, id);
      if (rlNearAwakening == null) {
        break missingId;
      }

      id = AppResources.Id.rl_setPsd;
      RelativeLayout rlSetPsd = ViewBindings.findChildViewById(rootView, id);
      if (rlSetPsd == null) {
        break missingId;
      }

      id = AppResources.Id.rl_shutdown;
      RelativeLayout rlShutdown = ViewBindings.findChildViewById(rootView, id);
      if (rlShutdown == null) {
        break missingId;
      }

      id = AppResources.Id.switch_nearAwakening;
      // This is the same lookup as the others; the view with this id must be a SwitchButton1 or a
      // subclass of it for the cast to succeed.
      SwitchButton1 switchNearAwakening = ViewBindings.findChildViewById(rootView, id);
      if (switchNearAwakening == null) {
        break missingId;
      }

      id = AppResources.Id.title_rl;
      RelativeLayout titleRl = ViewBindings.findChildViewById(rootView, id);
      if (titleRl == null) {
        break missingId;
      }

      id = AppResources.Id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = AppResources.Id.tv_awakeningDistance;
      TextView tvAwakeningDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvAwakeningDistance == null) {
        break missingId;
      }

      id = AppResources.Id.tv_awakeningDistance_value;
      TextView tvAwakeningDistanceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAwakeningDistanceValue == null) {
        break missingId;
      }

      id = AppResources.Id.tv_changePsd;
      TextView tvChangePsd = ViewBindings.findChildViewById(rootView, id);
      if (tvChangePsd == null) {
        break missingId;
      }

      id = AppResources.Id.tv_clearPsd;
      TextView tvClearPsd = ViewBindings.findChildViewById(rootView, id);
      if (tvClearPsd == null) {
        break missingId;
      }

      id = AppResources.Id.tv_nearAwakening;
      TextView tvNearAwakening = ViewBindings.findChildViewById(rootView, id);
      if (tvNearAwakening == null) {
        break missingId;
      }

      id = AppResources.Id.tv_setPsd;
      TextView tvSetPsd = ViewBindings.findChildViewById(rootView, id);
      if (tvSetPsd == null) {
        break missingId;
      }

      id = AppResources.Id.tv_shutdown;
      TextView tvShutdown = ViewBindings.findChildViewById(rootView, id);
      if (tvShutdown == null) {
        break missingId;
      }

      id = AppResources.Id.tv_shutdown_value;
      TextView tvShutdownValue = ViewBindings.findChildViewById(rootView, id);
      if (tvShutdownValue == null) {
        break missingId;
      }

      id = AppResources.Id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view. rootView is cast again for the
      // private root field, so it is the same object as container.
      return new ActivityBluetoothFunctionBinding((ConstraintLayout) rootView, container,
          imgAwakeningDistance, imgBack, imgChangePsd, imgClearPsd, imgSetPsd, imgShutdown,
          rlAwakeningDistance, rlChangePsd, rlClearPsd, rlNearAwakening, rlSetPsd, rlShutdown,
          switchNearAwakening, titleRl, titleTv, tvAwakeningDistance, tvAwakeningDistanceValue,
          tvChangePsd, tvClearPsd, tvNearAwakening, tvSetPsd, tvShutdown, tvShutdownValue, tvTip);
    }
    // getResourceName turns the numeric id into its full name in package:type/entry form, so the
    // message shows which child of the layout was missing.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries the resource name, so the layout that lacks the view can be found from
    // the message alone.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
