/*
 * Binds the item_friend_msg layout, a RelativeLayout root with an ImageView and three TextViews.
 * inflate builds the tree and defers to bind, which looks up iv_friend_img, tv_msg_content,
 * tv_name and tv_time in order and reuses the root as relFriends. A binding is returned only when
 * all four exist; otherwise bind throws naming the first absent id. The root is reachable both
 * through getRoot and relFriends.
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

import com.weldabex.dlc.R;

public final class ItemFriendMsgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivFriendImg;

  @NonNull
  public final RelativeLayout relFriends;

  @NonNull
  public final TextView tvMsgContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  private ItemFriendMsgBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivFriendImg,
      @NonNull RelativeLayout relFriends, @NonNull TextView tvMsgContent, @NonNull TextView tvName,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivFriendImg = ivFriendImg;
    this.relFriends = relFriends;
    this.tvMsgContent = tvMsgContent;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFriendMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFriendMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is turned off in the inflater, so parent only supplies layout parameters and the
    // layout root comes back for bind.
    View root = inflater.inflate(R.layout.item_friend_msg, parent, false);
    // A null parent with attachToParent true fails inside addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFriendMsgBinding bind(@NonNull View rootView) {
    int id;
    // Before every lookup id is set to the searched id, so the error path after the block reports
    // exactly the view that failed.
    missingId: {
      id = R.id.iv_friend_img;
      ImageView ivFriendImg = ViewBindings.findChildViewById(rootView, id);
      if (ivFriendImg == null) {
        break missingId;
      }

      // relFriends reuses the root instead of searching for it; a root of another type throws
      // ClassCastException rather than the missing-view exception.
      RelativeLayout relFriends = (RelativeLayout) rootView;

      id = R.id.tv_msg_content;
      TextView tvMsgContent = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Example: if only tv_time is absent, the three earlier lookups pass and id is R.id.tv_time
      // at the break.
      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast once more for the private field, so rootView and relFriends hold the same
      // view.
      return new ItemFriendMsgBinding((RelativeLayout) rootView, ivFriendImg, relFriends,
          tvMsgContent, tvName, tvTime);
    }
    // Resolves the failing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
