/*
 * Gives typed access to the RelativeLayout root of the item_area layout and its image and text
 * children. Both inflate overloads build the view tree and pass it to bind. bind finds each child
 * by ID and throws a NullPointerException that names the first ID it cannot find.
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

public final class ItemAreaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView areaIv;

  @NonNull
  public final TextView areaNameTv;

  private ItemAreaBinding(@NonNull RelativeLayout rootView, @NonNull ImageView areaIv,
      @NonNull TextView areaNameTv) {
    this.rootView = rootView;
    this.areaIv = areaIv;
    this.areaNameTv = areaNameTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAreaBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build the root's layout parameters from,
    // and the result is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to supply layout parameters, and attachToRoot is false. Attaching
    // is done separately below, so the inflater returns this layout's root rather than parent, and
    // that root is what bind needs.
    View root = inflater.inflate(AppResources.Layout.item_area, parent, false);
    if (attachToParent) {
      // This requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAreaBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      id = AppResources.Id.area_iv;
      ImageView areaIv = ViewBindings.findChildViewById(rootView, id);
      if (areaIv == null) {
        break missingId;
      }

      id = AppResources.Id.area_name_tv;
      TextView areaNameTv = ViewBindings.findChildViewById(rootView, id);
      if (areaNameTv == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout. It runs only after both children
      // are found, so a root of another type fails with ClassCastException, not with the
      // missing-ID message.
      return new ItemAreaBinding((RelativeLayout) rootView, areaIv, areaNameTv);
    }
    // id still holds the ID that failed. For example, if area_iv is found but area_name_tv is not,
    // id is area_name_tv, and getResourceName turns it into its full package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
