/*
 * Binds the item_gv_three_title layout: a plain View, a RelativeLayout and a TextView under a
 * LinearLayout root. The static factories either inflate the layout or accept an existing view.
 * bind resolves the three children in order and throws with the name of the first absent one, and
 * the resulting fields let callers reach each view directly.
 */
package com.weldabex.dlc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldabex.dlc.AppResources;

public final class ItemGvThreeTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final RelativeLayout rlClick;

  @NonNull
  public final TextView tvTitle;

  private ItemGvThreeTitleBinding(@NonNull LinearLayout rootView, @NonNull View line,
      @NonNull RelativeLayout rlClick, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.line = line;
    this.rlClick = rlClick;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGvThreeTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGvThreeTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.Layout.item_gv_three_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGvThreeTitleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // The line field is typed as plain View, so any view class with this id satisfies the
      // lookup. Only rlClick and tvTitle need specific types, and a view of the wrong type under
      // those ids fails with a ClassCastException on assignment.
      id = AppResources.Id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = AppResources.Id.rl_click;
      RelativeLayout rlClick = ViewBindings.findChildViewById(rootView, id);
      if (rlClick == null) {
        break missingId;
      }

      id = AppResources.Id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null, which is what lets the fields be
      // declared @NonNull.
      return new ItemGvThreeTitleBinding((LinearLayout) rootView, line, rlClick, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
