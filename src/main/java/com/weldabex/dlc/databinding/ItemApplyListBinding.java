/*
 * Binds the item_apply_list layout, a RelativeLayout root with one ImageView and four TextViews,
 * to final fields used to fill a row. Both inflate methods create the root and pass it to bind.
 * bind checks the children in order and either returns the binding or throws, naming the first
 * absent one. containerLayout and the private root are the same view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldabex.dlc.R;

public final class ItemApplyListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView applyImage;

  @NonNull
  public final RelativeLayout containerLayout;

  @NonNull
  public final TextView agreeText;

  @NonNull
  public final TextView applyNameText;

  @NonNull
  public final TextView noticeText;

  @NonNull
  public final TextView noText;

  private ItemApplyListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView applyImage,
      @NonNull RelativeLayout containerLayout, @NonNull TextView agreeText,
      @NonNull TextView applyNameText, @NonNull TextView noticeText, @NonNull TextView noText) {
    this.rootView = rootView;
    this.applyImage = applyImage;
    this.containerLayout = containerLayout;
    this.agreeText = agreeText;
    this.applyNameText = applyNameText;
    this.noticeText = noticeText;
    this.noText = noText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemApplyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemApplyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, so inflate returns the root. Attaching
    // afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.item_apply_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemApplyListBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID, reported if that view is missing.
    int id;
    // Each null lookup breaks to the throw with id still set to that view's ID. If iv_apply_img
    // and tv_agree exist but tv_apply_name does not, the message names tv_apply_name and the last
    // two lookups never run.
    missingId: {
      id = R.id.iv_apply_img;
      ImageView applyImage = ViewBindings.findChildViewById(rootView, id);
      if (applyImage == null) {
        break missingId;
      }

      // The root is cast without a lookup because it is its own container. It must be a
      // RelativeLayout, or the cast throws ClassCastException.
      RelativeLayout containerLayout = (RelativeLayout) rootView;

      id = R.id.tv_agree;
      TextView agreeText = ViewBindings.findChildViewById(rootView, id);
      if (agreeText == null) {
        break missingId;
      }

      id = R.id.tv_apply_name;
      TextView applyNameText = ViewBindings.findChildViewById(rootView, id);
      if (applyNameText == null) {
        break missingId;
      }

      id = R.id.tv_apply_notice;
      TextView noticeText = ViewBindings.findChildViewById(rootView, id);
      if (noticeText == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView noText = ViewBindings.findChildViewById(rootView, id);
      if (noText == null) {
        break missingId;
      }

      return new ItemApplyListBinding((RelativeLayout) rootView, applyImage, containerLayout,
          agreeText, applyNameText, noticeText, noText);
    }
    // This is reached only via break. getResourceName turns the numeric ID into a readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
