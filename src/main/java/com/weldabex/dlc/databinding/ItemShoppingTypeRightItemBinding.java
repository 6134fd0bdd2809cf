/*
 * Binds the item_shopping_type_right_item layout: an icon and a label under a LinearLayout root.
 * bind resolves iv_item_shopp_type and then tv_item_shopp_type, and throws with the name of the
 * first missing id. The constructor stores the icon under typeIcon, so callers reach the image
 * through that field, whose name does not match its id.
 */
package com.weldabex.dlc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldabex.dlc.AppResources;

public final class ItemShoppingTypeRightItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout shoppingItemLayout;

  @NonNull
  public final TextView tvItemShoppType;

  /**
   * Holds the ImageView found by id iv_item_shopp_type.
   */
  @NonNull
  public final ImageView typeIcon;

  private ItemShoppingTypeRightItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout shoppingItemLayout, @NonNull TextView tvItemShoppType,
      @NonNull ImageView typeIcon) {
    this.rootView = rootView;
    this.shoppingItemLayout = shoppingItemLayout;
    this.tvItemShoppType = tvItemShoppType;
    this.typeIcon = typeIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShoppingTypeRightItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShoppingTypeRightItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params; attaching below requires a non-null
    // parent.
    View root = inflater.inflate(AppResources.Layout.item_shopping_type_right_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShoppingTypeRightItemBinding bind(@NonNull View rootView) {
    // A missing required child view breaks out to the error below.
    int id;
    missingId: {
      id = AppResources.Id.iv_item_shopp_type;
      ImageView ivItemShoppType = ViewBindings.findChildViewById(rootView, id);
      if (ivItemShoppType == null) {
        break missingId;
      }

      // Any root other than a LinearLayout throws ClassCastException here, after the icon lookup
      // and before the label lookup.
      LinearLayout shoppingItemLayout = (LinearLayout) rootView;

      id = AppResources.Id.tv_item_shopp_type;
      TextView tvItemShoppType = ViewBindings.findChildViewById(rootView, id);
      if (tvItemShoppType == null) {
        break missingId;
      }

      // The ImageView is passed last to match the constructor's parameter order, where it becomes
      // typeIcon after the TextView.
      return new ItemShoppingTypeRightItemBinding((LinearLayout) rootView, shoppingItemLayout,
          tvItemShoppType, ivItemShoppType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
