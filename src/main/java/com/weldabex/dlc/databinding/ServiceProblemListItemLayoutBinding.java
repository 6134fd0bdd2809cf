/*
 * Holds the single tvName text view of service_problem_list_item_layout and its ConstraintLayout
 * root, which is exposed both through getRoot() and as container. Inflation ends in bind, which
 * casts the root and finds tvName below it. If tvName is absent, bind throws naming it.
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

public final class ServiceProblemListItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView tvName;

  private ServiceProblemListItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.container = container;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceProblemListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceProblemListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the item's own root. When attachToParent is true,
    // the parent receives the root afterwards and must then be non-null.
    View root = inflater.inflate(AppResources.Layout.service_problem_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceProblemListItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is reused as container, so a root of another class fails at this cast before
      // tvName is searched.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = AppResources.Id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ServiceProblemListItemLayoutBinding((ConstraintLayout) rootView, container,
          tvName);
    }
    // Only one lookup can break out of the block, so id here is always tvName's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
