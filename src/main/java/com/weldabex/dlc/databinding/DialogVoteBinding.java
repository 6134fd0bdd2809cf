/*
 * Binds the dialog_vote layout: a ConstraintLayout root that doubles as the container field, plus
 * an image view, a LinearLayout and three text views found by id. inflate builds the tree and
 * passes it to bind. bind returns an object only when iv_vote_img, ll_act, tv_heat, tv_progress
 * and tv_voted are all present. Otherwise it throws a NullPointerException naming the first absent
 * id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldabex.dlc.AppResources;

public final class DialogVoteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from the child with id ll_act.
   */
  @NonNull
  public final LinearLayout actLayout;

  /**
   * Same object as rootView, not a separate child.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView heatText;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final ImageView voteImage;

  @NonNull
  public final TextView votedText;

  private DialogVoteBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView voteImage,
      @NonNull LinearLayout actLayout, @NonNull ConstraintLayout container,
      @NonNull TextView heatText, @NonNull TextView progressText, @NonNull TextView votedText) {
    this.rootView = rootView;
    this.voteImage = voteImage;
    this.actLayout = actLayout;
    this.container = container;
    this.heatText = heatText;
    this.progressText = progressText;
    this.votedText = votedText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout's own root, and the parent only
    // supplies layout params.
    View root = inflater.inflate(AppResources.Layout.dialog_vote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVoteBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the exception below can name the missing view.
    int id;
    // Lookups follow a fixed order. For example, if both ll_act and tv_voted are absent, the
    // message names ll_act, because the search stops at the first null.
    missingId: {
      id = AppResources.Id.iv_vote_img;
      ImageView voteImage = ViewBindings.findChildViewById(rootView, id);
      if (voteImage == null) {
        break missingId;
      }

      id = AppResources.Id.ll_act;
      LinearLayout actLayout = ViewBindings.findChildViewById(rootView, id);
      if (actLayout == null) {
        break missingId;
      }

      // The cast runs after two lookups. A root that is not a ConstraintLayout therefore fails
      // here with ClassCastException, but only when iv_vote_img and ll_act were found.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = AppResources.Id.tv_heat;
      TextView heatText = ViewBindings.findChildViewById(rootView, id);
      if (heatText == null) {
        break missingId;
      }

      id = AppResources.Id.tv_progress;
      TextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      id = AppResources.Id.tv_voted;
      TextView votedText = ViewBindings.findChildViewById(rootView, id);
      if (votedText == null) {
        break missingId;
      }

      return new DialogVoteBinding((ConstraintLayout) rootView, voteImage, actLayout, container,
          heatText, progressText, votedText);
    }
    // Reached only by a break, while id still holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
