/*
 * Binds the item_all_vehicles layout, a LinearLayout root holding one ImageView and two TextViews,
 * to final fields for code that fills each row. bind resolves the image, then the content, then
 * the title, and builds the binding only when all three exist. Both inflate methods create the
 * root and delegate to it.
 */
package com.weldabex.dlc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldabex.dlc.R;

public final class ItemAllVehiclesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView vehicleImage;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView titleText;

  private ItemAllVehiclesBinding(@NonNull LinearLayout rootView, @NonNull ImageView vehicleImage,
      @NonNull LinearLayout containerLayout, @NonNull TextView contentText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.vehicleImage = vehicleImage;
    this.containerLayout = containerLayout;
    this.contentText = contentText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAllVehiclesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAllVehiclesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching applies its layout params and returns the root, not the
    // parent. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_all_vehicles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAllVehiclesBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID, reported if that view is missing.
    int id;
    // A null lookup breaks out to the throw with id set to that view. If iv_vehicles_img is found
    // but tv_vehicles_content is not, the title lookup never runs and the message names
    // tv_vehicles_content.
    missingId: {
      id = R.id.iv_vehicles_img;
      ImageView vehicleImage = ViewBindings.findChildViewById(rootView, id);
      if (vehicleImage == null) {
        break missingId;
      }

      // The root doubles as containerLayout and is cast without a lookup. Any other root type
      // throws ClassCastException.
      LinearLayout containerLayout = (LinearLayout) rootView;

      id = R.id.tv_vehicles_content;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.tv_vehicles_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new ItemAllVehiclesBinding((LinearLayout) rootView, vehicleImage, containerLayout,
          contentText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
