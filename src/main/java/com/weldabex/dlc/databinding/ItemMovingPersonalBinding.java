/*
 * View binding for the item_moving_personal layout: a LinearLayout root with several text views, a
 * photo grid, a video player, an image and a video layout. inflate always inflates against the
 * parent without attaching, adds the root itself when asked, and hands the result to bind. bind
 * looks up each required child by ID in turn. It either builds the binding from all ten views or
 * throws, naming the first ID it could not find.
 */
package com.weldabex.dlc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.views.NoScrollGridView;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

public final class ItemMovingPersonalBinding implements ViewBinding {
  /**
   * Returned by getRoot; the cast in bind means the layout's root must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView agreeCountText;

  @NonNull
  public final TextView agreeText;

  @NonNull
  public final TextView movingContentText;

  @NonNull
  public final JCVideoPlayerStandard movingVideoPlayer;

  @NonNull
  public final NoScrollGridView photoGridView;

  @NonNull
  public final TextView replyText;

  @NonNull
  public final TextView timeText;

  /**
   * Found through the tv_report ID.
   */
  @NonNull
  public final TextView textView6;

  @NonNull
  public final ImageView videoImage;

  @NonNull
  public final RelativeLayout videoLayout;

  private ItemMovingPersonalBinding(@NonNull LinearLayout rootView,
      @NonNull TextView agreeCountText, @NonNull TextView agreeText,
      @NonNull TextView movingContentText, @NonNull JCVideoPlayerStandard movingVideoPlayer,
      @NonNull NoScrollGridView photoGridView, @NonNull TextView replyText,
      @NonNull TextView timeText, @NonNull TextView textView6, @NonNull ImageView videoImage,
      @NonNull RelativeLayout videoLayout) {
    this.rootView = rootView;
    this.agreeCountText = agreeCountText;
    this.agreeText = agreeText;
    this.movingContentText = movingContentText;
    this.movingVideoPlayer = movingVideoPlayer;
    this.photoGridView = photoGridView;
    this.replyText = replyText;
    this.timeText = timeText;
    this.textView6 = textView6;
    this.videoImage = videoImage;
    this.videoLayout = videoLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMovingPersonalBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMovingPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while leaving attach false lets the parent supply layout params for the
    // root without adding the root yet.
    View root = inflater.inflate(AppResources.Layout.item_moving_personal, parent, false);
    if (attachToParent) {
      // Adding the view here, rather than inside inflate, keeps the inflated root as the view that
      // gets bound. With attachToParent true and a null parent, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMovingPersonalBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, on a break, it still holds the ID that failed.
    int id;
    // Any null lookup breaks out of this block to the error path; the block returns only when all
    // ten views are found.
    missingId: {
      id = AppResources.Id.agree_count_tv;
      TextView agreeCountText = ViewBindings.findChildViewById(rootView, id);
      if (agreeCountText == null) {
        break missingId;
      }

      id = AppResources.Id.agree_tv;
      TextView agreeText = ViewBindings.findChildViewById(rootView, id);
      if (agreeText == null) {
        break missingId;
      }

      id = AppResources.Id.moving_content_tv;
      TextView movingContentText = ViewBindings.findChildViewById(rootView, id);
      if (movingContentText == null) {
        break missingId;
      }

      id = AppResources.Id.moving_video_player;
      JCVideoPlayerStandard movingVideoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (movingVideoPlayer == null) {
        break missingId;
      }

      id = AppResources.Id.photo_sgv;
      NoScrollGridView photoGridView = ViewBindings.findChildViewById(rootView, id);
      if (photoGridView == null) {
        break missingId;
      }

      id = AppResources.Id.reply_tv;
      TextView replyText = ViewBindings.findChildViewById(rootView, id);
      if (replyText == null) {
        break missingId;
      }

      id = AppResources.Id.time_tv;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = AppResources.Id.tv_report;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = AppResources.Id.video_iv;
      ImageView videoImage = ViewBindings.findChildViewById(rootView, id);
      if (videoImage == null) {
        break missingId;
      }

      id = AppResources.Id.video_layout;
      RelativeLayout videoLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoLayout == null) {
        break missingId;
      }

      return new ItemMovingPersonalBinding((LinearLayout) rootView, agreeCountText, agreeText,
          movingContentText, movingVideoPlayer, photoGridView, replyText, timeText, textView6,
          videoImage, videoLayout);
    }
    // For example, if photo_sgv is absent, id holds its ID and getResourceName yields the
    // package:id/photo_sgv form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
