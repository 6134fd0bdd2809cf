/*
 * Binds the item_shopping_type_right layout: a LinearLayout root with a title TextView and a
 * RecyclerView inside it. bind looks up recy_shop and then tv_item_shopp, and reports the first
 * one missing. The RecyclerView found under recy_shop is stored in shoppingRecyclerView. The root
 * is stored both as rootView and as shoppingItemLayout.
 */
package com.weldabex.dlc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldabex.dlc.AppResources;

public final class ItemShoppingTypeRightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout shoppingItemLayout;

  /**
   * Filled from the view with id recy_shop, although its name does not match that id.
   */
  @NonNull
  public final RecyclerView shoppingRecyclerView;

  @NonNull
  public final TextView tvItemShopp;

  private ItemShoppingTypeRightBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout shoppingItemLayout, @NonNull RecyclerView shoppingRecyclerView,
      @NonNull TextView tvItemShopp) {
    this.rootView = rootView;
    this.shoppingItemLayout = shoppingItemLayout;
    this.shoppingRecyclerView = shoppingRecyclerView;
    this.tvItemShopp = tvItemShopp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShoppingTypeRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShoppingTypeRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; a true attachToParent needs a non-null parent for
    // the addView below.
    View root = inflater.inflate(AppResources.Layout.item_shopping_type_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShoppingTypeRightBinding bind(@NonNull View rootView) {
    // A missing required child view breaks out to the error below.
    int id;
    missingId: {
      // recy_shop is searched first, so if both children are missing the error names recy_shop.
      id = AppResources.Id.recy_shop;
      RecyclerView recyShop = ViewBindings.findChildViewById(rootView, id);
      if (recyShop == null) {
        break missingId;
      }

      // The root cast sits between the two lookups, so a wrong root type shows up as
      // ClassCastException only after recy_shop was found.
      LinearLayout shoppingItemLayout = (LinearLayout) rootView;

      id = AppResources.Id.tv_item_shopp;
      TextView tvItemShopp = ViewBindings.findChildViewById(rootView, id);
      if (tvItemShopp == null) {
        break missingId;
      }

      // Arguments follow the constructor order: the root, the root again as shoppingItemLayout,
      // then the RecyclerView and the title.
      return new ItemShoppingTypeRightBinding((LinearLayout) rootView, shoppingItemLayout, recyShop,
          tvItemShopp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
