/*
 * Binds the item_friends_list layout, a RelativeLayout root with an ImageView and four TextViews.
 * inflate builds the tree and hands it to bind, which reuses the root as relFriends and searches
 * for iv_friend_img, tv_delete, tv_friend_name, tv_friend_notice and tv_send_msg in that order.
 * The binding is created only when every lookup succeeds, and the first id not found is named in a
 * NullPointerException. rootView and relFriends hold the same view.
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

public final class ItemFriendsListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivFriendImg;

  @NonNull
  public final RelativeLayout relFriends;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvFriendName;

  @NonNull
  public final TextView tvFriendNotice;

  @NonNull
  public final TextView tvSendMsg;

  private ItemFriendsListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivFriendImg,
      @NonNull RelativeLayout relFriends, @NonNull TextView tvDelete,
      @NonNull TextView tvFriendName, @NonNull TextView tvFriendNotice,
      @NonNull TextView tvSendMsg) {
    this.rootView = rootView;
    this.ivFriendImg = ivFriendImg;
    this.relFriends = relFriends;
    this.tvDelete = tvDelete;
    this.tvFriendName = tvFriendName;
    this.tvFriendNotice = tvFriendNotice;
    this.tvSendMsg = tvSendMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFriendsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFriendsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater takes layout parameters from parent but does not attach, returning the layout
    // root that bind needs.
    View root = inflater.inflate(R.layout.item_friends_list, parent, false);
    // attachToParent true with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFriendsListBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup assigns id first and breaks on failure, so the code after the block sees the id
    // that was not found.
    missingId: {
      id = R.id.iv_friend_img;
      ImageView ivFriendImg = ViewBindings.findChildViewById(rootView, id);
      if (ivFriendImg == null) {
        break missingId;
      }

      // No search for relFriends: it is the root cast, which fails with ClassCastException if the
      // layout root is not a RelativeLayout.
      RelativeLayout relFriends = (RelativeLayout) rootView;

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_friend_name;
      TextView tvFriendName = ViewBindings.findChildViewById(rootView, id);
      if (tvFriendName == null) {
        break missingId;
      }

      id = R.id.tv_friend_notice;
      TextView tvFriendNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvFriendNotice == null) {
        break missingId;
      }

      // Example: the first four views exist but tv_send_msg does not, so id is R.id.tv_send_msg
      // when the break jumps to the error path.
      id = R.id.tv_send_msg;
      TextView tvSendMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvSendMsg == null) {
        break missingId;
      }

      // Reaching this return means all five lookups found their views, so no public field is null.
      return new ItemFriendsListBinding((RelativeLayout) rootView, ivFriendImg, relFriends,
          tvDelete, tvFriendName, tvFriendNotice, tvSendMsg);
    }
    // The resource name replaces the numeric id in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
