/*
 * Holds typed references to the six child views of the light_mode_setting_item layout, with a
 * LinearLayout root. inflate builds the hierarchy and delegates to bind. bind finds each child by
 * id in field order and constructs the binding only when all six are present. If any view is
 * absent, bind throws a NullPointerException naming the first absent id. The ids and fields match
 * LightModeSettingItem2Binding; only the inflated layout resource differs.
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

public final class LightModeSettingItemBinding implements ViewBinding {
  /**
   * Exposed through getRoot. bind casts the incoming view to LinearLayout, so any other root type
   * raises a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind sets every public field only after a successful lookup, so all six are non-null on a
   * constructed binding.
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

  private LightModeSettingItemBinding(@NonNull LinearLayout rootView,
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
  public static LightModeSettingItemBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates with no container and leaves attachment to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LightModeSettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the item's own root while still deriving
    // layout params from parent.
    View root = inflater.inflate(AppResources.Layout.light_mode_setting_item, parent, false);
    // A true flag with a null parent fails here, because addView is called on parent directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LightModeSettingItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Each null lookup breaks out of this block, skipping construction. id keeps the value of the
    // failed lookup.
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

      return new LightModeSettingItemBinding((LinearLayout) rootView, checkSdv, ivImg, nameTv,
          rlItemView, tvItem1, tvItem2);
    }
    // The message uses the full resource name, for example one ending in id/tv_item2, which
    // identifies the view more clearly than its integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
