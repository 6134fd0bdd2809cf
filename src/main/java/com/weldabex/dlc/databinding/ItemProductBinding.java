/*
 * Connects the item_product layout to typed view fields. inflate builds the view tree and passes
 * its root to bind. bind looks up each required child by resource id, in a fixed order, and stops
 * at the first one that is absent. Every field is final, so one binding always exposes the same
 * views, and getRoot returns the very root that bind received.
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
import com.weldabex.dlc.views.LinaerGradientText;

public final class ItemProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPImg;

  @NonNull
  public final LinearLayout llApLearnMore;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final LinaerGradientText tvName;

  @NonNull
  public final TextView tvPContent;

  @NonNull
  public final TextView tvPTitle;

  private ItemProductBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPImg,
      @NonNull LinearLayout llApLearnMore, @NonNull LinearLayout mainLayout,
      @NonNull TextView tvMore, @NonNull LinaerGradientText tvName, @NonNull TextView tvPContent,
      @NonNull TextView tvPTitle) {
    this.rootView = rootView;
    this.ivPImg = ivPImg;
    this.llApLearnMore = llApLearnMore;
    this.mainLayout = mainLayout;
    this.tvMore = tvMore;
    this.tvName = tvName;
    this.tvPContent = tvPContent;
    this.tvPTitle = tvPTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left to the next lines, because with attach set LayoutInflater returns the parent instead of
    // the new root, and bind would then search the wrong view.
    View root = inflater.inflate(AppResources.Layout.item_product, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductBinding bind(@NonNull View rootView) {
    // id keeps the ID of the first view that was not found.
    int id;
    // Each failed lookup breaks out of this block with id still holding the view it was looking
    // for, and only a full set of views reaches the return inside. For example, if iv_p_img is
    // found but ll_ap_learnMore is not, control jumps to the throw with id equal to
    // ll_ap_learnMore.
    missingId: {
      id = AppResources.Id.iv_p_img;
      ImageView ivPImg = ViewBindings.findChildViewById(rootView, id);
      if (ivPImg == null) {
        break missingId;
      }

      id = AppResources.Id.ll_ap_learnMore;
      LinearLayout llApLearnMore = ViewBindings.findChildViewById(rootView, id);
      if (llApLearnMore == null) {
        break missingId;
      }

      // mainLayout is the root itself rather than a lookup, so it never takes the missing-view
      // path; a root that is not a LinearLayout fails here with ClassCastException instead.
      LinearLayout mainLayout = (LinearLayout) rootView;

      id = AppResources.Id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = AppResources.Id.tv_name;
      LinaerGradientText tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = AppResources.Id.tv_p_content;
      TextView tvPContent = ViewBindings.findChildViewById(rootView, id);
      if (tvPContent == null) {
        break missingId;
      }

      id = AppResources.Id.tv_p_title;
      TextView tvPTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPTitle == null) {
        break missingId;
      }

      return new ItemProductBinding((LinearLayout) rootView, ivPImg, llApLearnMore, mainLayout,
          tvMore, tvName, tvPContent, tvPTitle);
    }
    // getResourceName turns the int id back into its package:type/entry name so the message says
    // which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
