/*
 * Holds typed references to the views of the item_moving_collect layout: a LinearLayout root plus
 * fourteen required descendants. It carries no label list, video views or rootContainer field. The
 * inflate overloads inflate the layout and pass its root to bind; bind can also take a root
 * inflated elsewhere. bind checks every ID in a fixed order and either returns an instance with
 * all fields non-null or throws naming the first missing view. The fields are final and set once
 * by the private constructor, which only bind calls.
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
import com.weldabex.dlc.views.RoundSimpleImageView;

/**
 * Implements ViewBinding so code that works on bindings generically can reach the root through
 * getRoot.
 */
public final class ItemMovingCollectBinding implements ViewBinding {
  /**
   * The only reference to the root view kept by this binding; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final TextView agreeCountTv;

  @NonNull
  public final TextView agreeTv;

  @NonNull
  public final TextView collectTv;

  /**
   * Must be an ImageView in the layout; another view class with this ID makes bind throw
   * ClassCastException instead of the missing-view exception.
   */
  @NonNull
  public final ImageView deleteIv;

  @NonNull
  public final RoundSimpleImageView headImg;

  @NonNull
  public final TextView moreCommentTv;

  @NonNull
  public final TextView movingContentTv;

  @NonNull
  public final TextView niceNameTv;

  @NonNull
  public final NoScrollGridView photoSgv;

  @NonNull
  public final NoScrollListView replyLv;

  @NonNull
  public final TextView replyTv;

  /**
   * Declared as a TextView, so the view with this ID must be a TextView whatever its name
   * suggests.
   */
  @NonNull
  public final TextView shareIv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView tvAddress;

  /**
   * Private, so instances come only from bind after all fourteen lookups have returned non-null
   * views.
   */
  private ItemMovingCollectBinding(@NonNull LinearLayout rootLayout,
      @NonNull TextView agreeCountTv, @NonNull TextView agreeTv, @NonNull TextView collectTv,
      @NonNull ImageView deleteIv, @NonNull RoundSimpleImageView headImg,
      @NonNull TextView moreCommentTv, @NonNull TextView movingContentTv,
      @NonNull TextView niceNameTv, @NonNull NoScrollGridView photoSgv,
      @NonNull NoScrollListView replyLv, @NonNull TextView replyTv, @NonNull TextView shareIv,
      @NonNull TextView timeTv, @NonNull TextView tvAddress) {
    this.rootLayout = rootLayout;
    this.agreeCountTv = agreeCountTv;
    this.agreeTv = agreeTv;
    this.collectTv = collectTv;
    this.deleteIv = deleteIv;
    this.headImg = headImg;
    this.moreCommentTv = moreCommentTv;
    this.movingContentTv = movingContentTv;
    this.niceNameTv = niceNameTv;
    this.photoSgv = photoSgv;
    this.replyLv = replyLv;
    this.replyTv = replyTv;
    this.shareIv = shareIv;
    this.timeTv = timeTv;
    this.tvAddress = tvAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemMovingCollectBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build the root's layout parameters from, and the
    // root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMovingCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout parameters; attaching is always done by hand below so the
    // inflated root is what bind gets. When attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(AppResources.Layout.item_moving_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing required ID makes bind throw after the root has already been added to parent, so
    // it stays attached.
    return bind(root);
  }

  @NonNull
  public static ItemMovingCollectBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks out with id set to the ID just tried; success returns from inside, so
    // the code after the block runs only on a failure.
    missingId: {
      // Example: a root lacking both agree_count_tv and delete_iv stops here and the message names
      // agree_count_tv, since later IDs are never looked up.
      id = AppResources.Id.agree_count_tv;
      TextView agreeCountTv = ViewBindings.findChildViewById(rootView, id);
      if (agreeCountTv == null) {
        break missingId;
      }

      id = AppResources.Id.agree_tv;
      TextView agreeTv = ViewBindings.findChildViewById(rootView, id);
      if (agreeTv == null) {
        break missingId;
      }

      id = AppResources.Id.collect_tv;
      TextView collectTv = ViewBindings.findChildViewById(rootView, id);
      if (collectTv == null) {
        break missingId;
      }

      id = AppResources.Id.delete_iv;
      ImageView deleteIv = ViewBindings.findChildViewById(rootView, id);
      if (deleteIv == null) {
        break missingId;
      }

      id = AppResources.Id.head_img;
      RoundSimpleImageView headImg = ViewBindings.findChildViewById(rootView, id);
      if (headImg == null) {
        break missingId;
      }

      id = AppResources.Id.more_comment_tv;
      TextView moreCommentTv = ViewBindings.findChildViewById(rootView, id);
      if (moreCommentTv == null) {
        break missingId;
      }

      id = AppResources.Id.moving_content_tv;
      TextView movingContentTv = ViewBindings.findChildViewById(rootView, id);
      if (movingContentTv == null) {
        break missingId;
      }

      id = AppResources.Id.nice_name_tv;
      TextView niceNameTv = ViewBindings.findChildViewById(rootView, id);
      if (niceNameTv == null) {
        break missingId;
      }

      id = AppResources.Id.photo_sgv;
      NoScrollGridView photoSgv = ViewBindings.findChildViewById(rootView, id);
      if (photoSgv == null) {
        break missingId;
      }

      id = AppResources.Id.reply_lv;
      NoScrollListView replyLv = ViewBindings.findChildViewById(rootView, id);
      if (replyLv == null) {
        break missingId;
      }

      id = AppResources.Id.reply_tv;
      TextView replyTv = ViewBindings.findChildViewById(rootView, id);
      if (replyTv == null) {
        break missingId;
      }

      id = AppResources.Id.share_iv;
      TextView shareIv = ViewBindings.findChildViewById(rootView, id);
      if (shareIv == null) {
        break missingId;
      }

      id = AppResources.Id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = AppResources.Id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      // Unlike the other two bindings, the root is cast only here, so a root that is a ViewGroup
      // but not a LinearLayout passes all fourteen lookups and then throws ClassCastException.
      return new ItemMovingCollectBinding((LinearLayout) rootView, agreeCountTv, agreeTv,
          collectTv, deleteIv, headImg, moreCommentTv, movingContentTv, niceNameTv, photoSgv,
          replyLv, replyTv, shareIv, timeTv, tvAddress);
    }
    // Converts the failed ID back to its full resource name in package:type/entry form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // With delete_iv absent, for instance, the message is the fixed prefix followed by the full
    // resource name ending in id/delete_iv.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
