/*
 * Gives typed access to the views of the item_shopping_car layout: an image, a background
 * container, a name label and the LinearLayout root. The root is exposed twice, through getRoot
 * and as shopGoodsItem. inflate builds the view tree and hands it to bind. bind resolves the
 * children in a fixed order and stops at the first one that is absent.
 */
package com.weldabex.dlc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldabex.dlc.AppResources;

public final class ItemShoppingCarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivItemImg;

  @NonNull
  public final RelativeLayout rlItemBg;

  /**
   * Same object as rootView, because bind assigns the cast root to both.
   */
  @NonNull
  public final LinearLayout shopGoodsItem;

  @NonNull
  public final TextView tvItemName;

  private ItemShoppingCarBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivItemImg,
      @NonNull RelativeLayout rlItemBg, @NonNull LinearLayout shopGoodsItem,
      @NonNull TextView tvItemName) {
    this.rootView = rootView;
    this.ivItemImg = ivItemImg;
    this.rlItemBg = rlItemBg;
    this.shopGoodsItem = shopGoodsItem;
    this.tvItemName = tvItemName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShoppingCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShoppingCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the view is attached below when asked, which
    // needs a non-null parent.
    View root = inflater.inflate(AppResources.Layout.item_shopping_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShoppingCarBinding bind(@NonNull View rootView) {
    // A missing required child view breaks out to the error below.
    int id;
    // Lookups run in field order, and each sets id before it searches, so a break leaves the id of
    // the missing view for the error message. For example, if iv_item_img exists but rl_item_bg
    // does not, the second check breaks and the message names rl_item_bg.
    missingId: {
      id = AppResources.Id.iv_item_img;
      ImageView ivItemImg = ViewBindings.findChildViewById(rootView, id);
      if (ivItemImg == null) {
        break missingId;
      }

      id = AppResources.Id.rl_item_bg;
      RelativeLayout rlItemBg = ViewBindings.findChildViewById(rootView, id);
      if (rlItemBg == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, not the missing-view
      // error.
      LinearLayout shopGoodsItem = (LinearLayout) rootView;

      id = AppResources.Id.tv_item_name;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      return new ItemShoppingCarBinding((LinearLayout) rootView, ivItemImg, rlItemBg,
          shopGoodsItem, tvItemName);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
