/*
 * Inflates or wraps the item_common row and resolves its option text view and a second plain view,
 * v1. The inflate overloads delegate to bind. Bind builds the binding only if both IDs are found
 * and otherwise throws a NullPointerException naming the missing one.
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

/** View binding for an option row: text plus a separate view. XML: item_common.xml.*/
public final class ItemCommonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvItemOption;

  @NonNull
  public final View v1;

  /**
   * Private, so bind is the only way to obtain an instance, and both views are guaranteed present.
   */
  private ItemCommonBinding(@NonNull LinearLayout rootView, @NonNull TextView tvItemOption,
      @NonNull View v1) {
    this.rootView = rootView;
    this.tvItemOption = tvItemOption;
    this.v1 = v1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates standalone, with no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching depends solely on attachToParent.
    View root = inflater.inflate(AppResources.Layout.item_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommonBinding bind(@NonNull View rootView) {
    // Remembers the ID of the lookup in progress for the error message.
    int id;
    missingId: {
      id = AppResources.Id.tv_item_option;
      TextView tvItemOption = ViewBindings.findChildViewById(rootView, id);
      if (tvItemOption == null) {
        break missingId;
      }

      id = AppResources.Id.v1;
      // Looked up as a plain View, so any view class with this ID is accepted.
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      return new ItemCommonBinding((LinearLayout) rootView, tvItemOption, v1);
    }
    // If tv_item_option is missing, the break happens before v1 is tried, so the message names
    // tv_item_option even when both are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
