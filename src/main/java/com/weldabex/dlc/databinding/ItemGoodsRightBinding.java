/*
 * Gives direct access to the views of the item_goods_right layout: an ImageView and four TextViews
 * under a LinearLayout root. It has the same shape as the centre goods item without the send text
 * view, so its bind checks five ids instead of six. An instance comes from inflate, which calls
 * bind, or from bind on an already inflated view. The private constructor is reached only once
 * every lookup has succeeded.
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

/**
 * 商品
 */
public final class ItemGoodsRightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView picture;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView symbol;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView type;

  private ItemGoodsRightBinding(@NonNull LinearLayout rootView, @NonNull ImageView picture,
      @NonNull TextView price, @NonNull TextView symbol, @NonNull TextView title,
      @NonNull TextView type) {
    this.rootView = rootView;
    this.picture = picture;
    this.price = price;
    this.symbol = symbol;
    this.title = title;
    this.type = type;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; the inflated root is not attached yet, so
    // the binding is built the same way whether or not the root is added below.
    View root = inflater.inflate(AppResources.Layout.item_goods_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsRightBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Because id is overwritten before each lookup, its value at a break is exactly the id that
    // failed. A layout lacking only tv_type passes four checks and reports tv_type.
    missingId: {
      id = AppResources.Id.iv_picture;
      ImageView picture = ViewBindings.findChildViewById(rootView, id);
      if (picture == null) {
        break missingId;
      }

      id = AppResources.Id.tv_price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = AppResources.Id.tv_symbol;
      TextView symbol = ViewBindings.findChildViewById(rootView, id);
      if (symbol == null) {
        break missingId;
      }

      id = AppResources.Id.tv_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = AppResources.Id.tv_type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      return new ItemGoodsRightBinding((LinearLayout) rootView, picture, price, symbol, title, type);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
