/*
 * Binds the item_car_mode_rv layout into public final fields: a ConstraintLayout root, an image
 * view stored as imageView, a text view and a second image view. inflate builds the tree and
 * passes it to bind. bind takes the root as container without a lookup, then searches imageView5,
 * item_tv and iv_select in order, and throws a NullPointerException naming the first ID it cannot
 * find.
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

public final class ItemCarModeRvBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This holds the root view itself, so it is identical to what getRoot returns.
   */
  @NonNull
  public final ConstraintLayout container;

  /**
   * This field holds the view found under imageView5; the field and the ID are named differently.
   */
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView itemTv;

  @NonNull
  public final ImageView ivSelect;

  private ItemCarModeRvBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView imageView, @NonNull TextView itemTv,
      @NonNull ImageView ivSelect) {
    this.rootView = rootView;
    this.container = container;
    this.imageView = imageView;
    this.itemTv = itemTv;
    this.ivSelect = ivSelect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarModeRvBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root gets no layout parameters from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarModeRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the call returns the inflated root even when parent is given. That
    // keeps bind searching this layout's children rather than the parent's.
    View root = inflater.inflate(AppResources.Layout.item_car_mode_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarModeRvBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      // The cast comes first and has no null check. A root of another type throws
      // ClassCastException before imageView5 is even looked up.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = AppResources.Id.imageView5;
      // The generic lookup casts to ImageView on assignment, so a non-image view with this ID
      // throws ClassCastException rather than taking the missing-ID path.
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = AppResources.Id.item_tv;
      TextView itemTv = ViewBindings.findChildViewById(rootView, id);
      if (itemTv == null) {
        break missingId;
      }

      id = AppResources.Id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      // Both the root and container arguments come from the same rootView.
      return new ItemCarModeRvBinding((ConstraintLayout) rootView, container, imageView, itemTv,
          ivSelect);
    }
    // id keeps the value of the lookup that failed. For example, with item_tv absent, iv_select is
    // never searched and the message names item_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
