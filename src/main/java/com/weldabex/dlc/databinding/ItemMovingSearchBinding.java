/*
 * Binds the item_moving_search layout: a RelativeLayout root with a RoundSimpleImageView and a
 * TextView under it. inflate builds the tree and defers to bind. bind looks each child up in turn
 * and returns a binding holding all three views, or throws on the first missing id.
 */
package com.weldabex.dlc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.views.RoundSimpleImageView;

public final class ItemMovingSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundSimpleImageView headImg;

  @NonNull
  public final TextView nickNameTv;

  private ItemMovingSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundSimpleImageView headImg, @NonNull TextView nickNameTv) {
    this.rootView = rootView;
    this.headImg = headImg;
    this.nickNameTv = nickNameTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMovingSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMovingSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets layout params from parent but is not attached by the inflater; addView does
    // the attaching, and only when attachToParent is set.
    View root = inflater.inflate(AppResources.Layout.item_moving_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMovingSearchBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in field order and id is reassigned before each one, so if both views were
      // missing the error names head_img, not nick_name_tv.
      id = AppResources.Id.head_img;
      RoundSimpleImageView headImg = ViewBindings.findChildViewById(rootView, id);
      if (headImg == null) {
        break missingId;
      }

      id = AppResources.Id.nick_name_tv;
      TextView nickNameTv = ViewBindings.findChildViewById(rootView, id);
      if (nickNameTv == null) {
        break missingId;
      }

      return new ItemMovingSearchBinding((RelativeLayout) rootView, headImg, nickNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
