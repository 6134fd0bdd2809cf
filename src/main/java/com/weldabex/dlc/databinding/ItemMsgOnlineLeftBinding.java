/*
 * Binds the views of the item_msg_online_left layout to typed final fields, including a
 * NoScrollGridView and three ImageViews. inflate creates the view tree and passes its root to
 * bind. bind checks seven required descendants in a fixed order and builds the binding only when
 * every one is present; otherwise it throws with the resource name of the first absent ID. The
 * root is exposed through getRoot as a RelativeLayout.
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
import com.weldabex.dlc.views.NoScrollGridView;

/**
 * Holds fixed references to views of one inflated item. Reuse means updating these views, not
 * rebinding.
 */
public final class ItemMsgOnlineLeftBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivPicLeft;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final NoScrollGridView sgvPhoto;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReceiveOnlineMsg;

  @NonNull
  public final TextView tvTime;

  private ItemMsgOnlineLeftBinding(@NonNull RelativeLayout root, @NonNull ImageView ivHead,
      @NonNull ImageView ivPicLeft, @NonNull ImageView ivVideo,
      @NonNull NoScrollGridView sgvPhoto, @NonNull TextView tvName,
      @NonNull TextView tvReceiveOnlineMsg, @NonNull TextView tvTime) {
    this.root = root;
    this.ivHead = ivHead;
    this.ivPicLeft = ivPicLeft;
    this.ivVideo = ivVideo;
    this.sgvPhoto = sgvPhoto;
    this.tvName = tvName;
    this.tvReceiveOnlineMsg = tvReceiveOnlineMsg;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemMsgOnlineLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgOnlineLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the item root itself. That root
    // is what bind expects, and attaching is done by hand below.
    View root = inflater.inflate(AppResources.Layout.item_msg_online_left, parent, false);
    if (attachToParent) {
      // Only valid with a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgOnlineLeftBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookup order decides which ID is reported when several are missing. If both iv_video and
    // tv_time are absent, the loop stops at iv_video.
    missingId: {
      id = AppResources.Id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = AppResources.Id.iv_pic_left;
      ImageView ivPicLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivPicLeft == null) {
        break missingId;
      }

      id = AppResources.Id.iv_video;
      ImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      id = AppResources.Id.sgv_photo;
      // The generic lookup casts to NoScrollGridView on assignment, so a view of another type
      // under sgv_photo throws ClassCastException instead of breaking out.
      NoScrollGridView sgvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (sgvPhoto == null) {
        break missingId;
      }

      id = AppResources.Id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = AppResources.Id.tv_receive_online_msg;
      TextView tvReceiveOnlineMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveOnlineMsg == null) {
        break missingId;
      }

      id = AppResources.Id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all seven views were found; the cast of rootView to RelativeLayout is
      // checked here last.
      return new ItemMsgOnlineLeftBinding((RelativeLayout) rootView, ivHead, ivPicLeft, ivVideo,
          sgvPhoto, tvName, tvReceiveOnlineMsg, tvTime);
    }
    // id still holds the ID whose lookup returned null, because each step assigned it before
    // searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
