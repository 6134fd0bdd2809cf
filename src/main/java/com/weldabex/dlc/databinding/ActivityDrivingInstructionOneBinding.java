/*
 * Holds the views of the first driving instruction screen: a button, an image, two text views and
 * the ConstraintLayout root. inflate creates the root and passes it to bind. bind looks up the
 * four children by id and uses the root itself as contentLayout. It throws with the name of the
 * first id that is missing.
 */
package com.weldabex.dlc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldabex.dlc.AppResources;

public final class ActivityDrivingInstructionOneBinding implements ViewBinding {
  /**
   * Same object as contentLayout, exposed through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final ImageView imgBlack;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  /**
   * Called only from bind, after all four lookups succeeded.
   */
  private ActivityDrivingInstructionOneBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnNext, @NonNull ImageView imgBlack,
      @NonNull ConstraintLayout contentLayout, @NonNull TextView tv1, @NonNull TextView tv2) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.imgBlack = imgBlack;
    this.contentLayout = contentLayout;
    this.tv1 = tv1;
    this.tv2 = tv2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDrivingInstructionOneBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root stays detached and its layout_ attributes are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDrivingInstructionOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment stays false so the inflater returns this layout's root; addView below attaches it
    // when asked, and needs a non-null parent then.
    View root = inflater.inflate(AppResources.Layout.activity_driving_instruction_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout, or the casts below throw ClassCastException.
   */
  @NonNull
  public static ActivityDrivingInstructionOneBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which the error then names.
    int id;
    // id always holds the id being checked, so if imgBlack is absent the message names imgBlack,
    // and tv1 and tv2 are never searched.
    missingId: {
      id = AppResources.Id.btnNext;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = AppResources.Id.imgBlack;
      ImageView imgBlack = ViewBindings.findChildViewById(rootView, id);
      if (imgBlack == null) {
        break missingId;
      }

      // The root is used as is, so this field cannot trigger the missing-view error.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = AppResources.Id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = AppResources.Id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      return new ActivityDrivingInstructionOneBinding((ConstraintLayout) rootView, btnNext,
          imgBlack, contentLayout, tv1, tv2);
    }
    // Converts the failing id to its resource name; getResourceName throws instead if the id is
    // unknown to the root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
