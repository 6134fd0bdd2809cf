/*
 * Wraps a row layout whose root is a ConstraintLayout with a RoundSimpleImageView and four text
 * views. inflate builds the tree from the layout resource and hands it to bind. bind finds each
 * child by id in field order and exposes the root as container. It returns the binding only if
 * every lookup succeeds; otherwise it throws naming the first absent view.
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
import com.weldabex.dlc.views.RoundSimpleImageView;

public final class ItemEnrollmentManViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundSimpleImageView headImage;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView gzText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView noText;

  @NonNull
  public final TextView yesText;

  private ItemEnrollmentManViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundSimpleImageView headImage, @NonNull ConstraintLayout container,
      @NonNull TextView gzText, @NonNull TextView nameText, @NonNull TextView noText,
      @NonNull TextView yesText) {
    this.rootView = rootView;
    this.headImage = headImage;
    this.container = container;
    this.gzText = gzText;
    this.nameText = nameText;
    this.noText = noText;
    this.yesText = yesText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEnrollmentManViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEnrollmentManViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root the parent's layout
    // parameters. The explicit addView then needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(AppResources.Layout.item_enrollment_man_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEnrollmentManViewBinding bind(@NonNull View rootView) {
    // The last id looked up is reported if its view is missing.
    int id;
    missingId: {
      id = AppResources.Id.head_img;
      // If the view with head_img is not a RoundSimpleImageView, the assignment throws
      // ClassCastException rather than taking the missing-view path.
      RoundSimpleImageView headImage = ViewBindings.findChildViewById(rootView, id);
      if (headImage == null) {
        break missingId;
      }

      // container is the root cast to ConstraintLayout, the same object getRoot returns, so it
      // needs no lookup and can't be missing.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = AppResources.Id.tv_gz;
      TextView gzText = ViewBindings.findChildViewById(rootView, id);
      if (gzText == null) {
        break missingId;
      }

      id = AppResources.Id.tv_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // If tv_gz and tv_name are found but tv_no is not, id is left at tv_no and tv_yes is never
      // searched.
      id = AppResources.Id.tv_no;
      TextView noText = ViewBindings.findChildViewById(rootView, id);
      if (noText == null) {
        break missingId;
      }

      id = AppResources.Id.tv_yes;
      TextView yesText = ViewBindings.findChildViewById(rootView, id);
      if (yesText == null) {
        break missingId;
      }

      return new ItemEnrollmentManViewBinding((ConstraintLayout) rootView, headImage, container,
          gzText, nameText, noText, yesText);
    }
    // Reached only by a break. getResourceName maps the last id tried to its full name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
