/*
 * Wraps the item_grade_view layout, a LinearLayout with a grade ImageView and a grade TextView.
 * bind checks the icon id and then the text id, and returns a binding whose container field is the
 * root itself, so rootView and container refer to the same view.
 */
package com.weldabex.dlc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldabex.dlc.AppResources;

public final class ItemGradeViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView gradeIcon;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView gradeText;

  private ItemGradeViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView gradeIcon,
      @NonNull LinearLayout container, @NonNull TextView gradeText) {
    this.rootView = rootView;
    this.gradeIcon = gradeIcon;
    this.container = container;
    this.gradeText = gradeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGradeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGradeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.Layout.item_grade_view, parent, false);
    if (attachToParent) {
      // addView appends the root as the parent's last child; with attachToParent true, a null
      // parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGradeViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = AppResources.Id.iv_item_grade;
      ImageView gradeIcon = ViewBindings.findChildViewById(rootView, id);
      if (gradeIcon == null) {
        break missingId;
      }

      // The container is the root view, so it is cast instead of looked up, since a child lookup
      // would not match the root's own id. This step sets no id, so it can never be the one
      // reported as missing; a root that is not a LinearLayout fails here with a
      // ClassCastException.
      LinearLayout container = (LinearLayout) rootView;

      id = AppResources.Id.tv_item_grade;
      TextView gradeText = ViewBindings.findChildViewById(rootView, id);
      if (gradeText == null) {
        break missingId;
      }

      return new ItemGradeViewBinding((LinearLayout) rootView, gradeIcon, container, gradeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
