/*
 * Binds the item_msg_send_right layout to typed fields: two image views and two text views under a
 * RelativeLayout root. inflate builds the view tree and passes its root to bind. bind searches the
 * four IDs in a fixed order and returns a binding when all are present. Otherwise it throws a
 * NullPointerException carrying the resource name of the first one missing.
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

/**
 * Instances exist only via bind; the constructor is private.
 */
public final class ItemMsgSendRightBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView ivFailed;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final TextView tvSendMsgRight;

  @NonNull
  public final TextView tvSendTime;

  private ItemMsgSendRightBinding(@NonNull RelativeLayout root, @NonNull ImageView ivFailed,
      @NonNull ImageView ivHead, @NonNull TextView tvSendMsgRight,
      @NonNull TextView tvSendTime) {
    this.root = root;
    this.ivFailed = ivFailed;
    this.ivHead = ivHead;
    this.tvSendMsgRight = tvSendMsgRight;
    this.tvSendTime = tvSendTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemMsgSendRightBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root receives no container-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgSendRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only for layout parameters. Attaching is separate, so bind always gets the
    // inflated root.
    View root = inflater.inflate(AppResources.Layout.item_msg_send_right, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true cannot be attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgSendRightBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order of lookups fixes which ID is reported. With iv_head and tv_send_time both missing,
    // iv_head is named because it is searched first.
    missingId: {
      id = AppResources.Id.iv_failed;
      // Only descendants of rootView are searched; the root itself is never matched.
      ImageView ivFailed = ViewBindings.findChildViewById(rootView, id);
      if (ivFailed == null) {
        break missingId;
      }

      id = AppResources.Id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = AppResources.Id.tv_send_msg_right;
      TextView tvSendMsgRight = ViewBindings.findChildViewById(rootView, id);
      if (tvSendMsgRight == null) {
        break missingId;
      }

      id = AppResources.Id.tv_send_time;
      TextView tvSendTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSendTime == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed, where the root is cast to RelativeLayout.
      return new ItemMsgSendRightBinding((RelativeLayout) rootView, ivFailed, ivHead,
          tvSendMsgRight, tvSendTime);
    }
    // id still holds the ID whose search returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
