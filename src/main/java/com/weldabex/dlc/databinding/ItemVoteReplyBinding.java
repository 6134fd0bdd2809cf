/*
 * Binds a reply item rooted in a LinearLayout, holding avatar, praise, adoption and close icons, a
 * tips layout, a NoScrollGridView for photos and six text views. Callers get a binding either by
 * inflating the reply layout or by passing an existing root to bind, and both paths reach bind.
 * bind resolves twelve children by id in a fixed order. If any child is absent, it stops at that
 * one and throws with its resource name; otherwise every public field holds a view from the same
 * tree.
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

public final class ItemVoteReplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView adoptionIcon;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ImageView headIcon;

  @NonNull
  public final ImageView praiseIcon;

  @NonNull
  public final LinearLayout tipsLayout;

  @NonNull
  public final TextView niceNameText;

  /**
   * Points at the root itself, so it is the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout container;

  /**
   * A grid of a custom type. A view with id sgv_reply_photo of another type fails the cast when it
   * is assigned.
   */
  @NonNull
  public final NoScrollGridView photoGrid;

  @NonNull
  public final TextView adoptionText;

  @NonNull
  public final TextView closeText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView praiseCountText;

  @NonNull
  public final TextView timeText;

  private ItemVoteReplyBinding(@NonNull LinearLayout rootView, @NonNull ImageView adoptionIcon,
      @NonNull ImageView closeIcon, @NonNull ImageView headIcon, @NonNull ImageView praiseIcon,
      @NonNull LinearLayout tipsLayout, @NonNull TextView niceNameText,
      @NonNull LinearLayout container, @NonNull NoScrollGridView photoGrid,
      @NonNull TextView adoptionText, @NonNull TextView closeText, @NonNull TextView contentText,
      @NonNull TextView praiseCountText, @NonNull TextView timeText) {
    this.rootView = rootView;
    this.adoptionIcon = adoptionIcon;
    this.closeIcon = closeIcon;
    this.headIcon = headIcon;
    this.praiseIcon = praiseIcon;
    this.tipsLayout = tipsLayout;
    this.niceNameText = niceNameText;
    this.container = container;
    this.photoGrid = photoGrid;
    this.adoptionText = adoptionText;
    this.closeText = closeText;
    this.contentText = contentText;
    this.praiseCountText = praiseCountText;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVoteReplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflater has no container to build layout params from, so the root's
    // layout attributes are not applied. The root also stays detached until a caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVoteReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build matching layout params while still
    // returning the reply root itself.
    View root = inflater.inflate(AppResources.Layout.item_vote_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVoteReplyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // A break leaves the block with id holding the last lookup attempted, which is the one that
    // returned null.
    missingId: {
      id = AppResources.Id.iv_reply_adoption;
      ImageView adoptionIcon = ViewBindings.findChildViewById(rootView, id);
      if (adoptionIcon == null) {
        break missingId;
      }

      id = AppResources.Id.iv_reply_close;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = AppResources.Id.iv_reply_head;
      ImageView headIcon = ViewBindings.findChildViewById(rootView, id);
      if (headIcon == null) {
        break missingId;
      }

      id = AppResources.Id.iv_reply_praise;
      ImageView praiseIcon = ViewBindings.findChildViewById(rootView, id);
      if (praiseIcon == null) {
        break missingId;
      }

      id = AppResources.Id.ll_tips;
      LinearLayout tipsLayout = ViewBindings.findChildViewById(rootView, id);
      if (tipsLayout == null) {
        break missingId;
      }

      id = AppResources.Id.nice_name_tv;
      TextView niceNameText = ViewBindings.findChildViewById(rootView, id);
      if (niceNameText == null) {
        break missingId;
      }

      // The root cast comes after six lookups. A wrongly typed root is reported as a
      // ClassCastException only when those six views all exist.
      LinearLayout container = (LinearLayout) rootView;

      id = AppResources.Id.sgv_reply_photo;
      NoScrollGridView photoGrid = ViewBindings.findChildViewById(rootView, id);
      if (photoGrid == null) {
        break missingId;
      }

      id = AppResources.Id.tv_reply_adoption;
      TextView adoptionText = ViewBindings.findChildViewById(rootView, id);
      if (adoptionText == null) {
        break missingId;
      }

      id = AppResources.Id.tv_reply_close;
      TextView closeText = ViewBindings.findChildViewById(rootView, id);
      if (closeText == null) {
        break missingId;
      }

      id = AppResources.Id.tv_reply_content;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = AppResources.Id.tv_reply_praise_count;
      TextView praiseCountText = ViewBindings.findChildViewById(rootView, id);
      if (praiseCountText == null) {
        break missingId;
      }

      id = AppResources.Id.tv_reply_time;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      return new ItemVoteReplyBinding((LinearLayout) rootView, adoptionIcon, closeIcon, headIcon,
          praiseIcon, tipsLayout, niceNameText, container, photoGrid, adoptionText, closeText,
          contentText, praiseCountText, timeText);
    }
    // For example, if iv_reply_head and tv_reply_time are both missing, iv_reply_head is checked
    // third and is the name reported. tv_reply_time is never reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
