/*
 * Inflates or wraps the item_commodity_type row and exposes its image, name and price views along
 * with the root as layout. The inflate overloads delegate to bind, which resolves the three child
 * IDs in order. It constructs the binding only when all three exist and otherwise throws a
 * NullPointerException with the missing resource name.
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

/** View binding for a commodity row: image, name and price. XML: item_commodity_type.xml.*/
public final class ItemCommodityTypeBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same object as layout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCommodityImg;

  /**
   * Filled from the local rootLayout in bind, which is the root view cast to LinearLayout.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView tvCommodityName;

  @NonNull
  public final TextView tvCommodityPrice;

  private ItemCommodityTypeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCommodityImg,
      @NonNull LinearLayout layout, @NonNull TextView tvCommodityName,
      @NonNull TextView tvCommodityPrice) {
    this.rootView = rootView;
    this.ivCommodityImg = ivCommodityImg;
    this.layout = layout;
    this.tvCommodityName = tvCommodityName;
    this.tvCommodityPrice = tvCommodityPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommodityTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the caller is responsible for placing the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommodityTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, and the view is added to the parent explicitly only when
    // attachToParent is true.
    View root = inflater.inflate(AppResources.Layout.item_commodity_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommodityTypeBinding bind(@NonNull View rootView) {
    // Set before each lookup so that it always names the last ID tried.
    int id;
    missingId: {
      id = AppResources.Id.iv_commodity_img;
      ImageView ivCommodityImg = ViewBindings.findChildViewById(rootView, id);
      if (ivCommodityImg == null) {
        break missingId;
      }

      // Casting here means a root that is not a LinearLayout throws ClassCastException before the
      // name and price lookups.
      LinearLayout rootLayout = (LinearLayout) rootView;
      id = AppResources.Id.tv_commodity_name;
      TextView tvCommodityName = ViewBindings.findChildViewById(rootView, id);
      if (tvCommodityName == null) {
        break missingId;
      }

      id = AppResources.Id.tv_commodity_price;
      TextView tvCommodityPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCommodityPrice == null) {
        break missingId;
      }

      return new ItemCommodityTypeBinding((LinearLayout) rootView, ivCommodityImg, rootLayout,
          tvCommodityName, tvCommodityPrice);
    }
    // Example: if the image is present but tv_commodity_price is absent, id was last set to that
    // ID. Its resource name is what the exception reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
