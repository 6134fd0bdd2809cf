/*
 * Binds the views of the item_msg_local_left layout to typed final fields. inflate builds the view
 * tree and hands its root to bind. bind looks up six required descendants by ID in a fixed order.
 * It either returns a binding holding all of them, or throws a NullPointerException that names the
 * first ID it could not find. Callers read the public fields directly, and getRoot returns the
 * outer RelativeLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.weldabex.dlc.AppResources;

/**
 * The constructor is private, so instances come only from bind. Every field is set once and never
 * reassigned.
 */
public final class ItemMsgLocalLeftBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView ivLocalHead;

  @NonNull
  public final RecyclerView rvCommonProblem;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReceiveLocalMsg;

  @NonNull
  public final TextView tvTime;

  private ItemMsgLocalLeftBinding(@NonNull RelativeLayout root, @NonNull ImageView ivLocalHead,
      @NonNull RecyclerView rvCommonProblem, @NonNull TabLayout tablayout,
      @NonNull TextView tvName, @NonNull TextView tvReceiveLocalMsg, @NonNull TextView tvTime) {
    this.root = root;
    this.ivLocalHead = ivLocalHead;
    this.rvCommonProblem = rvCommonProblem;
    this.tablayout = tablayout;
    this.tvName = tvName;
    this.tvReceiveLocalMsg = tvReceiveLocalMsg;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemMsgLocalLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the inflater has no container from which to build
    // layout parameters for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgLocalLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only for layout parameters. Attaching happens separately
    // below, so the inflated item root, not the parent, is what reaches bind.
    View root = inflater.inflate(AppResources.Layout.item_msg_local_left, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgLocalLeftBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the ID in id before its lookup, so a break leaves id holding the ID that
    // failed. For example, if tv_name is absent, the first three lookups succeed and id ends as
    // tv_name.
    missingId: {
      id = AppResources.Id.iv_local_head;
      // findChildViewById searches only the descendants of rootView, never rootView itself.
      ImageView ivLocalHead = ViewBindings.findChildViewById(rootView, id);
      if (ivLocalHead == null) {
        break missingId;
      }

      id = AppResources.Id.rv_common_problem;
      RecyclerView rvCommonProblem = ViewBindings.findChildViewById(rootView, id);
      if (rvCommonProblem == null) {
        break missingId;
      }

      id = AppResources.Id.tablayout;
      TabLayout tablayout = ViewBindings.findChildViewById(rootView, id);
      if (tablayout == null) {
        break missingId;
      }

      id = AppResources.Id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = AppResources.Id.tv_receive_local_msg;
      TextView tvReceiveLocalMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveLocalMsg == null) {
        break missingId;
      }

      id = AppResources.Id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all six lookups succeed. A root of another type
      // throws ClassCastException here rather than the missing-ID error.
      return new ItemMsgLocalLeftBinding((RelativeLayout) rootView, ivLocalHead, rvCommonProblem,
          tablayout, tvName, tvReceiveLocalMsg, tvTime);
    }
    // Converts the numeric ID left in id into its resource name, so the exception message names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
