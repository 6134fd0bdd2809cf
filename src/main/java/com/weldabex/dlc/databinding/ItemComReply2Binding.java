/*
 * Inflates or wraps the item_com_reply2 row, which holds reply details plus a nested list view.
 * Nine child views are resolved by ID, and the root LinearLayout is also exposed as layout.
 * Inflating goes through bind, which looks up every ID in order and constructs the binding only if
 * all are found. The first absent view aborts the labeled block and produces a
 * NullPointerException carrying that view's resource name.
 */
package com.weldabex.dlc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.views.NoScrollGridView;
import com.weldabex.dlc.views.NoScrollListView;

/** View binding for a reply row with a nested reply list. XML: item_com_reply2.xml.*/
public final class ItemComReply2Binding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object stored in layout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivReplyHead;

  @NonNull
  public final TextView ivReplyPraise;

  @NonNull
  public final TextView moreCommentTv;

  @NonNull
  public final TextView niceNameTv;

  @NonNull
  public final NoScrollListView replyLv;

  /**
   * Filled from the root view itself, not from an ID lookup.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final NoScrollGridView sgvReplyPhoto;

  @NonNull
  public final TextView tvReplyContent;

  @NonNull
  public final TextView tvReplyTime;

  @NonNull
  public final View vLine;

  /**
   * Private; bind is the sole caller, so no field can be null.
   */
  private ItemComReply2Binding(@NonNull LinearLayout rootView, @NonNull ImageView ivReplyHead,
      @NonNull TextView ivReplyPraise, @NonNull TextView moreCommentTv,
      @NonNull TextView niceNameTv, @NonNull NoScrollListView replyLv,
      @NonNull LinearLayout layout, @NonNull NoScrollGridView sgvReplyPhoto,
      @NonNull TextView tvReplyContent, @NonNull TextView tvReplyTime, @NonNull View vLine) {
    this.rootView = rootView;
    this.ivReplyHead = ivReplyHead;
    this.ivReplyPraise = ivReplyPraise;
    this.moreCommentTv = moreCommentTv;
    this.niceNameTv = niceNameTv;
    this.replyLv = replyLv;
    this.layout = layout;
    this.sgvReplyPhoto = sgvReplyPhoto;
    this.tvReplyContent = tvReplyContent;
    this.tvReplyTime = tvReplyTime;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemComReply2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, leaving the caller to add the root to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemComReply2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent is used only for layout params, and attaching
    // is done explicitly below.
    View root = inflater.inflate(AppResources.Layout.item_com_reply2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemComReply2Binding bind(@NonNull View rootView) {
    // Updated before each lookup so that it always holds the ID that was last tried.
    int id;
    missingId: {
      id = AppResources.Id.iv_reply_head;
      ImageView ivReplyHead = ViewBindings.findChildViewById(rootView, id);
      if (ivReplyHead == null) {
        break missingId;
      }

      id = AppResources.Id.iv_reply_praise;
      TextView ivReplyPraise = ViewBindings.findChildViewById(rootView, id);
      if (ivReplyPraise == null) {
        break missingId;
      }

      id = AppResources.Id.more_comment_tv;
      TextView moreCommentTv = ViewBindings.findChildViewById(rootView, id);
      if (moreCommentTv == null) {
        break missingId;
      }

      id = AppResources.Id.nice_name_tv;
      TextView niceNameTv = ViewBindings.findChildViewById(rootView, id);
      if (niceNameTv == null) {
        break missingId;
      }

      id = AppResources.Id.reply_lv;
      // Like the other lookups, the result is cast to the declared type. A view with this ID of a
      // different class throws ClassCastException instead of reaching the missing-ID path.
      NoScrollListView replyLv = ViewBindings.findChildViewById(rootView, id);
      if (replyLv == null) {
        break missingId;
      }

      // Casts the root for the layout field. A root that is not a LinearLayout fails here with
      // ClassCastException, before sgv_reply_photo is checked.
      LinearLayout layout = (LinearLayout) rootView;
      id = AppResources.Id.sgv_reply_photo;
      NoScrollGridView sgvReplyPhoto = ViewBindings.findChildViewById(rootView, id);
      if (sgvReplyPhoto == null) {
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

      id = AppResources.Id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      return new ItemComReply2Binding((LinearLayout) rootView, ivReplyHead, ivReplyPraise,
          moreCommentTv, niceNameTv, replyLv, layout, sgvReplyPhoto, tvReplyContent, tvReplyTime, vLine);
    }
    // Example: if reply_lv is missing, the head, praise, more-comment and name lookups pass, id
    // becomes reply_lv, and the break lands here. getResourceName turns that integer into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
