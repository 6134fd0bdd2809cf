/*
 * Binds the item_riding_time layout: a ConstraintLayout root, an image, a time text view and two
 * plain View children, line and line2. inflate builds the tree and bind looks up the four children
 * by ID in order. bind builds the binding only when every child is found; otherwise it throws a
 * NullPointerException naming the first missing ID.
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

public final class ItemRidingTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView thumb;

  /**
   * Same object as the private rootView, exposed as a public field.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView time;

  /**
   * Typed as plain View, so any view class under v_line is accepted with no cast failure.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View line2;

  private ItemRidingTimeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView thumb,
      @NonNull ConstraintLayout rootLayout, @NonNull TextView time, @NonNull View line,
      @NonNull View line2) {
    this.rootView = rootView;
    this.thumb = thumb;
    this.rootLayout = rootLayout;
    this.time = time;
    this.line = line;
    this.line2 = line2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRidingTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRidingTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params. addView attaches the root and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(AppResources.Layout.item_riding_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRidingTimeBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the exception below.
    int id;
    missingId: {
      id = AppResources.Id.iv_thumb;
      ImageView thumb = ViewBindings.findChildViewById(rootView, id);
      if (thumb == null) {
        break missingId;
      }

      // The root stands in for rootLayout without a lookup. The cast throws ClassCastException if
      // the root is not a ConstraintLayout, but only after iv_thumb has been found.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = AppResources.Id.tv_time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = AppResources.Id.v_line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = AppResources.Id.v_line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      return new ItemRidingTimeBinding((ConstraintLayout) rootView, thumb, rootLayout, time, line,
          line2);
    }
    // Reached only through a break. For example, if only v_line2 is absent, id was last set to
    // v_line2, so that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
