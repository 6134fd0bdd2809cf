/*
 * Wraps the item_settings_img layout, whose root is a single ImageView with no child views to look
 * up, so bind only checks and casts the root.
 */
package com.weldabex.dlc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.weldabex.dlc.AppResources;

public final class ItemSettingsImgBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private ItemSettingsImgBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingsImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingsImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only supplies layout params; with attachToParent true
    // the parent must be non-null.
    View root = inflater.inflate(AppResources.Layout.item_settings_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingsImgBinding bind(@NonNull View rootView) {
    // There is no child lookup here, so the only checks are this null test and the cast below. The
    // cast throws ClassCastException if the root is not an ImageView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemSettingsImgBinding((ImageView) rootView);
  }
}
