/*
 * Binds the small item_msg_reply_comment layout, a LinearLayout root holding two text views.
 * inflate creates the tree and hands its root to bind. bind requires nice_name_tv and
 * tv_reply_content, throws a NullPointerException naming whichever is found missing first, and
 * otherwise returns the binding. The container field is the root itself, not a separate child.
 */
package com.weldabex.dlc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldabex.dlc.AppResources;

public final class ItemMsgReplyCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView niceNameTv;

  /**
   * Same instance as root.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView tvReplyContent;

  private ItemMsgReplyCommentBinding(@NonNull LinearLayout root, @NonNull TextView niceNameTv,
      @NonNull LinearLayout container, @NonNull TextView tvReplyContent) {
    this.root = root;
    this.niceNameTv = niceNameTv;
    this.container = container;
    this.tvReplyContent = tvReplyContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemMsgReplyCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container-based layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgReplyCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout parameters; attachment happens below so that the
    // item root goes to bind.
    View root = inflater.inflate(AppResources.Layout.item_msg_reply_comment, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgReplyCommentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so after a break it holds the ID that was not found.
    missingId: {
      id = AppResources.Id.nice_name_tv;
      TextView niceNameTv = ViewBindings.findChildViewById(rootView, id);
      if (niceNameTv == null) {
        break missingId;
      }

      // Casts the root rather than searching for a child. This cast runs before tv_reply_content
      // is checked, so a non-LinearLayout root fails with ClassCastException first.
      LinearLayout container = (LinearLayout) rootView;

      id = AppResources.Id.tv_reply_content;
      TextView tvReplyContent = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyContent == null) {
        break missingId;
      }

      // root and container receive the same LinearLayout.
      return new ItemMsgReplyCommentBinding((LinearLayout) rootView, niceNameTv, container,
          tvReplyContent);
    }
    // Reports the missing view by resource name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
