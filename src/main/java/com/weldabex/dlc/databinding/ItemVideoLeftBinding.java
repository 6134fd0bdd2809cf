/*
 * Holds three ImageViews and two TextViews of the item_video_left layout, under a RelativeLayout
 * root. inflate creates the tree and hands its root to bind, which resolves iv_head, iv_pic,
 * iv_video, tv_name and tv_send_time in that order and returns a holder only if all five resolve.
 * A missing view stops the lookups and is named in a NullPointerException.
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

public final class ItemVideoLeftBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView headIv;

  @NonNull
  public final ImageView picIv;

  @NonNull
  public final ImageView videoIv;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView sendTimeTv;

  /**
   * The constructor is private, so bind is the one way to build an instance, which keeps every
   * field a found view.
   */
  private ItemVideoLeftBinding(@NonNull RelativeLayout rootView, @NonNull ImageView headIv,
      @NonNull ImageView picIv, @NonNull ImageView videoIv, @NonNull TextView tvName,
      @NonNull TextView sendTimeTv) {
    this.rootView = rootView;
    this.headIv = headIv;
    this.picIv = picIv;
    this.videoIv = videoIv;
    this.tvName = tvName;
    this.sendTimeTv = sendTimeTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays detached and its layout params from the XML are not applied,
    // since no container generates them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so bind receives the RelativeLayout itself. Attachment
    // happens below and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(AppResources.Layout.item_video_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoLeftBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so the failing one can be reported after the block.
    int id;
    missingId: {
      id = AppResources.Id.iv_head;
      ImageView headIv = ViewBindings.findChildViewById(rootView, id);
      if (headIv == null) {
        break missingId;
      }

      id = AppResources.Id.iv_pic;
      ImageView picIv = ViewBindings.findChildViewById(rootView, id);
      if (picIv == null) {
        break missingId;
      }

      id = AppResources.Id.iv_video;
      ImageView videoIv = ViewBindings.findChildViewById(rootView, id);
      if (videoIv == null) {
        break missingId;
      }

      id = AppResources.Id.tv_name;
      // The result type is inferred from the assignment, so a view under tv_name that is not a
      // TextView throws ClassCastException here.
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = AppResources.Id.tv_send_time;
      TextView sendTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (sendTimeTv == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if item_video_left's root is not a
      // RelativeLayout.
      return new ItemVideoLeftBinding((RelativeLayout) rootView, headIv, picIv, videoIv, tvName,
          sendTimeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
