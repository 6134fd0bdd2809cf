/*
 * Binds the item_msg_centre layout, a RelativeLayout root with a single TextView. inflate builds
 * the view tree and passes it to bind. bind looks the TextView up by id and wraps both views,
 * throwing with the id's resource name if the TextView is not a descendant of the root.
 */
package com.weldabex.dlc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldabex.dlc.AppResources;

public final class ItemMsgCentreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvMsgcentre;

  private ItemMsgCentreBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvMsgcentre) {
    this.rootView = rootView;
    this.tvMsgcentre = tvMsgcentre;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMsgCentreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgCentreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes layout params from parent but is attached only by the addView below, so
    // attachToParent true requires a parent.
    View root = inflater.inflate(AppResources.Layout.item_msg_centre, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgCentreBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = AppResources.Id.tv_msgcentre;
      TextView tvMsgcentre = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgcentre == null) {
        break missingId;
      }

      // Casting requires the given root to be a RelativeLayout; the child lookup has already
      // succeeded by this point.
      return new ItemMsgCentreBinding((RelativeLayout) rootView, tvMsgcentre);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
