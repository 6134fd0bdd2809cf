/*
 * Binds the item_shopping_type_left layout, whose LinearLayout root also serves as the background
 * field shoppingItemBg and holds one required TextView. bind needs only a single child lookup, so
 * a layout without tv_item_option is the only case it reports by name.
 */
package com.weldabex.dlc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldabex.dlc.AppResources;

public final class ItemShoppingTypeLeftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the root itself, not to a separate child view.
   */
  @NonNull
  public final LinearLayout shoppingItemBg;

  @NonNull
  public final TextView tvItemOption;

  private ItemShoppingTypeLeftBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout shoppingItemBg, @NonNull TextView tvItemOption) {
    this.rootView = rootView;
    this.shoppingItemBg = shoppingItemBg;
    this.tvItemOption = tvItemOption;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShoppingTypeLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShoppingTypeLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent is used only for layout params; attaching below needs a
    // non-null parent.
    View root = inflater.inflate(AppResources.Layout.item_shopping_type_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShoppingTypeLeftBinding bind(@NonNull View rootView) {
    // A missing required child view breaks out to the error below.
    int id;
    missingId: {
      // This cast runs before id is set, so a wrong root type throws ClassCastException here
      // rather than the missing-view error.
      LinearLayout shoppingItemBg = (LinearLayout) rootView;

      id = AppResources.Id.tv_item_option;
      TextView tvItemOption = ViewBindings.findChildViewById(rootView, id);
      if (tvItemOption == null) {
        break missingId;
      }

      return new ItemShoppingTypeLeftBinding((LinearLayout) rootView, shoppingItemBg, tvItemOption);
    }
    // Only tv_item_option can reach this point, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
