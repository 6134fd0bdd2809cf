/*
 * Holds typed references to the six child views of the light_mode_setting_item2 layout, whose root
 * must be a LinearLayout. inflate creates the layout and passes its root to bind. bind looks up
 * each child by id in field order and either builds the binding or throws a NullPointerException
 * naming the first missing id. The ids and field names are the same as in
 * LightModeSettingItemBinding, but this class inflates a separate layout resource.
 */
package com.weldabex.dlc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.weldabex.dlc.AppResources;

public final class LightModeSettingItem2Binding implements ViewBinding {
  /**
   * Returned by getRoot. The cast in bind requires the bound root to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * checkSdv is a Fresco SimpleDraweeView. Like every public field, it is non-null once built,
   * because bind checks it before construction.
   */
  @NonNull
  public final SimpleDraweeView checkSdv;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final RelativeLayout rlItemView;

  @NonNull
  public final TextView tvItem1;

  @NonNull
  public final TextView tvItem2;

  private LightModeSettingItem2Binding(@NonNull LinearLayout rootView,
      @NonNull SimpleDraweeView checkSdv, @NonNull ImageView ivImg, @NonNull TextView nameTv,
      @NonNull RelativeLayout rlItemView, @NonNull TextView tvItem1, @NonNull TextView tvItem2) {
    this.rootView = rootView;
    this.checkSdv = checkSdv;
    this.ivImg = ivImg;
    this.nameTv = nameTv;
    this.rlItemView = rlItemView;
    this.tvItem1 = tvItem1;
    this.tvItem2 = tvItem2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LightModeSettingItem2Binding inflate(@NonNull LayoutInflater inflater) {
    // The view is not attached anywhere; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LightModeSettingItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching happens separately, so the returned view
    // is the item root rather than the parent.
    View root = inflater.inflate(AppResources.Layout.light_mode_setting_item2, parent, false);
    // When true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LightModeSettingItem2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // A failed lookup breaks out of this block with id still set to that view's id, and the throw
    // below turns that id into a resource name.
    missingId: {
      id = AppResources.Id.checkSDV;
      SimpleDraweeView checkSdv = ViewBindings.findChildViewById(rootView, id);
      if (checkSdv == null) {
        break missingId;
      }

      id = AppResources.Id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = AppResources.Id.nameTV;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = AppResources.Id.rl_item_view;
      RelativeLayout rlItemView = ViewBindings.findChildViewById(rootView, id);
      if (rlItemView == null) {
        break missingId;
      }

      id = AppResources.Id.tv_item1;
      TextView tvItem1 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem1 == null) {
        break missingId;
      }

      id = AppResources.Id.tv_item2;
      TextView tvItem2 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem2 == null) {
        break missingId;
      }

      return new LightModeSettingItem2Binding((LinearLayout) rootView, checkSdv, ivImg, nameTv,
          rlItemView, tvItem1, tvItem2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
