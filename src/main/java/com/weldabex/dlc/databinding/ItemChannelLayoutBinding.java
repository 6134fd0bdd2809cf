/*
 * Binds the item_channel_layout layout, a ConstraintLayout root holding an image view and a text
 * view, into two public final fields. inflate builds the tree and delegates to bind. bind looks up
 * img1 and then tvChannel, and throws a NullPointerException naming the first one that is not
 * found.
 */
package com.weldabex.dlc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldabex.dlc.AppResources;

public final class ItemChannelLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This holds the view found under img1; the field name and the ID differ.
   */
  @NonNull
  public final ImageView channelImage;

  @NonNull
  public final TextView channelTv;

  private ItemChannelLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView channelImage, @NonNull TextView channelTv) {
    this.rootView = rootView;
    this.channelImage = channelImage;
    this.channelTv = channelTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChannelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout parameters for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChannelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout root rather than parent.
    // Attaching, if asked for, is done next by hand.
    View root = inflater.inflate(AppResources.Layout.item_channel_layout, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChannelLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      id = AppResources.Id.img1;
      // The generic lookup casts to ImageView on assignment, so a view of another class with this
      // ID throws ClassCastException instead of reaching the missing-ID path.
      ImageView channelImage = ViewBindings.findChildViewById(rootView, id);
      if (channelImage == null) {
        break missingId;
      }

      id = AppResources.Id.tvChannel;
      TextView channelTv = ViewBindings.findChildViewById(rootView, id);
      if (channelTv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. This cast runs only after both children are found.
      return new ItemChannelLayoutBinding((ConstraintLayout) rootView, channelImage, channelTv);
    }
    // If img1 exists but tvChannel does not, id is tvChannel here and the message reports that
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
