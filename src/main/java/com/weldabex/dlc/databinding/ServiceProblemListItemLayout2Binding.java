/*
 * Holds the two text views of service_problem_list_item_layout2 and its ConstraintLayout root,
 * which is exposed both through getRoot() and as the container field. Both inflate overloads end
 * in bind. bind casts the root first, then looks up tvContent and tvName, and throws naming the
 * first absent ID.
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

public final class ServiceProblemListItemLayout2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  private ServiceProblemListItemLayout2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull TextView tvContent, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.container = container;
    this.tvContent = tvContent;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceProblemListItemLayout2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceProblemListItemLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the item's own root comes back. When attachToParent is
    // true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(AppResources.Layout.service_problem_list_item_layout2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceProblemListItemLayout2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // container needs no lookup because it is the root itself. The cast runs before any search,
      // so a root that is not a ConstraintLayout throws ClassCastException before any missing-view
      // check.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = AppResources.Id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = AppResources.Id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // rootView and container end up referencing the same object.
      return new ServiceProblemListItemLayout2Binding((ConstraintLayout) rootView, container,
          tvContent, tvName);
    }
    // id still holds the ID of whichever lookup failed first, either tvContent or tvName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
