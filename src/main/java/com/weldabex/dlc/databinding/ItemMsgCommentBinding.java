/*
 * Binds the item_msg_comment layout, a LinearLayout root with ten children reached by id: five
 * text views, an avatar image, two ImageViews, a RelativeLayout and an inner LinearLayout. Both
 * inflate overloads create the view tree and delegate to bind. bind looks the children up in the
 * same order as the fields and builds the binding only when all ten are present; otherwise it
 * throws naming the first id not found. The constructor is private, so every instance comes from
 * bind with non-null fields.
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
import com.weldabex.dlc.views.RoundSimpleImageView;

public final class ItemMsgCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView careTv;

  @NonNull
  public final RoundSimpleImageView headImg;

  @NonNull
  public final RelativeLayout imgLayout;

  @NonNull
  public final ImageView movingImgIv;

  @NonNull
  public final TextView msgCommentTv;

  @NonNull
  public final TextView niceNameTv;

  @NonNull
  public final TextView readFlagTv;

  /**
   * A child LinearLayout with the root_view id. It is a different object from the private
   * rootView, which is the layout root and is what getRoot returns.
   */
  @NonNull
  public final LinearLayout rootViewLayout;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final ImageView videoImgIv;

  private ItemMsgCommentBinding(@NonNull LinearLayout rootView, @NonNull TextView careTv,
      @NonNull RoundSimpleImageView headImg, @NonNull RelativeLayout imgLayout,
      @NonNull ImageView movingImgIv, @NonNull TextView msgCommentTv,
      @NonNull TextView niceNameTv, @NonNull TextView readFlagTv,
      @NonNull LinearLayout rootViewLayout, @NonNull TextView timeTv,
      @NonNull ImageView videoImgIv) {
    this.rootView = rootView;
    this.careTv = careTv;
    this.headImg = headImg;
    this.imgLayout = imgLayout;
    this.movingImgIv = movingImgIv;
    this.msgCommentTv = msgCommentTv;
    this.niceNameTv = niceNameTv;
    this.readFlagTv = readFlagTv;
    this.rootViewLayout = rootViewLayout;
    this.timeTv = timeTv;
    this.videoImgIv = videoImgIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMsgCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the caller to add the returned root
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets matching layout params. The actual attach is the
    // addView call, which needs parent non-null when attachToParent is true.
    View root = inflater.inflate(AppResources.Layout.item_msg_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgCommentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = AppResources.Id.care_tv;
      TextView careTv = ViewBindings.findChildViewById(rootView, id);
      if (careTv == null) {
        break missingId;
      }

      id = AppResources.Id.head_img;
      RoundSimpleImageView headImg = ViewBindings.findChildViewById(rootView, id);
      if (headImg == null) {
        break missingId;
      }

      id = AppResources.Id.img_layout;
      RelativeLayout imgLayout = ViewBindings.findChildViewById(rootView, id);
      if (imgLayout == null) {
        break missingId;
      }

      id = AppResources.Id.moving_img_iv;
      ImageView movingImgIv = ViewBindings.findChildViewById(rootView, id);
      if (movingImgIv == null) {
        break missingId;
      }

      id = AppResources.Id.msg_comment_tv;
      TextView msgCommentTv = ViewBindings.findChildViewById(rootView, id);
      if (msgCommentTv == null) {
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

      // findChildViewById searches below the given view, not the view itself, so this finds
      // root_view only on a descendant.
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

      id = AppResources.Id.video_img_iv;
      ImageView videoImgIv = ViewBindings.findChildViewById(rootView, id);
      if (videoImgIv == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new ItemMsgCommentBinding((LinearLayout) rootView, careTv, headImg, imgLayout,
          movingImgIv, msgCommentTv, niceNameTv, readFlagTv, rootViewLayout, timeTv, videoImgIv);
    }
    // id holds the failing lookup's id: with time_tv and video_img_iv both absent, the break
    // happens at time_tv and only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
