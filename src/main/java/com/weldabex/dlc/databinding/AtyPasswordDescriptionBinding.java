/*
 * Holds the four required views of the aty_password_description layout, whose root is a
 * RelativeLayout, and offers inflate and bind to build the holder. inflate only inflates and
 * optionally attaches, then delegates to bind. bind looks up each view by id below the root and
 * throws if any of them is absent.
 */
package com.weldabex.dlc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldabex.dlc.AppResources;

public final class AtyPasswordDescriptionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout backFL;

  @NonNull
  public final TextView contentTV;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RelativeLayout title;

  private AtyPasswordDescriptionBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout backFL, @NonNull TextView contentTV, @NonNull ImageView imgBack,
      @NonNull RelativeLayout title) {
    this.rootView = rootView;
    this.backFL = backFL;
    this.contentTV = contentTV;
    this.imgBack = imgBack;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AtyPasswordDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtyPasswordDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent only supplies layout params. Attaching
    // happens next when requested, and in that case parent must not be null.
    View root = inflater.inflate(AppResources.Layout.aty_password_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AtyPasswordDescriptionBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so when a view is missing, the break leaves id naming
    // that view and the message below reports it. The first missing view in the order backFL,
    // contentTV, img_back, title is the one reported.
    missingId: {
      id = AppResources.Id.backFL;
      FrameLayout backFL = ViewBindings.findChildViewById(rootView, id);
      if (backFL == null) {
        break missingId;
      }

      id = AppResources.Id.contentTV;
      TextView contentTV = ViewBindings.findChildViewById(rootView, id);
      if (contentTV == null) {
        break missingId;
      }

      id = AppResources.Id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = AppResources.Id.title;
      RelativeLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root itself must be a RelativeLayout, or this cast throws ClassCastException.
      return new AtyPasswordDescriptionBinding((RelativeLayout) rootView, backFL, contentTV,
          imgBack, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
