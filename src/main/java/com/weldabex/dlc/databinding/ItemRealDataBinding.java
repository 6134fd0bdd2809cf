/*
 * Connects the item_real_data layout, a RelativeLayout root with three images and three text
 * views. inflate builds the tree and gives its root to bind, which checks each child by id in
 * order and throws on the first absent one. The root is exposed both through getRoot and as
 * mainLayout.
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

public final class ItemRealDataBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvValue;

  private ItemRealDataBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout mainLayout, @NonNull ImageView ivAdd, @NonNull ImageView ivImg,
      @NonNull ImageView ivRight, @NonNull TextView tvAdd, @NonNull TextView tvName,
      @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.mainLayout = mainLayout;
    this.ivAdd = ivAdd;
    this.ivImg = ivImg;
    this.ivRight = ivRight;
    this.tvAdd = tvAdd;
    this.tvName = tvName;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRealDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRealDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set, the inflater would return the parent, so the root is added manually to keep
    // bind working on the new view.
    View root = inflater.inflate(AppResources.Layout.item_real_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRealDataBinding bind(@NonNull View rootView) {
    // id keeps the ID of the first view that was not found.
    int id;
    // Unlike the other lookups, the root cast comes first, so a wrong root type fails before any
    // id is tried; each break happens only after id has been set, so the throw always has an id to
    // name.
    missingId: {
      RelativeLayout mainLayout = (RelativeLayout) rootView;

      id = AppResources.Id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = AppResources.Id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = AppResources.Id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = AppResources.Id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = AppResources.Id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = AppResources.Id.tv_value;
      // This is the last lookup. If tv_value alone is absent, the five earlier views are found but
      // discarded, and the error names tv_value.
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // Every child exists at this point; rootView and mainLayout receive the same RelativeLayout.
      return new ItemRealDataBinding((RelativeLayout) rootView, mainLayout, ivAdd, ivImg, ivRight,
          tvAdd, tvName, tvValue);
    }
    // getResourceName maps the failed id to a readable name for the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
