/*
 * Connects the item_real_data2 layout, whose root is a ConstraintLayout, to five images, one
 * LinearLayout and three text views. inflate creates the view tree and passes its root to bind.
 * bind finds each child by id in declaration order and builds the binding only if every one
 * exists, and the first missing id becomes a NullPointerException. The root is held twice,
 * privately as rootView and publicly as mainLayout, and both are the same object.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldabex.dlc.AppResources;

public final class ItemRealData2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgUn;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivImg2;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout llType3;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvValue;

  private ItemRealData2Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgUn,
      @NonNull ConstraintLayout mainLayout, @NonNull ImageView ivAdd, @NonNull ImageView ivImg,
      @NonNull ImageView ivImg2, @NonNull ImageView ivRight, @NonNull LinearLayout llType3,
      @NonNull TextView tvAdd, @NonNull TextView tvName, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.imgUn = imgUn;
    this.mainLayout = mainLayout;
    this.ivAdd = ivAdd;
    this.ivImg = ivImg;
    this.ivImg2 = ivImg2;
    this.ivRight = ivRight;
    this.llType3 = llType3;
    this.tvAdd = tvAdd;
    this.tvName = tvName;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRealData2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRealData2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; attaching is done by hand below so
    // that bind sees the new root rather than the parent.
    View root = inflater.inflate(AppResources.Layout.item_real_data2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRealData2Binding bind(@NonNull View rootView) {
    // id keeps the ID of the first view that was not found.
    int id;
    // Nine lookups feed this block, and any null exits to the throw with id left on the failing
    // view. For example, if imgUn, iv_add and iv_img are found but iv_img2 is missing, the message
    // names iv_img2 and the remaining lookups are skipped.
    missingId: {
      id = AppResources.Id.imgUn;
      ImageView imgUn = ViewBindings.findChildViewById(rootView, id);
      if (imgUn == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a ConstraintLayout throws
      // ClassCastException at this point, after imgUn has been found.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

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

      id = AppResources.Id.iv_img2;
      ImageView ivImg2 = ViewBindings.findChildViewById(rootView, id);
      if (ivImg2 == null) {
        break missingId;
      }

      id = AppResources.Id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = AppResources.Id.llType3;
      // findChildViewById returns whatever type the variable asks for, so a view with this id that
      // is not a LinearLayout would throw ClassCastException here rather than take the
      // missing-view path.
      LinearLayout llType3 = ViewBindings.findChildViewById(rootView, id);
      if (llType3 == null) {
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
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // Only reached once all nine children are non-null; the root is cast again so the private
      // field gets the ConstraintLayout type.
      return new ItemRealData2Binding((ConstraintLayout) rootView, imgUn, mainLayout, ivAdd, ivImg,
          ivImg2, ivRight, llType3, tvAdd, tvName, tvValue);
    }
    // The resource name, not the raw int, goes into the message so the absent view can be found in
    // the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
