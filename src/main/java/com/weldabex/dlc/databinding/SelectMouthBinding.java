/*
 * Binds a layout rooted in a FrameLayout that exposes an ImageView, a RelativeLayout, a
 * RecyclerView and a title. inflate builds the tree, and bind finds the four children by ID one
 * after another. bind fails with the name of the first child that is absent.
 */
package com.weldabex.dlc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldabex.dlc.AppResources.Id;
import com.weldabex.dlc.AppResources.Layout;

public final class SelectMouthBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  /**
   * This view is looked up under the iv_cancels ID.
   */
  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView title;

  private SelectMouthBinding(@NonNull FrameLayout root, @NonNull ImageView ivCancel,
      @NonNull RelativeLayout layout, @NonNull RecyclerView recyclerView,
      @NonNull TextView title) {
    this.root = root;
    this.ivCancel = ivCancel;
    this.layout = layout;
    this.recyclerView = recyclerView;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static SelectMouthBinding inflate(@NonNull LayoutInflater inflater) {
    // This passes a null parent and false, so the root is left unattached and gets no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectMouthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand keeps root as the inflated view itself; letting the inflater attach would
    // return the parent instead. attachToParent true needs a non-null parent.
    View root = inflater.inflate(Layout.select_mouth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectMouthBinding bind(@NonNull View rootView) {
    // Each lookup jumps to the error path below when a required view is missing.
    int id;
    // If the RecyclerView under rv is absent, ivCancel and layout have already been found but are
    // dropped, and the error names rv.
    missingId: {
      id = Id.iv_cancels;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = Id.rl;
      RelativeLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = Id.rv;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = Id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // All four lookups have passed here. The root cast fails with ClassCastException if the
      // layout root is not a FrameLayout.
      return new SelectMouthBinding((FrameLayout) rootView, ivCancel, layout, recyclerView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
