/*
 * Holds four ImageViews, a ProgressBar and a TextView of the item_video_right layout, under a
 * RelativeLayout root. inflate builds the tree and passes its root to bind, which resolves
 * iv_failed, iv_head, iv_pic, iv_video, pb and tv_send_time in that order and returns a holder
 * only when all six exist. It shares the iv_head, iv_pic, iv_video and tv_send_time ids with
 * ItemVideoLeftBinding, adds iv_failed and pb, and has no tv_name.
 */
package com.weldabex.dlc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldabex.dlc.AppResources;

public final class ItemVideoRightBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView failedIv;

  @NonNull
  public final ImageView headIv;

  @NonNull
  public final ImageView picIv;

  @NonNull
  public final ImageView videoIv;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final TextView sendTimeTv;

  /**
   * Only bind calls this, after all six lookups succeed, so no field is null.
   */
  private ItemVideoRightBinding(@NonNull RelativeLayout rootView, @NonNull ImageView failedIv,
      @NonNull ImageView headIv, @NonNull ImageView picIv, @NonNull ImageView videoIv,
      @NonNull ProgressBar pb, @NonNull TextView sendTimeTv) {
    this.rootView = rootView;
    this.failedIv = failedIv;
    this.headIv = headIv;
    this.picIv = picIv;
    this.videoIv = videoIv;
    this.pb = pb;
    this.sendTimeTv = sendTimeTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the RelativeLayout root itself rather than parent.
    // Attaching is left to the addView below, which needs a non-null parent.
    View root = inflater.inflate(AppResources.Layout.item_video_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoRightBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so the failing one can be reported after the block.
    int id;
    missingId: {
      id = AppResources.Id.iv_failed;
      ImageView failedIv = ViewBindings.findChildViewById(rootView, id);
      if (failedIv == null) {
        break missingId;
      }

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

      id = AppResources.Id.pb;
      // pb must be a ProgressBar; any other view type under this id fails the assignment with
      // ClassCastException.
      ProgressBar pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      id = AppResources.Id.tv_send_time;
      TextView sendTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (sendTimeTv == null) {
        break missingId;
      }

      return new ItemVideoRightBinding((RelativeLayout) rootView, failedIv, headIv, picIv, videoIv,
          pb, sendTimeTv);
    }
    // Example: if iv_head is missing, iv_failed was found, id holds iv_head, and the remaining
    // four lookups are skipped before the name is resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
