/*
 * Wraps the views of the item_reply layout in one object, so callers reach the root and its
 * children through nine final public fields instead of repeated lookups. Either inflate overload
 * builds the view tree and hands it to bind. bind finds each required child by ID in a fixed order
 * and throws a NullPointerException naming the first ID it does not find. bind can also be called
 * alone on a view already inflated from this layout.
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

public final class ItemReplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView latestImage;

  @NonNull
  public final ImageView userHead;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView delete;

  @NonNull
  public final TextView latestTitle;

  @NonNull
  public final TextView problemState;

  @NonNull
  public final TextView replyContent;

  @NonNull
  public final TextView time;

  private ItemReplyBinding(@NonNull LinearLayout rootView, @NonNull ImageView latestImage,
      @NonNull ImageView userHead, @NonNull LinearLayout rootLayout, @NonNull TextView count,
      @NonNull TextView delete, @NonNull TextView latestTitle, @NonNull TextView problemState,
      @NonNull TextView replyContent, @NonNull TextView time) {
    this.rootView = rootView;
    this.latestImage = latestImage;
    this.userHead = userHead;
    this.rootLayout = rootLayout;
    this.count = count;
    this.delete = delete;
    this.latestTitle = latestTitle;
    this.problemState = problemState;
    this.replyContent = replyContent;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and false
    // keeps the root detached. When attachToParent is true, parent must be non-null, because
    // addView is then called on it.
    View root = inflater.inflate(AppResources.Layout.item_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReplyBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the exception below.
    int id;
    // id holds the ID of the lookup in progress, so after a break it names the view that was not
    // found. For example, if tv_count is absent, both image lookups succeed and the message names
    // tv_count.
    missingId: {
      id = AppResources.Id.iv_latest_img;
      ImageView latestImage = ViewBindings.findChildViewById(rootView, id);
      if (latestImage == null) {
        break missingId;
      }

      id = AppResources.Id.iv_user_head;
      ImageView userHead = ViewBindings.findChildViewById(rootView, id);
      if (userHead == null) {
        break missingId;
      }

      // The root serves as rootLayout without a lookup. The cast throws ClassCastException if the
      // root is not a LinearLayout, and because it runs after the two image lookups, a missing
      // image is reported first.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = AppResources.Id.tv_count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = AppResources.Id.tv_delete;
      TextView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = AppResources.Id.tv_latest_title;
      TextView latestTitle = ViewBindings.findChildViewById(rootView, id);
      if (latestTitle == null) {
        break missingId;
      }

      id = AppResources.Id.tv_problem_state;
      TextView problemState = ViewBindings.findChildViewById(rootView, id);
      if (problemState == null) {
        break missingId;
      }

      id = AppResources.Id.tv_reply_content;
      TextView replyContent = ViewBindings.findChildViewById(rootView, id);
      if (replyContent == null) {
        break missingId;
      }

      id = AppResources.Id.tv_time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      return new ItemReplyBinding((LinearLayout) rootView, latestImage, userHead, rootLayout, count,
          delete, latestTitle, problemState, replyContent, time);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
