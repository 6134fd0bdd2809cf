/*
 * Binds a vote-activity list item rooted in a ConstraintLayout, holding three round images, a vote
 * image, a heat group, a divider and five text views. inflate builds the item layout and hands its
 * root to bind. bind checks the required ids in a fixed order and either returns a binding with
 * every view set or throws, naming the first id it could not find. The public fields are final and
 * set once in the private constructor, so each binding stays tied to one inflated view tree.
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
import com.weldabex.dlc.views.RoundSimpleImageView;

public final class ItemVoteActBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundSimpleImageView imgOne;

  @NonNull
  public final RoundSimpleImageView imgThree;

  @NonNull
  public final RoundSimpleImageView imgTwo;

  @NonNull
  public final ImageView voteImage;

  @NonNull
  public final LinearLayout heatGroup;

  /**
   * Holds the same ConstraintLayout as rootView, not a separate child.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView actState;

  @NonNull
  public final TextView actTitle;

  @NonNull
  public final TextView haveText;

  @NonNull
  public final TextView locationText;

  @NonNull
  public final TextView timeText;

  /**
   * A plain View found by id v1. Only its presence is checked, not its type.
   */
  @NonNull
  public final View divider;

  private ItemVoteActBinding(@NonNull ConstraintLayout rootView, @NonNull RoundSimpleImageView imgOne,
      @NonNull RoundSimpleImageView imgThree, @NonNull RoundSimpleImageView imgTwo,
      @NonNull ImageView voteImage, @NonNull LinearLayout heatGroup,
      @NonNull ConstraintLayout container, @NonNull TextView actState,
      @NonNull TextView actTitle, @NonNull TextView haveText, @NonNull TextView locationText,
      @NonNull TextView timeText, @NonNull View divider) {
    this.rootView = rootView;
    this.imgOne = imgOne;
    this.imgThree = imgThree;
    this.imgTwo = imgTwo;
    this.voteImage = voteImage;
    this.heatGroup = heatGroup;
    this.container = container;
    this.actState = actState;
    this.actTitle = actTitle;
    this.haveText = haveText;
    this.locationText = locationText;
    this.timeText = timeText;
    this.divider = divider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVoteActBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVoteActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so it returns the item root rather than the
    // parent, and bind needs the root. addView below attaches it only when asked.
    View root = inflater.inflate(AppResources.Layout.item_vote_act, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVoteActBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores the id before the lookup, so after a break, id still names the view that
    // failed. For example, if both tv_act_state and tv_time are absent, the break fires at
    // tv_act_state, and that name goes into the message because it is checked first.
    missingId: {
      id = AppResources.Id.img_one;
      RoundSimpleImageView imgOne = ViewBindings.findChildViewById(rootView, id);
      if (imgOne == null) {
        break missingId;
      }

      id = AppResources.Id.img_three;
      RoundSimpleImageView imgThree = ViewBindings.findChildViewById(rootView, id);
      if (imgThree == null) {
        break missingId;
      }

      id = AppResources.Id.img_two;
      RoundSimpleImageView imgTwo = ViewBindings.findChildViewById(rootView, id);
      if (imgTwo == null) {
        break missingId;
      }

      id = AppResources.Id.iv_vote_img;
      ImageView voteImage = ViewBindings.findChildViewById(rootView, id);
      if (voteImage == null) {
        break missingId;
      }

      id = AppResources.Id.ll_heat_grop;
      LinearLayout heatGroup = ViewBindings.findChildViewById(rootView, id);
      if (heatGroup == null) {
        break missingId;
      }

      // The root cast sits between lookups. A root of another type throws ClassCastException here
      // only if the five earlier lookups all succeeded.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = AppResources.Id.tv_act_state;
      TextView actState = ViewBindings.findChildViewById(rootView, id);
      if (actState == null) {
        break missingId;
      }

      id = AppResources.Id.tv_act_title;
      TextView actTitle = ViewBindings.findChildViewById(rootView, id);
      if (actTitle == null) {
        break missingId;
      }

      id = AppResources.Id.tv_have;
      TextView haveText = ViewBindings.findChildViewById(rootView, id);
      if (haveText == null) {
        break missingId;
      }

      id = AppResources.Id.tv_location;
      TextView locationText = ViewBindings.findChildViewById(rootView, id);
      if (locationText == null) {
        break missingId;
      }

      id = AppResources.Id.tv_time;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = AppResources.Id.v1;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      return new ItemVoteActBinding((ConstraintLayout) rootView, imgOne, imgThree, imgTwo,
          voteImage, heatGroup, container, actState, actTitle, haveText, locationText, timeText,
          divider);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
