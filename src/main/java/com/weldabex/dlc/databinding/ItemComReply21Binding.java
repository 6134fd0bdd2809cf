/*
 * Inflates or wraps the item_com_reply2_1 reply row and exposes its parts as public final fields.
 * Eleven child views are looked up by ID, and the root LinearLayout is exposed as layout. The
 * inflate overloads inflate the layout, optionally attach it, and then delegate to bind. Bind
 * checks each ID in a fixed order inside a labeled block and builds the object only when all
 * lookups succeed. A missing view leaves the block early and becomes a NullPointerException that
 * names the missing resource.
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

/** View binding for a reply row. XML: item_com_reply2_1.xml.*/
public final class ItemComReply21Binding implements ViewBinding {
  /**
   * Same object as the public layout field; this is what getRoot returns.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ivReplyClose;

  @NonNull
  public final TextView ivReplyComment;

  @NonNull
  public final ImageView ivReplyHead;

  @NonNull
  public final TextView ivReplyPraise;

  @NonNull
  public final TextView ivReplyShare;

  @NonNull
  public final LinearLayout llTips;

  @NonNull
  public final TextView niceNameTv;

  /**
   * Not looked up by ID: bind fills it with the root view cast to LinearLayout.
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
   * Private, so instances come only from bind, with every field already checked non-null.
   */
  private ItemComReply21Binding(@NonNull LinearLayout rootView, @NonNull TextView ivReplyClose,
      @NonNull TextView ivReplyComment, @NonNull ImageView ivReplyHead,
      @NonNull TextView ivReplyPraise, @NonNull TextView ivReplyShare,
      @NonNull LinearLayout llTips, @NonNull TextView niceNameTv, @NonNull LinearLayout layout,
      @NonNull NoScrollGridView sgvReplyPhoto, @NonNull TextView tvReplyContent,
      @NonNull TextView tvReplyTime, @NonNull View vLine) {
    this.rootView = rootView;
    this.ivReplyClose = ivReplyClose;
    this.ivReplyComment = ivReplyComment;
    this.ivReplyHead = ivReplyHead;
    this.ivReplyPraise = ivReplyPraise;
    this.ivReplyShare = ivReplyShare;
    this.llTips = llTips;
    this.niceNameTv = niceNameTv;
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
  public static ItemComReply21Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemComReply21Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The view is added below only when
    // attachToParent is true.
    View root = inflater.inflate(AppResources.Layout.item_com_reply2_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemComReply21Binding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup. After an early break, the code past the block uses it to
    // report which view was missing.
    int id;
    missingId: {
      id = AppResources.Id.iv_reply_close;
      // The lookup is generic, so the declared type is the cast target. A view with this ID but of
      // another type fails with ClassCastException rather than the missing-view error.
      TextView ivReplyClose = ViewBindings.findChildViewById(rootView, id);
      if (ivReplyClose == null) {
        break missingId;
      }

      id = AppResources.Id.iv_reply_comment;
      TextView ivReplyComment = ViewBindings.findChildViewById(rootView, id);
      if (ivReplyComment == null) {
        break missingId;
      }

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

      id = AppResources.Id.iv_reply_share;
      TextView ivReplyShare = ViewBindings.findChildViewById(rootView, id);
      if (ivReplyShare == null) {
        break missingId;
      }

      id = AppResources.Id.ll_tips;
      LinearLayout llTips = ViewBindings.findChildViewById(rootView, id);
      if (llTips == null) {
        break missingId;
      }

      id = AppResources.Id.nice_name_tv;
      TextView niceNameTv = ViewBindings.findChildViewById(rootView, id);
      if (niceNameTv == null) {
        break missingId;
      }

      // Runs between lookups. If the root is not a LinearLayout, this cast throws
      // ClassCastException before the remaining IDs are checked.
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

      // The root is passed twice, once as the private rootView and once as the public layout
      // field.
      return new ItemComReply21Binding((LinearLayout) rootView, ivReplyClose, ivReplyComment,
          ivReplyHead, ivReplyPraise, ivReplyShare, llTips, niceNameTv, layout, sgvReplyPhoto, tvReplyContent, tvReplyTime, vLine);
    }
    // Example: if only sgv_reply_photo is absent, the first seven lookups pass and id is set to
    // sgv_reply_photo. The break then skips the constructor, and that resource name is put into
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
