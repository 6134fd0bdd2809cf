/*
 * Holds typed references to seven child views of shield_layout, whose root is a ConstraintLayout.
 * The children are two images, a LinearLayout and four text views. Inflation delegates to bind,
 * which resolves each child by ID in a fixed order. bind either returns the full holder or throws
 * naming the first missing ID.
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

public final class ShieldLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgFirst;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvFirst;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOk;

  private ShieldLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgFirst,
      @NonNull ImageView imgClose, @NonNull LinearLayout llRoot, @NonNull TextView tvFirst,
      @NonNull TextView tvSecond, @NonNull TextView tvCancel, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.imgFirst = imgFirst;
    this.imgClose = imgClose;
    this.llRoot = llRoot;
    this.tvFirst = tvFirst;
    this.tvSecond = tvSecond;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShieldLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShieldLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always uses attachToRoot false so the layout's own root is returned. It is added
    // to parent by hand afterwards, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(AppResources.Layout.shield_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShieldLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so breaking out leaves the failed ID in place for the message.
    // If img1 is found but imgClode is missing, the exception names imgClode.
    missingId: {
      id = AppResources.Id.img1;
      ImageView imgFirst = ViewBindings.findChildViewById(rootView, id);
      if (imgFirst == null) {
        break missingId;
      }

      // The field imgClose is read from the ID imgClode; the layout ID and this reference must
      // change together or the lookup fails.
      id = AppResources.Id.imgClode;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      // llRoot is a child found by ID, not the binding root; getRoot() returns the outer
      // ConstraintLayout.
      id = AppResources.Id.ll_rootView;
      LinearLayout llRoot = ViewBindings.findChildViewById(rootView, id);
      if (llRoot == null) {
        break missingId;
      }

      // tvFirst and tvSecond come from IDs tv1 and tv2, as imgFirst comes from img1.
      id = AppResources.Id.tv1;
      TextView tvFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvFirst == null) {
        break missingId;
      }

      id = AppResources.Id.tv2;
      TextView tvSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvSecond == null) {
        break missingId;
      }

      id = AppResources.Id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = AppResources.Id.tvOk;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout. Any other root class throws
      // ClassCastException, but only after all seven lookups have passed.
      return new ShieldLayoutBinding((ConstraintLayout) rootView, imgFirst, imgClose, llRoot,
          tvFirst, tvSecond, tvCancel, tvOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
