/*
 * Binds the activity_bmsinfo2 layout, a ConstraintLayout root holding one RecyclerView, to typed
 * fields. inflate inflates the layout without attaching it, optionally adds the root to parent,
 * then hands it to bind, which looks up the recycler child and throws if it is absent.
 */
package com.weldabex.dlc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldabex.dlc.AppResources;

public final class ActivityBmsinfo2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityBmsinfo2Binding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBmsinfo2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBmsinfo2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root, which bind needs; parent only
    // supplies layout params until addView runs.
    View root = inflater.inflate(AppResources.Layout.activity_bmsinfo2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBmsinfo2Binding bind(@NonNull View rootView) {
    int id = AppResources.Id.recycler;
    RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
    // With only one required child, the check is inline rather than in a labelled block; the
    // thrown message names the recycler id in package:type/entry form.
    if (recyclerView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast throws ClassCastException if the root is not a ConstraintLayout, and it runs only
    // after the child lookup has succeeded.
    return new ActivityBmsinfo2Binding((ConstraintLayout) rootView, recyclerView);
  }
}
