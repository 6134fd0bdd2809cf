/*
 * Finds the views of the activity_set_screen_text layout and keeps them in final fields. Each
 * inflate overload creates the layout without attaching it, adds it to the parent only when asked,
 * and passes the new root to bind. bind looks up the required views one by one and throws a
 * NullPointerException for the first id missing, so a half-filled binding is never returned.
 */
package com.weldabex.dlc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldabex.dlc.AppResources;

/**
 * Every public field is set once in the private constructor and never changes afterward.
 */
public final class ActivitySetScreenTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout backFrame;

  @NonNull
  public final Button positionButton;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final EditText passwordEdit;

  /**
   * Refers to the root view itself, so container and getRoot() return the same object.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView titleText;

  private ActivitySetScreenTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout backFrame, @NonNull Button positionButton, @NonNull ImageView backImage,
      @NonNull EditText passwordEdit, @NonNull ConstraintLayout container,
      @NonNull RelativeLayout titleLayout, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.backFrame = backFrame;
    this.positionButton = positionButton;
    this.backImage = backImage;
    this.passwordEdit = passwordEdit;
    this.container = container;
    this.titleLayout = titleLayout;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetScreenTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false means the returned root has no parent and no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetScreenTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root can get layout params. Attaching is done by hand below
    // so that bind receives the layout root, not the parent.
    View root = inflater.inflate(AppResources.Layout.activity_set_screen_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetScreenTextBinding bind(@NonNull View rootView) {
    // A view that is not found leaves the block and reports its id.
    int id;
    // The ids are checked as backFL, btn_pos, img_back, passwordET1, title, titleTV; the first
    // null stops the search and leaves id holding that value.
    missingId: {
      id = AppResources.Id.backFL;
      FrameLayout backFrame = ViewBindings.findChildViewById(rootView, id);
      if (backFrame == null) {
        break missingId;
      }

      id = AppResources.Id.btn_pos;
      Button positionButton = ViewBindings.findChildViewById(rootView, id);
      if (positionButton == null) {
        break missingId;
      }

      id = AppResources.Id.img_back;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = AppResources.Id.passwordET1;
      EditText passwordEdit = ViewBindings.findChildViewById(rootView, id);
      if (passwordEdit == null) {
        break missingId;
      }

      // The root is cast rather than looked up, and a root of any other type throws
      // ClassCastException.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = AppResources.Id.title;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = AppResources.Id.titleTV;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new ActivitySetScreenTextBinding((ConstraintLayout) rootView, backFrame,
          positionButton, backImage, passwordEdit, container, titleLayout, titleText);
    }
    // id still holds the failing lookup's value, so a missing btn_pos produces a message ending in
    // id/btn_pos.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
