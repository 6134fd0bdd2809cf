/*
 * Binds the item_msg_reply layout to typed fields, with a ConstraintLayout as the root. inflate
 * builds the tree and passes its root to bind. bind finds nine required descendants by ID,
 * stopping at the first that is absent and reporting its resource name in a NullPointerException.
 * One field, contentLayout, is not looked up at all: it is the root itself, so it and getRoot
 * return the same object.
 */
package com.weldabex.dlc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.views.NoScrollListView;

/**
 * Several fields take names that differ from their IDs: replyPraise comes from iv_reply_praise and
 * footerView from view12.
 */
public final class ItemMsgReplyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView ivReplyHead;

  @NonNull
  public final TextView replyPraise;

  /**
   * Typed as plain View, so any widget under the ID line satisfies the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView niceNameTv;

  @NonNull
  public final NoScrollListView recyclerviewList;

  /**
   * Refers to the same ConstraintLayout instance as root.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final TextView tvReplyContent;

  @NonNull
  public final TextView tvReplyTime;

  @NonNull
  public final View footerView;

  private ItemMsgReplyBinding(@NonNull ConstraintLayout root, @NonNull ImageView ivReplyHead,
      @NonNull TextView replyPraise, @NonNull View line, @NonNull TextView niceNameTv,
      @NonNull NoScrollListView recyclerviewList, @NonNull ConstraintLayout contentLayout,
      @NonNull TextView textView23, @NonNull TextView tvReplyContent, @NonNull TextView tvReplyTime,
      @NonNull View footerView) {
    this.root = root;
    this.ivReplyHead = ivReplyHead;
    this.replyPraise = replyPraise;
    this.line = line;
    this.niceNameTv = niceNameTv;
    this.recyclerviewList = recyclerviewList;
    this.contentLayout = contentLayout;
    this.textView23 = textView23;
    this.tvReplyContent = tvReplyContent;
    this.tvReplyTime = tvReplyTime;
    this.footerView = footerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemMsgReplyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container-derived layout parameters for the root ConstraintLayout.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies layout parameters only. The inflated root is returned
    // unattached so that bind receives it directly.
    View root = inflater.inflate(AppResources.Layout.item_msg_reply, parent, false);
    if (attachToParent) {
      // A non-null parent is required when attaching.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgReplyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each ID is assigned to id before its search. On a break, id names the failing view; for
    // example, a missing nice_name_tv leaves id equal to that ID after the first three lookups
    // pass.
    missingId: {
      id = AppResources.Id.iv_reply_head;
      ImageView ivReplyHead = ViewBindings.findChildViewById(rootView, id);
      if (ivReplyHead == null) {
        break missingId;
      }

      id = AppResources.Id.iv_reply_praise;
      // The field is a TextView even though the ID is iv_reply_praise. A view of another type
      // under this ID throws ClassCastException on assignment.
      TextView replyPraise = ViewBindings.findChildViewById(rootView, id);
      if (replyPraise == null) {
        break missingId;
      }

      id = AppResources.Id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = AppResources.Id.nice_name_tv;
      TextView niceNameTv = ViewBindings.findChildViewById(rootView, id);
      if (niceNameTv == null) {
        break missingId;
      }

      id = AppResources.Id.recyclerview_list;
      NoScrollListView recyclerviewList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewList == null) {
        break missingId;
      }

      // Takes rootView itself, not a descendant. The ConstraintLayout cast happens here, midway,
      // so a wrong root type throws ClassCastException before textView23 and the later IDs are
      // checked.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = AppResources.Id.textView23;
      TextView textView23 = ViewBindings.findChildViewById(rootView, id);
      if (textView23 == null) {
        break missingId;
      }

      id = AppResources.Id.tv_reply_content;
      TextView tvReplyContent = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyContent == null) {
        break missingId;
      }

      id = AppResources.Id.tv_reply_time;
      TextView tvReplyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyTime == null) {
        break missingId;
      }

      id = AppResources.Id.view12;
      // findChildViewById searches descendants only, so view12 must be below the root.
      View footerView = ViewBindings.findChildViewById(rootView, id);
      if (footerView == null) {
        break missingId;
      }

      // rootView is cast a second time here, giving root the same object already held in
      // contentLayout.
      return new ItemMsgReplyBinding((ConstraintLayout) rootView, ivReplyHead, replyPraise, line,
          niceNameTv, recyclerviewList, contentLayout, textView23, tvReplyContent, tvReplyTime,
          footerView);
    }
    // Turns the leftover numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
