/*
 * Binds a vote list item rooted in a ConstraintLayout, holding an avatar image, a vote image, an
 * activity layout, a heat group, a TriangleLabelView and six text views. The inflate overloads
 * load the item layout and pass its root through bind, which is also the entry point for a view
 * inflated elsewhere. bind checks each required id in turn. It either builds the binding with
 * every field filled or throws a NullPointerException naming the first missing id, so callers
 * never get a partly filled binding.
 */
package com.weldabex.dlc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.views.RoundSimpleImageView;

import jp.shts.android.library.TriangleLabelView;

public final class ItemVoteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundSimpleImageView headImage;

  @NonNull
  public final ImageView voteImage;

  @NonNull
  public final RelativeLayout actLayout;

  @NonNull
  public final LinearLayout heatGroup;

  /**
   * Refers to the root itself, so it is the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout container;

  /**
   * The label type comes from an external library. A view with id tlv_lab of another type would
   * fail the cast when it is assigned in bind.
   */
  @NonNull
  public final TriangleLabelView labelView;

  @NonNull
  public final TextView heatText;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView voteStateText;

  @NonNull
  public final TextView votedText;

  @NonNull
  public final TextView niceNameText;

  private ItemVoteBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundSimpleImageView headImage, @NonNull ImageView voteImage,
      @NonNull RelativeLayout actLayout, @NonNull LinearLayout heatGroup,
      @NonNull ConstraintLayout container, @NonNull TriangleLabelView labelView,
      @NonNull TextView heatText, @NonNull TextView progressText, @NonNull TextView timeText,
      @NonNull TextView voteStateText, @NonNull TextView votedText,
      @NonNull TextView niceNameText) {
    this.rootView = rootView;
    this.headImage = headImage;
    this.voteImage = voteImage;
    this.actLayout = actLayout;
    this.heatGroup = heatGroup;
    this.container = container;
    this.labelView = labelView;
    this.heatText = heatText;
    this.progressText = progressText;
    this.timeText = timeText;
    this.voteStateText = voteStateText;
    this.votedText = votedText;
    this.niceNameText = niceNameText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVoteBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes the call return the item root, not the parent.
    // Attachment is done by hand below.
    View root = inflater.inflate(AppResources.Layout.item_vote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVoteBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The labelled block has two exits. On success it returns from inside the block. Otherwise a
    // break falls through to the throw after it, with id still set to the lookup that failed.
    missingId: {
      id = AppResources.Id.head_img;
      RoundSimpleImageView headImage = ViewBindings.findChildViewById(rootView, id);
      if (headImage == null) {
        break missingId;
      }

      id = AppResources.Id.iv_vote_img;
      ImageView voteImage = ViewBindings.findChildViewById(rootView, id);
      if (voteImage == null) {
        break missingId;
      }

      id = AppResources.Id.ll_act;
      RelativeLayout actLayout = ViewBindings.findChildViewById(rootView, id);
      if (actLayout == null) {
        break missingId;
      }

      id = AppResources.Id.ll_heat_grop;
      LinearLayout heatGroup = ViewBindings.findChildViewById(rootView, id);
      if (heatGroup == null) {
        break missingId;
      }

      // The root is cast after four lookups. If the root is not a ConstraintLayout, this throws
      // ClassCastException rather than the missing-view NullPointerException.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = AppResources.Id.tlv_lab;
      TriangleLabelView labelView = ViewBindings.findChildViewById(rootView, id);
      if (labelView == null) {
        break missingId;
      }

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

      id = AppResources.Id.tv_time;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = AppResources.Id.tv_vote_state;
      TextView voteStateText = ViewBindings.findChildViewById(rootView, id);
      if (voteStateText == null) {
        break missingId;
      }

      id = AppResources.Id.tv_voted;
      TextView votedText = ViewBindings.findChildViewById(rootView, id);
      if (votedText == null) {
        break missingId;
      }

      id = AppResources.Id.vote_nice_name_tv;
      TextView niceNameText = ViewBindings.findChildViewById(rootView, id);
      if (niceNameText == null) {
        break missingId;
      }

      return new ItemVoteBinding((ConstraintLayout) rootView, headImage, voteImage, actLayout,
          heatGroup, container, labelView, heatText, progressText, timeText, voteStateText,
          votedText, niceNameText);
    }
    // Lookup order decides which id is reported. If both tv_heat and vote_nice_name_tv are
    // missing, the message names tv_heat, the earlier of the two.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
