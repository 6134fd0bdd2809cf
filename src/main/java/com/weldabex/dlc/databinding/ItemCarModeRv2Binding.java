/*
 * Binds the item_car_mode_rv2 layout, whose ConstraintLayout root holds two image views and a text
 * view, into public final fields. The inflate overloads create the tree and delegate to bind. bind
 * first takes the root itself as container, then finds img, item_tv and iv_select in that order,
 * and throws a NullPointerException naming the first one missing.
 */
package com.weldabex.dlc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldabex.dlc.AppResources;

public final class ItemCarModeRv2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as the root returned by getRoot, not a separate child.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView itemTv;

  @NonNull
  public final ImageView ivSelect;

  private ItemCarModeRv2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView img, @NonNull TextView itemTv,
      @NonNull ImageView ivSelect) {
    this.rootView = rootView;
    this.container = container;
    this.img = img;
    this.itemTv = itemTv;
    this.ivSelect = ivSelect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarModeRv2Binding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no parent, so no container supplies its layout parameters and it
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarModeRv2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching happens below, so that bind
    // receives this layout's root and not parent.
    View root = inflater.inflate(AppResources.Layout.item_car_mode_rv2, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarModeRv2Binding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      // Because this cast runs before any lookup, a root that is not a ConstraintLayout fails with
      // ClassCastException before any child ID is checked.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = AppResources.Id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = AppResources.Id.item_tv;
      TextView itemTv = ViewBindings.findChildViewById(rootView, id);
      if (itemTv == null) {
        break missingId;
      }

      id = AppResources.Id.iv_select;
      // If img and item_tv are found but iv_select is not, id is left at iv_select and the thrown
      // message names that resource.
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      // The root is cast again here, so the first two arguments refer to the same
      // ConstraintLayout.
      return new ItemCarModeRv2Binding((ConstraintLayout) rootView, container, img, itemTv,
          ivSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
