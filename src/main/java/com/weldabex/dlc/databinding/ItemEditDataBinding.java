/*
 * Wraps a row layout with a RelativeLayout root, two images and a text view. inflate builds the
 * tree from the layout resource and passes it to bind. bind finds the three children by id,
 * exposes the root itself as container, and throws with the resource name of the first child
 * absent.
 */
package com.weldabex.dlc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldabex.dlc.AppResources;

public final class ItemEditDataBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView dragImage;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView valueText;

  private ItemEditDataBinding(@NonNull RelativeLayout rootView, @NonNull ImageView dragImage,
      @NonNull ImageView image, @NonNull RelativeLayout container, @NonNull TextView valueText) {
    this.rootView = rootView;
    this.dragImage = dragImage;
    this.image = image;
    this.container = container;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEditDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEditDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters. Attaching happens below when asked, which needs a
    // non-null parent.
    View root = inflater.inflate(AppResources.Layout.item_edit_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEditDataBinding bind(@NonNull View rootView) {
    // The last id looked up is reported if its view is missing.
    int id;
    missingId: {
      id = AppResources.Id.iv_drag;
      ImageView dragImage = ViewBindings.findChildViewById(rootView, id);
      if (dragImage == null) {
        break missingId;
      }

      // If iv_drag is found and iv_img is not, the block is left with id at iv_img, and the
      // message names that view.
      id = AppResources.Id.iv_img;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // container is the root cast, not a lookup, so it can't be missing. A root that isn't a
      // RelativeLayout throws ClassCastException here, after the two image lookups but before
      // tv_value is searched.
      RelativeLayout container = (RelativeLayout) rootView;

      id = AppResources.Id.tv_value;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      return new ItemEditDataBinding((RelativeLayout) rootView, dragImage, image, container,
          valueText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
