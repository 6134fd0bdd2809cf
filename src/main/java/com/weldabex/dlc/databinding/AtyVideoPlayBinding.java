/*
 * View binding for the aty_video_play layout: a FrameLayout root holding a DanmakuView and a
 * StandardGSYVideoPlayer, found by id and kept as final fields. inflate always inflates detached
 * and, if asked, adds the root to the parent itself. bind then looks up both children in order and
 * throws NullPointerException naming the first one that is missing.
 */
package com.weldabex.dlc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldabex.dlc.AppResources;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import master.flame.danmaku.ui.widget.DanmakuView;

/**
 * Plain view binding for AppResources.Layout.aty_video_play, with no observable fields or rebind scheduling. The
 * root must be a FrameLayout.
 */
public final class AtyVideoPlayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootLayout;

  @NonNull
  public final DanmakuView danmakuView;

  @NonNull
  public final StandardGSYVideoPlayer videoPlayer;

  private AtyVideoPlayBinding(@NonNull FrameLayout rootLayout, @NonNull DanmakuView danmakuView,
      @NonNull StandardGSYVideoPlayer videoPlayer) {
    this.rootLayout = rootLayout;
    this.danmakuView = danmakuView;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static AtyVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtyVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false even when attaching, so root is the layout itself and not parent;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(AppResources.Layout.aty_video_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AtyVideoPlayBinding bind(@NonNull View rootView) {
    // id holds the last id searched, so after a break it names the missing child; e.g. with
    // danmaku_view present and video_player absent, the message names video_player.
    int id;
    missingId: {
      id = AppResources.Id.danmaku_view;
      DanmakuView danmakuView = ViewBindings.findChildViewById(rootView, id);
      if (danmakuView == null) {
        break missingId;
      }

      id = AppResources.Id.video_player;
      StandardGSYVideoPlayer videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a FrameLayout.
      return new AtyVideoPlayBinding((FrameLayout) rootView, danmakuView, videoPlayer);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
