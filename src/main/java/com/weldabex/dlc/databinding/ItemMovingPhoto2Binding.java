/*
 * View binding for the item_moving_photo2 layout, whose RelativeLayout root holds a photo image
 * and a delete image. inflate inflates against the optional parent without attaching, adds the
 * root itself when asked, and then binds. bind finds both children by ID and throws a
 * NullPointerException naming the first one missing.
 */
package com.weldabex.dlc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldabex.dlc.AppResources;

public final class ItemMovingPhoto2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView deleteImage;

  @NonNull
  public final ImageView photoImage;

  private ItemMovingPhoto2Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView deleteImage, @NonNull ImageView photoImage) {
    this.rootView = rootView;
    this.deleteImage = deleteImage;
    this.photoImage = photoImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMovingPhoto2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMovingPhoto2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here. Attaching is done below so that the
    // inflated root, not the parent, is what gets bound.
    View root = inflater.inflate(AppResources.Layout.item_moving_photo2, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMovingPhoto2Binding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup so the error path can name the view that was not found.
    int id;
    missingId: {
      id = AppResources.Id.delete_iv;
      ImageView deleteImage = ViewBindings.findChildViewById(rootView, id);
      if (deleteImage == null) {
        break missingId;
      }

      id = AppResources.Id.photo_iv;
      ImageView photoImage = ViewBindings.findChildViewById(rootView, id);
      if (photoImage == null) {
        break missingId;
      }

      return new ItemMovingPhoto2Binding((RelativeLayout) rootView, deleteImage, photoImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
