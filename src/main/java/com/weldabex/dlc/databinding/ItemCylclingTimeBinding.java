/*
 * Wraps a row layout whose root is a LinearLayout with two text views. inflate builds the tree
 * from the layout resource and hands it to bind. bind exposes the root as container and finds both
 * texts by id, throwing for the first absent one.
 */
package com.weldabex.dlc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldabex.dlc.AppResources;

public final class ItemCylclingTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView distanceText;

  @NonNull
  public final TextView timeText;

  private ItemCylclingTimeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull TextView distanceText,
      @NonNull TextView timeText) {
    this.rootView = rootView;
    this.container = container;
    this.distanceText = distanceText;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCylclingTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCylclingTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout parameters here. The root is added afterwards when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(AppResources.Layout.item_cylcling_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCylclingTimeBinding bind(@NonNull View rootView) {
    // The last id looked up is reported if its view is missing.
    int id;
    missingId: {
      // The root is cast rather than searched, so container is the same object getRoot returns. A
      // root that isn't a LinearLayout throws ClassCastException before any lookup.
      LinearLayout container = (LinearLayout) rootView;

      id = AppResources.Id.tv_distance;
      TextView distanceText = ViewBindings.findChildViewById(rootView, id);
      if (distanceText == null) {
        break missingId;
      }

      // If tv_distance is found but tv_time is not, id is left at tv_time and the exception names
      // it.
      id = AppResources.Id.tv_time;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      return new ItemCylclingTimeBinding((LinearLayout) rootView, container, distanceText,
          timeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
