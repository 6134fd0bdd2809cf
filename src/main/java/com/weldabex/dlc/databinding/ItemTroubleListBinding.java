/*
 * Binds the item_trouble_list layout: a time label and a title label under a RelativeLayout root,
 * which also serves as the background field rlBg. bind casts the root, then finds tv_trouble_time
 * and tv_trouble_title in that order. It returns a holder only when both exist, and otherwise
 * throws a NullPointerException naming the first missing id.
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

public final class ItemTroubleListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Alias of the root view, not a separate child.
   */
  @NonNull
  public final RelativeLayout rlBg;

  @NonNull
  public final TextView tvTroubleTime;

  @NonNull
  public final TextView tvTroubleTitle;

  private ItemTroubleListBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rlBg,
      @NonNull TextView tvTroubleTime, @NonNull TextView tvTroubleTitle) {
    this.rootView = rootView;
    this.rlBg = rlBg;
    this.tvTroubleTime = tvTroubleTime;
    this.tvTroubleTitle = tvTroubleTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTroubleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTroubleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params; attaching below requires a
    // non-null parent.
    View root = inflater.inflate(AppResources.Layout.item_trouble_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTroubleListBinding bind(@NonNull View rootView) {
    // A missing required child view breaks out to the error below.
    int id;
    missingId: {
      // The cast runs before id is set, so a root that is not a RelativeLayout throws
      // ClassCastException instead of the missing-view error.
      RelativeLayout rlBg = (RelativeLayout) rootView;

      id = AppResources.Id.tv_trouble_time;
      TextView tvTroubleTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTroubleTime == null) {
        break missingId;
      }

      // Reached only once the time label was found, so with both labels missing the message names
      // tv_trouble_time.
      id = AppResources.Id.tv_trouble_title;
      TextView tvTroubleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTroubleTitle == null) {
        break missingId;
      }

      return new ItemTroubleListBinding((RelativeLayout) rootView, rlBg, tvTroubleTime,
          tvTroubleTitle);
    }
    // getResourceName maps the id left by the failed lookup to its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
