/*
 * Holds the two TextViews, vedio_line_tv and vedio_type_tv, of the item_vedio_type layout, whose
 * root is a ConstraintLayout. bind looks them up in that order and builds the holder only when
 * both exist; otherwise it throws, naming the missing id.
 */
package com.weldabex.dlc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldabex.dlc.AppResources;

public final class ItemVedioTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView lineTv;

  @NonNull
  public final TextView typeTv;

  /**
   * Reached only from bind, after both lookups succeed.
   */
  private ItemVedioTypeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView lineTv,
      @NonNull TextView typeTv) {
    this.rootView = rootView;
    this.lineTv = lineTv;
    this.typeTv = typeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVedioTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVedioTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not parent, comes back for bind. The separate
    // addView then attaches it when asked, which needs a non-null parent.
    View root = inflater.inflate(AppResources.Layout.item_vedio_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVedioTypeBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so the failing one can be reported after the block.
    int id;
    missingId: {
      id = AppResources.Id.vedio_line_tv;
      TextView lineTv = ViewBindings.findChildViewById(rootView, id);
      if (lineTv == null) {
        break missingId;
      }

      id = AppResources.Id.vedio_type_tv;
      TextView typeTv = ViewBindings.findChildViewById(rootView, id);
      if (typeTv == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ItemVedioTypeBinding((ConstraintLayout) rootView, lineTv, typeTv);
    }
    // When vedio_line_tv is absent, typeTv is never looked up and id still holds vedio_line_tv,
    // which is the name reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
