/*
 * Binds the item_select_mode layout: a RelativeLayout root, also exposed as rootLayout, holding
 * two image views and a value text view. inflate builds the tree and bind resolves the children by
 * ID. When one is absent, bind throws a NullPointerException with the resource name of the first
 * missing ID.
 */
package com.weldabex.dlc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldabex.dlc.AppResources;

public final class ItemSelectModeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView select;

  /**
   * Same object as rootView; bind casts the root instead of searching for it.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView value;

  private ItemSelectModeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView image,
      @NonNull ImageView select, @NonNull RelativeLayout rootLayout, @NonNull TextView value) {
    this.rootView = rootView;
    this.image = image;
    this.select = select;
    this.rootLayout = rootLayout;
    this.value = value;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params. A true attachToParent needs a non-null parent for
    // addView.
    View root = inflater.inflate(AppResources.Layout.item_select_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectModeBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the exception below.
    int id;
    missingId: {
      // The same three IDs are used by the mode2 item binding, whose layout holds these children
      // plus five more.
      id = AppResources.Id.iv_img;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = AppResources.Id.iv_select;
      ImageView select = ViewBindings.findChildViewById(rootView, id);
      if (select == null) {
        break missingId;
      }

      // The cast follows both image lookups, so a missing image is reported before a
      // non-RelativeLayout root raises ClassCastException.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = AppResources.Id.tv_value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      return new ItemSelectModeBinding((RelativeLayout) rootView, image, select, rootLayout, value);
    }
    // If only tv_value is missing, both image lookups succeed and the message names tv_value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
