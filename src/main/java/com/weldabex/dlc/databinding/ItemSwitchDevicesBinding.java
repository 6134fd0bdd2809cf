/*
 * Binds the item_switch_devices layout: a LinearLayout root holding a background container, two
 * icons and five text labels. No field aliases the root; each field comes from its own child
 * lookup. bind performs eight lookups in declaration order, and each records its id before
 * searching. The first null result jumps to the error path, which turns that id into a resource
 * name. The constructor runs only when all eight lookups succeed, so a returned holder has every
 * field non-null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldabex.dlc.AppResources;

public final class ItemSwitchDevicesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A child view with id item_rl_bg, separate from the root, unlike the background fields that
   * alias the root in the bindings around it.
   */
  @NonNull
  public final RelativeLayout itemRlBg;

  @NonNull
  public final ImageView ivConnectState;

  @NonNull
  public final ImageView ivItemSearchIcon;

  @NonNull
  public final TextView tvCapacity;

  @NonNull
  public final TextView tvConnectState;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSn;

  @NonNull
  public final TextView tvTotalMileage1;

  private ItemSwitchDevicesBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout itemRlBg, @NonNull ImageView ivConnectState,
      @NonNull ImageView ivItemSearchIcon, @NonNull TextView tvCapacity,
      @NonNull TextView tvConnectState, @NonNull TextView tvName, @NonNull TextView tvSn,
      @NonNull TextView tvTotalMileage1) {
    this.rootView = rootView;
    this.itemRlBg = itemRlBg;
    this.ivConnectState = ivConnectState;
    this.ivItemSearchIcon = ivItemSearchIcon;
    this.tvCapacity = tvCapacity;
    this.tvConnectState = tvConnectState;
    this.tvName = tvName;
    this.tvSn = tvSn;
    this.tvTotalMileage1 = tvTotalMileage1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSwitchDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSwitchDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false, so the parent only supplies layout params; the view is
    // added by hand when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(AppResources.Layout.item_switch_devices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSwitchDevicesBinding bind(@NonNull View rootView) {
    // A missing required child view breaks out to the error below.
    int id;
    // Each step must assign id before its lookup, because a break carries whatever id was set
    // last. Moving an assignment after its search would make the message name the previous view.
    // For example, if tv_name is absent, the first five lookups succeed, id is set to tv_name, and
    // the thrown message names tv_name.
    missingId: {
      id = AppResources.Id.item_rl_bg;
      RelativeLayout itemRlBg = ViewBindings.findChildViewById(rootView, id);
      if (itemRlBg == null) {
        break missingId;
      }

      id = AppResources.Id.iv_connect_state;
      ImageView ivConnectState = ViewBindings.findChildViewById(rootView, id);
      if (ivConnectState == null) {
        break missingId;
      }

      id = AppResources.Id.iv_item_search_icon;
      ImageView ivItemSearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivItemSearchIcon == null) {
        break missingId;
      }

      id = AppResources.Id.tv_capacity;
      TextView tvCapacity = ViewBindings.findChildViewById(rootView, id);
      if (tvCapacity == null) {
        break missingId;
      }

      id = AppResources.Id.tv_connect_state;
      TextView tvConnectState = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectState == null) {
        break missingId;
      }

      id = AppResources.Id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = AppResources.Id.tv_sn;
      TextView tvSn = ViewBindings.findChildViewById(rootView, id);
      if (tvSn == null) {
        break missingId;
      }

      id = AppResources.Id.tv_total_mileage1;
      TextView tvTotalMileage1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalMileage1 == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup, so a wrong root type surfaces as
      // ClassCastException only when all eight children were found.
      return new ItemSwitchDevicesBinding((LinearLayout) rootView, itemRlBg, ivConnectState,
          ivItemSearchIcon, tvCapacity, tvConnectState, tvName, tvSn, tvTotalMileage1);
    }
    // id is the one set just before the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
