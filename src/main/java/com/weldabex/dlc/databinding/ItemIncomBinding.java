/*
 * Binds the item_incom layout, whose root is a RelativeLayout rather than a LinearLayout, to a
 * container reference and three TextViews for number, time and title. The root is stored twice, as
 * rootView and as container. bind casts it first, then looks up tv_item_num, tv_item_time and
 * tv_item_title, and returns the binding only when all three exist.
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

public final class ItemIncomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView num;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView itemTitle;

  private ItemIncomBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout container,
      @NonNull TextView num, @NonNull TextView time, @NonNull TextView itemTitle) {
    this.rootView = rootView;
    this.container = container;
    this.num = num;
    this.time = time;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIncomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIncomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.Layout.item_incom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIncomBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // The cast runs before any id is assigned and needs no lookup because the container is the
      // root. If the root were not a RelativeLayout, this would throw ClassCastException rather
      // than the missing-view error below.
      RelativeLayout container = (RelativeLayout) rootView;

      id = AppResources.Id.tv_item_num;
      TextView num = ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
        break missingId;
      }

      id = AppResources.Id.tv_item_time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = AppResources.Id.tv_item_title;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      // The same root object is passed as both rootView and container.
      return new ItemIncomBinding((RelativeLayout) rootView, container, num, time, itemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
