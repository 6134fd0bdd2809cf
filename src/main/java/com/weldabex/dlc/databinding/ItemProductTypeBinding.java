/*
 * Connects the item_product_type layout, whose root is a LinearLayout holding one required
 * TextView. inflate creates the tree and bind checks for that single child before building the
 * binding.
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

public final class ItemProductTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final TextView tvComTitle;

  private ItemProductTypeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mainLayout, @NonNull TextView tvComTitle) {
    this.rootView = rootView;
    this.mainLayout = mainLayout;
    this.tvComTitle = tvComTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens below so that bind receives the
    // inflated root and not the parent.
    View root = inflater.inflate(AppResources.Layout.item_product_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductTypeBinding bind(@NonNull View rootView) {
    // This cast runs before the lookup, so a root of another type throws ClassCastException before
    // any missing-view check.
    LinearLayout mainLayout = (LinearLayout) rootView;

    int id = AppResources.Id.tv_com_title;
    TextView tvComTitle = ViewBindings.findChildViewById(rootView, id);
    // With only one required child, a plain if replaces the labeled block, and the message always
    // names tv_com_title.
    if (tvComTitle == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemProductTypeBinding((LinearLayout) rootView, mainLayout, tvComTitle);
  }
}
