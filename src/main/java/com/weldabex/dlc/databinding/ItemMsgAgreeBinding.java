/*
 * Binds the item_msg_agree layout, a LinearLayout root with an avatar image, four text views and
 * an inner LinearLayout. inflate creates the tree and hands it to bind. bind fetches the six
 * children by id in field order and either builds the binding or throws naming the first id not
 * found.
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
import com.weldabex.dlc.views.RoundSimpleImageView;

public final class ItemMsgAgreeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundSimpleImageView headImg;

  @NonNull
  public final TextView niceNameTv;

  @NonNull
  public final TextView readFlagTv;

  /**
   * A descendant carrying the root_view id, distinct from the private rootView that getRoot
   * returns. findChildViewById skips the view it is given, so this id never matches the root
   * itself.
   */
  @NonNull
  public final LinearLayout rootViewLayout;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView tvLike;

  private ItemMsgAgreeBinding(@NonNull LinearLayout rootView,
      @NonNull RoundSimpleImageView headImg, @NonNull TextView niceNameTv,
      @NonNull TextView readFlagTv, @NonNull LinearLayout rootViewLayout, @NonNull TextView timeTv,
      @NonNull TextView tvLike) {
    this.rootView = rootView;
    this.headImg = headImg;
    this.niceNameTv = niceNameTv;
    this.readFlagTv = readFlagTv;
    this.rootViewLayout = rootViewLayout;
    this.timeTv = timeTv;
    this.tvLike = tvLike;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the outer view passed to bind, not rootViewLayout.
    return rootView;
  }

  @NonNull
  public static ItemMsgAgreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgAgreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given parent only for layout params. Attaching is left to addView when
    // attachToParent is set, and that call needs parent to be non-null.
    View root = inflater.inflate(AppResources.Layout.item_msg_agree, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgAgreeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = AppResources.Id.head_img;
      RoundSimpleImageView headImg = ViewBindings.findChildViewById(rootView, id);
      if (headImg == null) {
        break missingId;
      }

      id = AppResources.Id.nice_name_tv;
      TextView niceNameTv = ViewBindings.findChildViewById(rootView, id);
      if (niceNameTv == null) {
        break missingId;
      }

      id = AppResources.Id.read_flag_tv;
      TextView readFlagTv = ViewBindings.findChildViewById(rootView, id);
      if (readFlagTv == null) {
        break missingId;
      }

      // If root_view sat on the outermost element rather than a child, this lookup would return
      // null and bind would throw for root_view.
      id = AppResources.Id.root_view;
      LinearLayout rootViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootViewLayout == null) {
        break missingId;
      }

      id = AppResources.Id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = AppResources.Id.tv_like;
      TextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout.
      return new ItemMsgAgreeBinding((LinearLayout) rootView, headImg, niceNameTv, readFlagTv,
          rootViewLayout, timeTv, tvLike);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
