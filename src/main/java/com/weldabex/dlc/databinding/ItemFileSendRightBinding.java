/*
 * Binds the item_file_send_right layout, a RelativeLayout root with an avatar ImageView and two
 * TextViews. inflate builds the tree and passes the root to bind, which finds iv_head,
 * tv_file_right and tv_send_time in that order and stores them. The first view not found stops the
 * search and turns into a NullPointerException naming its id.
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

public final class ItemFileSendRightBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final TextView tvFileRight;

  @NonNull
  public final TextView tvSendTime;

  private ItemFileSendRightBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivHead,
      @NonNull TextView tvFileRight, @NonNull TextView tvSendTime) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.tvFileRight = tvFileRight;
    this.tvSendTime = tvSendTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFileSendRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFileSendRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout parameters come from parent while attachment is deferred, so the inflater returns the
    // layout root itself for bind.
    View root = inflater.inflate(R.layout.item_file_send_right, parent, false);
    // A null parent combined with attachToParent true fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFileSendRightBinding bind(@NonNull View rootView) {
    int id;
    // All three lookups share one exit: a break jumps past the return to the error code using
    // whatever id was set last.
    missingId: {
      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tv_file_right;
      TextView tvFileRight = ViewBindings.findChildViewById(rootView, id);
      if (tvFileRight == null) {
        break missingId;
      }

      // Example: iv_head and tv_file_right found, tv_send_time missing, so id is R.id.tv_send_time
      // when the break happens and the message names it.
      id = R.id.tv_send_time;
      TextView tvSendTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSendTime == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; a layout whose root has another type raises
      // ClassCastException here instead of a missing-view error.
      return new ItemFileSendRightBinding((RelativeLayout) rootView, ivHead, tvFileRight,
          tvSendTime);
    }
    // The id is turned into its resource name so the failure message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
