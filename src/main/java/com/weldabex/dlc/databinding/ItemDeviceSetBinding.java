/*
 * Wraps a row layout whose root is a LinearLayout with a ConstraintLayout, a nested LinearLayout,
 * two images, four texts and a divider view among its descendants. inflate builds the tree from
 * the layout resource and always ends in bind. bind finds each of the nine children by id in field
 * order. It stops at the first one absent and throws with its resource name, and it casts the root
 * and returns the binding only when all nine are found.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldabex.dlc.AppResources;

public final class ItemDeviceSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView value1Text;

  @NonNull
  public final TextView value2Text;

  @NonNull
  public final View divider;

  private ItemDeviceSetBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout itemLayout, @NonNull ImageView image,
      @NonNull ImageView arrowImage, @NonNull LinearLayout contentLayout,
      @NonNull TextView nameText, @NonNull TextView valueText, @NonNull TextView value1Text,
      @NonNull TextView value2Text, @NonNull View divider) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.image = image;
    this.arrowImage = arrowImage;
    this.contentLayout = contentLayout;
    this.nameText = nameText;
    this.valueText = valueText;
    this.value1Text = value1Text;
    this.value2Text = value2Text;
    this.divider = divider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for the root's layout parameters only. When attachToParent is true the
    // root is added explicitly, so the parent must then be non-null.
    View root = inflater.inflate(AppResources.Layout.item_device_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceSetBinding bind(@NonNull View rootView) {
    // The last id looked up is reported if its view is missing.
    int id;
    // Each null lookup breaks out with id still at the view just tried, so the message names the
    // first missing view in this order.
    missingId: {
      id = AppResources.Id.item1;
      ConstraintLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = AppResources.Id.iv_img;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = AppResources.Id.iv_right;
      ImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      // The nested LinearLayout is found by id like any other child. If it is missing, id is
      // linearLayout4 and the remaining texts and divider are never searched.
      id = AppResources.Id.linearLayout4;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = AppResources.Id.tv_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = AppResources.Id.tv_value;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = AppResources.Id.tv_value1;
      TextView value1Text = ViewBindings.findChildViewById(rootView, id);
      if (value1Text == null) {
        break missingId;
      }

      id = AppResources.Id.tv_value2;
      TextView value2Text = ViewBindings.findChildViewById(rootView, id);
      if (value2Text == null) {
        break missingId;
      }

      // Example: all texts found but v1 absent leaves id at v1, so the exception reports that
      // view, not any earlier one.
      id = AppResources.Id.v1;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // Only the root is cast, so a root that isn't a LinearLayout throws ClassCastException here
      // after all nine lookups.
      return new ItemDeviceSetBinding((LinearLayout) rootView, itemLayout, image, arrowImage,
          contentLayout, nameText, valueText, value1Text, value2Text, divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
