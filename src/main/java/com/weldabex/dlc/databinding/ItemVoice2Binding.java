/*
 * Holds the views of the item_voice2 layout: two TextViews and an ImageView found under a
 * RelativeLayout root, plus the root itself exposed a second time as contentLayout. bind resolves
 * item_child_name_tv, item_current_name_tv and iv_img in that order and builds the holder only if
 * all three exist. A missing one is named in a NullPointerException.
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

import com.weldabex.dlc.AppResources;

public final class ItemVoice2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView childNameTv;

  @NonNull
  public final TextView currentNameTv;

  @NonNull
  public final ImageView imgIv;

  /**
   * This is the same object as rootView, so getRoot() and contentLayout always return one view.
   */
  @NonNull
  public final RelativeLayout contentLayout;

  private ItemVoice2Binding(@NonNull RelativeLayout rootView, @NonNull TextView childNameTv,
      @NonNull TextView currentNameTv, @NonNull ImageView imgIv,
      @NonNull RelativeLayout contentLayout) {
    this.rootView = rootView;
    this.childNameTv = childNameTv;
    this.currentNameTv = currentNameTv;
    this.imgIv = imgIv;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVoice2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVoice2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the RelativeLayout root, not parent, is returned for bind. addView
    // attaches it when requested and needs a non-null parent.
    View root = inflater.inflate(AppResources.Layout.item_voice2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVoice2Binding bind(@NonNull View rootView) {
    // Each lookup stores its id so the failing one can be reported after the block.
    int id;
    missingId: {
      id = AppResources.Id.item_child_name_tv;
      TextView childNameTv = ViewBindings.findChildViewById(rootView, id);
      if (childNameTv == null) {
        break missingId;
      }

      id = AppResources.Id.item_current_name_tv;
      TextView currentNameTv = ViewBindings.findChildViewById(rootView, id);
      if (currentNameTv == null) {
        break missingId;
      }

      id = AppResources.Id.iv_img;
      ImageView imgIv = ViewBindings.findChildViewById(rootView, id);
      if (imgIv == null) {
        break missingId;
      }

      // No lookup is done for contentLayout: the root is cast and reused. This step cannot fail as
      // missing, but throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout contentLayout = (RelativeLayout) rootView;

      return new ItemVoice2Binding(contentLayout, childNameTv, currentNameTv, imgIv,
          contentLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
