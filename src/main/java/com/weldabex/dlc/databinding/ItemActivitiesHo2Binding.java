/*
 * Binds the item_activities_ho2 layout to final fields read by whatever fills the row: a
 * ConstraintLayout root holding an ImageView, two RoundSimpleImageView children and four
 * TextViews. Either inflate method creates the root and hands it to bind. bind resolves the
 * children one by one and builds the binding only once all seven are found. The root is exposed
 * twice, privately as rootView for getRoot and publicly as containerLayout.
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

import com.weldabex.dlc.R;
import com.weldabex.dlc.views.RoundSimpleImageView;

public final class ItemActivitiesHo2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView actImage;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final RoundSimpleImageView imageOne;

  @NonNull
  public final RoundSimpleImageView imageTwo;

  @NonNull
  public final TextView goText;

  @NonNull
  public final TextView locationText;

  @NonNull
  public final TextView sponsorText;

  @NonNull
  public final TextView stateText;

  private ItemActivitiesHo2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView actImage, @NonNull ConstraintLayout containerLayout,
      @NonNull RoundSimpleImageView imageOne, @NonNull RoundSimpleImageView imageTwo,
      @NonNull TextView goText, @NonNull TextView locationText, @NonNull TextView sponsorText,
      @NonNull TextView stateText) {
    this.rootView = rootView;
    this.actImage = actImage;
    this.containerLayout = containerLayout;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.goText = goText;
    this.locationText = locationText;
    this.sponsorText = sponsorText;
    this.stateText = stateText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActivitiesHo2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActivitiesHo2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params but nothing is attached to it here, so inflate returns the new
    // root. Attaching happens afterwards, only when asked, and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_activities_ho2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActivitiesHo2Binding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID, reported if that view is missing.
    int id;
    // A null lookup breaks to the throw after this block, with the ID of that lookup still in id.
    // The return inside runs only when all seven children exist. With iv_act_img and rsi_img_one
    // present but rsi_img_two absent, the exception names rsi_img_two.
    missingId: {
      id = R.id.iv_act_img;
      ImageView actImage = ViewBindings.findChildViewById(rootView, id);
      if (actImage == null) {
        break missingId;
      }

      // The container needs no lookup: it is the root cast to ConstraintLayout, which throws
      // ClassCastException for any other root type.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      id = R.id.rsi_img_one;
      RoundSimpleImageView imageOne = ViewBindings.findChildViewById(rootView, id);
      if (imageOne == null) {
        break missingId;
      }

      id = R.id.rsi_img_two;
      RoundSimpleImageView imageTwo = ViewBindings.findChildViewById(rootView, id);
      if (imageTwo == null) {
        break missingId;
      }

      id = R.id.tv_act_go;
      TextView goText = ViewBindings.findChildViewById(rootView, id);
      if (goText == null) {
        break missingId;
      }

      id = R.id.tv_act_location;
      TextView locationText = ViewBindings.findChildViewById(rootView, id);
      if (locationText == null) {
        break missingId;
      }

      id = R.id.tv_act_sponsor;
      TextView sponsorText = ViewBindings.findChildViewById(rootView, id);
      if (sponsorText == null) {
        break missingId;
      }

      id = R.id.tv_act_state;
      TextView stateText = ViewBindings.findChildViewById(rootView, id);
      if (stateText == null) {
        break missingId;
      }

      // The root is cast again here rather than reusing containerLayout; both give the same
      // object, stored as the private root.
      return new ItemActivitiesHo2Binding((ConstraintLayout) rootView, actImage, containerLayout,
          imageOne, imageTwo, goText, locationText, sponsorText, stateText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
