/*
 * Holds the views of the item_voice layout: two ImageViews and two TextViews under a
 * RelativeLayout root, plus that root exposed again as contentLayout. bind resolves
 * img_current_name_tv, item_child_name_tv, item_current_name_tv and iv_img in that order and
 * builds the holder only when all four exist. The first missing id is reported in a
 * NullPointerException. It uses the same child ids as ItemVoice2Binding plus img_current_name_tv.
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

public final class ItemVoiceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound to img_current_name_tv; the lookup assigns it as an ImageView, so that id must name an
   * ImageView or the assignment throws ClassCastException.
   */
  @NonNull
  public final ImageView imgCurrentNameIv;

  @NonNull
  public final TextView childNameTv;

  @NonNull
  public final TextView currentNameTv;

  @NonNull
  public final ImageView imgIv;

  /**
   * This is the same object as rootView; both names refer to one view.
   */
  @NonNull
  public final RelativeLayout contentLayout;

  private ItemVoiceBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgCurrentNameIv,
      @NonNull TextView childNameTv, @NonNull TextView currentNameTv, @NonNull ImageView imgIv,
      @NonNull RelativeLayout contentLayout) {
    this.rootView = rootView;
    this.imgCurrentNameIv = imgCurrentNameIv;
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
  public static ItemVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the root itself; attachToParent true requires a non-null
    // parent for the addView below.
    View root = inflater.inflate(AppResources.Layout.item_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVoiceBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so the failing one can be reported after the block.
    int id;
    missingId: {
      id = AppResources.Id.img_current_name_tv;
      ImageView imgCurrentNameIv = ViewBindings.findChildViewById(rootView, id);
      if (imgCurrentNameIv == null) {
        break missingId;
      }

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

      // The root doubles as contentLayout, so only the four child lookups can report a missing id.
      RelativeLayout contentLayout = (RelativeLayout) rootView;

      return new ItemVoiceBinding(contentLayout, imgCurrentNameIv, childNameTv, currentNameTv,
          imgIv, contentLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
