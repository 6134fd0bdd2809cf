/*
 * Binds the item_goods_centre layout, a LinearLayout holding one ImageView and five TextViews, to
 * final fields so an item can be filled without repeated lookups. Either inflate overload creates
 * the tree and passes its root to bind. bind resolves each child in a fixed order and constructs
 * the binding only after all six are found; otherwise it throws. The binding keeps no state beyond
 * these view references.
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
public final class ItemGoodsCentreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView picture;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView send;

  @NonNull
  public final TextView symbol;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView type;

  private ItemGoodsCentreBinding(@NonNull LinearLayout rootView, @NonNull ImageView picture,
      @NonNull TextView price, @NonNull TextView send, @NonNull TextView symbol,
      @NonNull TextView title, @NonNull TextView type) {
    this.rootView = rootView;
    this.picture = picture;
    this.price = price;
    this.send = send;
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
  public static ItemGoodsCentreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsCentreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.Layout.item_goods_centre, parent, false);
    // When attachToParent is true, parent must be non-null; a null parent with true fails at
    // addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsCentreBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // The lookups run picture, price, send, symbol, title, type. For example, if picture and price
    // exist but tv_send does not, id still holds tv_send at the break, and the exception names
    // that resource.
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

      id = AppResources.Id.tv_send;
      TextView send = ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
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

      // The root must be a LinearLayout; any other root type fails this cast with a
      // ClassCastException even when every child was found.
      return new ItemGoodsCentreBinding((LinearLayout) rootView, picture, price, send, symbol, title,
          type);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
