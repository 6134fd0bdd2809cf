/*
 * Gives typed access to the ten child views of an expandable device setting row: an arrow image, a
 * SimpleDraweeView icon, name, value and two tip TextViews, a FrameLayout for a seek bar, two
 * plain Views and an inner LinearLayout. The inflate overloads create the row from its layout and
 * pass it to bind, which resolves each child by id in field order and either returns the full
 * binding or throws NullPointerException naming the first missing id. The object holds no other
 * state after construction.
 */
package com.weldabex.dlc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.weldabex.dlc.AppResources;

public final class DeviceSettingExpandItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrowIv;

  @NonNull
  public final SimpleDraweeView iconSdv;

  @NonNull
  public final TextView nameTv;

  /**
   * Separate from rootView: it is found by the root_view id beneath the inflated root, while
   * rootView is the inflated view itself.
   */
  @NonNull
  public final LinearLayout rootViewLayout;

  @NonNull
  public final FrameLayout seekBarLayout;

  @NonNull
  public final TextView tipsTv;

  @NonNull
  public final TextView tipsRedTv;

  @NonNull
  public final TextView valueTv;

  /**
   * Typed only as View, so callers get no widget-specific methods here, and any view class
   * carrying this id passes the lookup.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View viewLine;

  private DeviceSettingExpandItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView arrowIv, @NonNull SimpleDraweeView iconSdv, @NonNull TextView nameTv,
      @NonNull LinearLayout rootViewLayout, @NonNull FrameLayout seekBarLayout,
      @NonNull TextView tipsTv, @NonNull TextView tipsRedTv, @NonNull TextView valueTv,
      @NonNull View view1, @NonNull View viewLine) {
    this.rootView = rootView;
    this.arrowIv = arrowIv;
    this.iconSdv = iconSdv;
    this.nameTv = nameTv;
    this.rootViewLayout = rootViewLayout;
    this.seekBarLayout = seekBarLayout;
    this.tipsTv = tipsTv;
    this.tipsRedTv = tipsRedTv;
    this.valueTv = valueTv;
    this.view1 = view1;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceSettingExpandItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceSettingExpandItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the returned view as the row itself;
    // attachToParent true then needs a non-null parent for the addView call.
    View root = inflater.inflate(AppResources.Layout.device_setting_expand_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceSettingExpandItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = AppResources.Id.arrowIV;
      ImageView arrowIv = ViewBindings.findChildViewById(rootView, id);
      if (arrowIv == null) {
        break missingId;
      }

      id = AppResources.Id.iconSDV;
      // The result is cast to the declared type at this assignment, so a view with this id that is
      // not a SimpleDraweeView fails with ClassCastException rather than the missing-view
      // exception.
      SimpleDraweeView iconSdv = ViewBindings.findChildViewById(rootView, id);
      if (iconSdv == null) {
        break missingId;
      }

      id = AppResources.Id.nameTV;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = AppResources.Id.root_view;
      LinearLayout rootViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootViewLayout == null) {
        break missingId;
      }

      id = AppResources.Id.seekBarLayout;
      FrameLayout seekBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (seekBarLayout == null) {
        break missingId;
      }

      id = AppResources.Id.tips;
      TextView tipsTv = ViewBindings.findChildViewById(rootView, id);
      if (tipsTv == null) {
        break missingId;
      }

      id = AppResources.Id.tips_red;
      TextView tipsRedTv = ViewBindings.findChildViewById(rootView, id);
      if (tipsRedTv == null) {
        break missingId;
      }

      id = AppResources.Id.valueTV;
      TextView valueTv = ViewBindings.findChildViewById(rootView, id);
      if (valueTv == null) {
        break missingId;
      }

      id = AppResources.Id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = AppResources.Id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new DeviceSettingExpandItemBinding((LinearLayout) rootView, arrowIv, iconSdv, nameTv,
          rootViewLayout, seekBarLayout, tipsTv, tipsRedTv, valueTv, view1, viewLine);
    }
    // getResourceName turns the failed id into its full package:type/entry name for the message;
    // this runs only after some lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
