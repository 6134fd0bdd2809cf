/*
 * Binds the item_activities_ho layout to final fields for code that fills the row: a
 * ConstraintLayout root, an ImageView, two RoundSimpleImageView children and five TextViews. It
 * matches the ho2 binding in this package except for one more required child, tv_act_people,
 * checked between location and sponsor. Inflation always goes through bind. bind either returns a
 * binding whose fields are all non-null or throws, naming the missing view.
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

public final class ItemActivitiesHoBinding implements ViewBinding {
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
  public final TextView peopleText;

  @NonNull
  public final TextView sponsorText;

  @NonNull
  public final TextView stateText;

  private ItemActivitiesHoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView actImage, @NonNull ConstraintLayout containerLayout,
      @NonNull RoundSimpleImageView imageOne, @NonNull RoundSimpleImageView imageTwo,
      @NonNull TextView goText, @NonNull TextView locationText, @NonNull TextView peopleText,
      @NonNull TextView sponsorText, @NonNull TextView stateText) {
    this.rootView = rootView;
    this.actImage = actImage;
    this.containerLayout = containerLayout;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.goText = goText;
    this.locationText = locationText;
    this.peopleText = peopleText;
    this.sponsorText = sponsorText;
    this.stateText = stateText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActivitiesHoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActivitiesHoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToParent false applies the parent's layout params and
    // returns the root itself. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_activities_ho, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActivitiesHoBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID, reported if that view is missing.
    int id;
    // Lookups run in a fixed order, and the first null one breaks here to the throw with id still
    // set to that view's ID. If only tv_act_people is missing, the five lookups before it succeed
    // and the message names tv_act_people.
    missingId: {
      id = R.id.iv_act_img;
      ImageView actImage = ViewBindings.findChildViewById(rootView, id);
      if (actImage == null) {
        break missingId;
      }

      // The root is reused as containerLayout. A root of any other type throws ClassCastException
      // here.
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

      id = R.id.tv_act_people;
      TextView peopleText = ViewBindings.findChildViewById(rootView, id);
      if (peopleText == null) {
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

      return new ItemActivitiesHoBinding((ConstraintLayout) rootView, actImage, containerLayout,
          imageOne, imageTwo, goText, locationText, peopleText, sponsorText, stateText);
    }
    // This is reached only via break. getResourceName turns the numeric ID into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
