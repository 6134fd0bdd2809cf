package com.weldabex.dlc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldabex.dlc.AppResources;

/**
 * Binding for dialog_share. Its llSocial is the root view itself.
 */
public final class DialogShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * fb分享按钮
   */
  @NonNull
  public final LinearLayout llFacebook;

  /**
   * 保存按钮
   */
  @NonNull
  public final LinearLayout llSave;

  /**
   * 根布局
   */
  @NonNull
  public final LinearLayout llSocial;

  /**
   * tw分享按钮
   */
  @NonNull
  public final LinearLayout llTwitter;

  /**
   * Looked up by the id tv1; bind fails if it is absent.
   */
  @NonNull
  public final TextView tv1;

  /**
   * 取消
   */
  @NonNull
  public final TextView tvCancelShare;

  /**
   * Private, so instances come only from bind after every view was found.
   */
  private DialogShareBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llFacebook,
      @NonNull LinearLayout llSave, @NonNull LinearLayout llSocial, @NonNull
      LinearLayout llTwitter, @NonNull TextView tv1, @NonNull TextView tvCancelShare) {
    this.rootView = rootView;
    this.llFacebook = llFacebook;
    this.llSave = llSave;
    this.llSocial = llSocial;
    this.llTwitter = llTwitter;
    this.tv1 = tv1;
    this.tvCancelShare = tvCancelShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new view hierarchy from the specified xml resource.
   *
   * @param inflater The layout inflater used to inflate the new hierarchy.
   */
  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new view hierarchy from the specified xml resource. Throws {@link
   * NullPointerException} if {@code attachToParent} is true and {@code parent} is {@code null}.
   *
   * @param inflater The layout inflater used to inflate the new hierarchy.
   * @param parent Optional view to be the parent of the generated hierarchy (if {@code
   * attachToParent} is true), or else simply an object that provides a set of
   * LayoutParams values for root of the returned hierarchy (if {@code attachToParent} is
   * false.)
   * @param attachToParent Whether the inflated hierarchy should be attached to the {@code parent}
   * parameter.
   */
  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root that bind casts.
    View root = inflater.inflate(AppResources.Layout.dialog_share, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an already inflated dialog_share hierarchy. The first missing id, in lookup order, is
   * named in a NullPointerException.
   */
  @NonNull
  public static DialogShareBinding bind(@NonNull View rootView) {
    // id holds the view id being looked up; a missing one is reported after the block.
    int id;
    missingId: {
      id = AppResources.Id.ll_facebook;
      LinearLayout llFacebook = ViewBindings.findChildViewById(rootView, id);
      if (llFacebook == null) {
        break missingId;
      }

      id = AppResources.Id.ll_save;
      LinearLayout llSave = ViewBindings.findChildViewById(rootView, id);
      if (llSave == null) {
        break missingId;
      }

      // llSocial is the root, so it has no lookup and cannot be missing. This cast runs after two
      // lookups, so a missing ll_facebook or ll_save is reported first.
      LinearLayout llSocial = (LinearLayout) rootView;

      id = AppResources.Id.ll_twitter;
      LinearLayout llTwitter = ViewBindings.findChildViewById(rootView, id);
      if (llTwitter == null) {
        break missingId;
      }

      // id is set before each lookup so the error names the failed view.
      id = AppResources.Id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = AppResources.Id.tv_cancel_share;
      TextView tvCancelShare = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelShare == null) {
        break missingId;
      }

      return new DialogShareBinding((LinearLayout) rootView, llFacebook, llSave, llSocial,
          llTwitter, tv1, tvCancelShare);
    }
    // Reached only through a break from the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
