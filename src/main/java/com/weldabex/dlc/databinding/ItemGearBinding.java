/*
 * Holds typed references to the views of the item_gear layout: a LinearLayout root and one
 * TextView. Both inflate overloads build the view tree and pass it to bind. bind looks up the
 * TextView by id and either returns a binding or throws when the view is absent, so callers reach
 * the text view through the tvGear field instead of searching again.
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

/**
 * 页面显示用到控件
 */
public final class ItemGearBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvGear;

  private ItemGearBinding(@NonNull LinearLayout rootView, @NonNull TextView tvGear) {
    this.rootView = rootView;
    this.tvGear = tvGear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGearBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Giving parent while passing false lets the inflater apply the parent's layout parameters
    // without attaching the view; attaching happens on the next lines, and only when asked.
    View root = inflater.inflate(AppResources.Layout.item_gear, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGearBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = AppResources.Id.tv_gear;
      TextView tvGear = ViewBindings.findChildViewById(rootView, id);
      if (tvGear == null) {
        break missingId;
      }

      return new ItemGearBinding((LinearLayout) rootView, tvGear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
