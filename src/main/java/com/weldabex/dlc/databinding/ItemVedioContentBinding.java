/*
 * Holds the ten child views of the item_vedio_content layout, whose root is a LinearLayout: a
 * JCVideoPlayerStandard player, a FrameLayout, three ImageViews and five TextViews. inflate builds
 * the view tree and passes its root to bind, which looks the children up in a fixed order and
 * builds the holder only when all ten are found. The first missing id ends the search and is
 * reported in a NullPointerException.
 */
package com.weldabex.dlc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldabex.dlc.AppResources;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

public final class ItemVedioContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under the id content_tv_content.
   */
  @NonNull
  public final JCVideoPlayerStandard contentVideoPlayer;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView replyIv;

  @NonNull
  public final ImageView shareIv;

  @NonNull
  public final ImageView shareSmallIv;

  @NonNull
  public final TextView timeSmallTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final TextView tvPlayNum;

  /**
   * Only bind calls this, and only after every lookup has returned a view, so each field holds a
   * real view as the NonNull marks state.
   */
  private ItemVedioContentBinding(@NonNull LinearLayout rootView,
      @NonNull JCVideoPlayerStandard contentVideoPlayer, @NonNull FrameLayout flContainer,
      @NonNull ImageView replyIv, @NonNull ImageView shareIv, @NonNull ImageView shareSmallIv,
      @NonNull TextView timeSmallTv, @NonNull TextView timeTv, @NonNull TextView titleTv,
      @NonNull TextView tvCommentNum, @NonNull TextView tvPlayNum) {
    this.rootView = rootView;
    this.contentVideoPlayer = contentVideoPlayer;
    this.flContainer = flContainer;
    this.replyIv = replyIv;
    this.shareIv = shareIv;
    this.shareSmallIv = shareSmallIv;
    this.timeSmallTv = timeSmallTv;
    this.timeTv = timeTv;
    this.titleTv = titleTv;
    this.tvCommentNum = tvCommentNum;
    this.tvPlayNum = tvPlayNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVedioContentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and stays detached until
    // it is added elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVedioContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root rather than parent, which bind needs to cast,
    // while parent still supplies layout params. When attachToParent is true, parent must be
    // non-null, since addView is called on it.
    View root = inflater.inflate(AppResources.Layout.item_vedio_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVedioContentBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so the failing one can be reported after the block.
    int id;
    missingId: {
      id = AppResources.Id.content_tv_content;
      // findChildViewById is generic, so the result is cast to JCVideoPlayerStandard on
      // assignment. A view of another type under this id throws ClassCastException here rather
      // than counting as missing.
      JCVideoPlayerStandard contentVideoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (contentVideoPlayer == null) {
        break missingId;
      }

      id = AppResources.Id.fl;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = AppResources.Id.iv_reply;
      ImageView replyIv = ViewBindings.findChildViewById(rootView, id);
      if (replyIv == null) {
        break missingId;
      }

      id = AppResources.Id.share_iv;
      ImageView shareIv = ViewBindings.findChildViewById(rootView, id);
      if (shareIv == null) {
        break missingId;
      }

      id = AppResources.Id.share_s_iv;
      ImageView shareSmallIv = ViewBindings.findChildViewById(rootView, id);
      if (shareSmallIv == null) {
        break missingId;
      }

      id = AppResources.Id.time_s_tv;
      TextView timeSmallTv = ViewBindings.findChildViewById(rootView, id);
      if (timeSmallTv == null) {
        break missingId;
      }

      id = AppResources.Id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = AppResources.Id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Example: if only tv_comment_num is missing, the first eight lookups succeed, id is left at
      // tv_comment_num, and the break skips tv_play_num, so only that first missing view is named.
      id = AppResources.Id.tv_comment_num;
      TextView tvCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentNum == null) {
        break missingId;
      }

      id = AppResources.Id.tv_play_num;
      TextView tvPlayNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayNum == null) {
        break missingId;
      }

      return new ItemVedioContentBinding((LinearLayout) rootView, contentVideoPlayer, flContainer,
          replyIv, shareIv, shareSmallIv, timeSmallTv, timeTv, titleTv, tvCommentNum, tvPlayNum);
    }
    // getResourceName gives a name of the form package:id/entry; if the id has no resource name it
    // throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
