/*
 * Holds the four views of the item_setting layout: two images, a Switch and a text view, found by
 * ID under a BoxInsetLayout root. inflate creates the tree, attaches it to a parent afterwards
 * when asked, and passes the root to bind. bind checks each ID in turn and throws on the first
 * absent one, so no field is ever null.
 */
package com.weldabex.dlc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.wear.widget.BoxInsetLayout;

import com.weldabex.dlc.R;

public final class ItemSettingBinding implements ViewBinding {
  @NonNull
  private final BoxInsetLayout rootView;

  @NonNull
  public final ImageView ivItem;

  @NonNull
  public final ImageView ivItemIcon;

  /**
   * Typed as the platform android.widget.Switch, so the view with swi_item must be that class or a
   * subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final Switch swiItem;

  @NonNull
  public final TextView tvItemContent;

  private ItemSettingBinding(@NonNull BoxInsetLayout rootView, @NonNull ImageView ivItem,
      @NonNull ImageView ivItemIcon, @NonNull Switch swiItem, @NonNull TextView tvItemContent) {
    this.rootView = rootView;
    this.ivItem = ivItem;
    this.ivItemIcon = ivItemIcon;
    this.swiItem = swiItem;
    this.tvItemContent = tvItemContent;
  }

  @Override
  @NonNull
  public BoxInsetLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so inflate returns the layout root; the parent, when given, only
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.item_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_item;
      ImageView ivItem = rootView.findViewById(id);
      if (ivItem == null) {
        break missingId;
      }

      id = R.id.iv_item_icon;
      ImageView ivItemIcon = rootView.findViewById(id);
      if (ivItemIcon == null) {
        break missingId;
      }

      id = R.id.swi_item;
      Switch swiItem = rootView.findViewById(id);
      if (swiItem == null) {
        break missingId;
      }

      id = R.id.tv_item_content;
      TextView tvItemContent = rootView.findViewById(id);
      if (tvItemContent == null) {
        break missingId;
      }

      return new ItemSettingBinding((BoxInsetLayout) rootView, ivItem, ivItemIcon, swiItem,
          tvItemContent);
    }
    // The resource name shows which of the four IDs was missing, e.g. tv_item_content when the
    // first three were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
