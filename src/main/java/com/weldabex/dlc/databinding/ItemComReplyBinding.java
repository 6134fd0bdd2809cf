/*
 * Inflates or wraps the item_com_reply row, which carries adoption, close and praise controls,
 * each as an image and a text view. Twelve child views are found by ID, and the root LinearLayout
 * is also published as rootLayout. Both inflate overloads hand the inflated root to bind. Bind
 * checks IDs one after another in a labeled block and calls the private constructor only when
 * every one is present. Otherwise it throws a NullPointerException naming the first ID that was
 * not found.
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

/** View binding for a reply row with adoption, close and praise controls. XML: item_com_reply.xml.*/
public final class ItemComReplyBinding implements ViewBinding {
  /**
   * The value getRoot returns; identical to rootLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivReplyAdoption;

  @NonNull
  public final ImageView ivReplyClose;

  @NonNull
  public final ImageView ivReplyHead;

  @NonNull
  public final ImageView ivReplyPraise;

  @NonNull
  public final LinearLayout llTips;

  @NonNull
  public final TextView niceNameTv;

  /**
   * Assigned from the root view itself; there is no separate ID for it.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final NoScrollGridView sgvReplyPhoto;

  @NonNull
  public final TextView tvReplyAdoption;

  @NonNull
  public final TextView tvReplyClose;

  @NonNull
  public final TextView tvReplyContent;

  @NonNull
  public final TextView tvReplyPraiseCount;

  @NonNull
  public final TextView tvReplyTime;

  /**
   * Private, so every instance comes from bind with all fourteen references filled.
   */
  private ItemComReplyBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivReplyAdoption,
      @NonNull ImageView ivReplyClose, @NonNull ImageView ivReplyHead,
      @NonNull ImageView ivReplyPraise, @NonNull LinearLayout llTips,
      @NonNull TextView niceNameTv, @NonNull LinearLayout rootLayout,
      @NonNull NoScrollGridView sgvReplyPhoto, @NonNull TextView tvReplyAdoption,
      @NonNull TextView tvReplyClose, @NonNull TextView tvReplyContent,
      @NonNull TextView tvReplyPraiseCount, @NonNull TextView tvReplyTime) {
    this.rootView = rootView;
    this.ivReplyAdoption = ivReplyAdoption;
    this.ivReplyClose = ivReplyClose;
    this.ivReplyHead = ivReplyHead;
    this.ivReplyPraise = ivReplyPraise;
    this.llTips = llTips;
    this.niceNameTv = niceNameTv;
    this.rootLayout = rootLayout;
    this.sgvReplyPhoto = sgvReplyPhoto;
    this.tvReplyAdoption = tvReplyAdoption;
    this.tvReplyClose = tvReplyClose;
    this.tvReplyContent = tvReplyContent;
    this.tvReplyPraiseCount = tvReplyPraiseCount;
    this.tvReplyTime = tvReplyTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemComReplyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent-derived layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemComReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only consulted for layout params because attachToRoot is false. The
    // conditional addView below does the attaching.
    View root = inflater.inflate(AppResources.Layout.item_com_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemComReplyBinding bind(@NonNull View rootView) {
    // Holds whichever ID is being resolved, so that the code after the block can name the missing
    // one.
    int id;
    missingId: {
      id = AppResources.Id.iv_reply_adoption;
      // The generic lookup casts to ImageView on assignment. A view with this ID of another class
      // throws ClassCastException, not the missing-view exception.
      ImageView ivReplyAdoption = ViewBindings.findChildViewById(rootView, id);
      if (ivReplyAdoption == null) {
        break missingId;
      }

      id = AppResources.Id.iv_reply_close;
      ImageView ivReplyClose = ViewBindings.findChildViewById(rootView, id);
      if (ivReplyClose == null) {
        break missingId;
      }

      id = AppResources.Id.iv_reply_head;
      ImageView ivReplyHead = ViewBindings.findChildViewById(rootView, id);
      if (ivReplyHead == null) {
        break missingId;
      }

      id = AppResources.Id.iv_reply_praise;
      ImageView ivReplyPraise = ViewBindings.findChildViewById(rootView, id);
      if (ivReplyPraise == null) {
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

      // If the root is not a LinearLayout, this cast throws before any of the later IDs are
      // checked.
      LinearLayout rootLayout = (LinearLayout) rootView;
      id = AppResources.Id.sgv_reply_photo;
      NoScrollGridView sgvReplyPhoto = ViewBindings.findChildViewById(rootView, id);
      if (sgvReplyPhoto == null) {
        break missingId;
      }

      id = AppResources.Id.tv_reply_adoption;
      TextView tvReplyAdoption = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyAdoption == null) {
        break missingId;
      }

      id = AppResources.Id.tv_reply_close;
      TextView tvReplyClose = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyClose == null) {
        break missingId;
      }

      id = AppResources.Id.tv_reply_content;
      TextView tvReplyContent = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyContent == null) {
        break missingId;
      }

      id = AppResources.Id.tv_reply_praise_count;
      TextView tvReplyPraiseCount = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyPraiseCount == null) {
        break missingId;
      }

      id = AppResources.Id.tv_reply_time;
      TextView tvReplyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyTime == null) {
        break missingId;
      }

      // The root is passed both as the private rootView and as the public rootLayout.
      return new ItemComReplyBinding((LinearLayout) rootView, ivReplyAdoption, ivReplyClose,
          ivReplyHead, ivReplyPraise, llTips, niceNameTv, rootLayout, sgvReplyPhoto, tvReplyAdoption, tvReplyClose, tvReplyContent, tvReplyPraiseCount, tvReplyTime);
    }
    // The order of lookups decides which ID is reported. For example, if both tv_reply_close and
    // tv_reply_time are missing, tv_reply_close is checked first, so only its name appears in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
