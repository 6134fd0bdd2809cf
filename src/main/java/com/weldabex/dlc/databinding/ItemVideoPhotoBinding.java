/*
 * Holds the two ImageViews, photo_iv and play_iv, of the item_video_photo layout, whose root is a
 * FrameLayout. bind resolves photo_iv first and play_iv second and returns a holder only if both
 * are present; otherwise it throws, naming the first one absent.
 */
package com.weldabex.dlc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldabex.dlc.AppResources;

public final class ItemVideoPhotoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView photoIv;

  @NonNull
  public final ImageView playIv;

  private ItemVideoPhotoBinding(@NonNull FrameLayout rootView, @NonNull ImageView photoIv,
      @NonNull ImageView playIv) {
    this.rootView = rootView;
    this.photoIv = photoIv;
    this.playIv = playIv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and its layout params from the XML are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the FrameLayout root. addView below attaches it and needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(AppResources.Layout.item_video_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoPhotoBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so the failing one can be reported after the block.
    int id;
    missingId: {
      id = AppResources.Id.photo_iv;
      ImageView photoIv = ViewBindings.findChildViewById(rootView, id);
      if (photoIv == null) {
        break missingId;
      }

      id = AppResources.Id.play_iv;
      ImageView playIv = ViewBindings.findChildViewById(rootView, id);
      if (playIv == null) {
        break missingId;
      }

      return new ItemVideoPhotoBinding((FrameLayout) rootView, photoIv, playIv);
    }
    // getResourceName produces a package:id/entry name for the message, or throws
    // Resources.NotFoundException if the id has none.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
