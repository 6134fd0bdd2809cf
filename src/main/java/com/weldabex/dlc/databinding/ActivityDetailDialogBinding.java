/*
 * Holds the views of the detail dialog layout, whose root is a RelativeLayout. The inflate
 * overloads create the root and hand it to bind. bind finds eleven children by id in a fixed order
 * and treats the root itself as contentLayout. It throws on the first id it cannot find, naming
 * that id.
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

import com.weldabex.dlc.AppResources;

public final class ActivityDetailDialogBinding implements ViewBinding {
  /**
   * Private reference to the top view; contentLayout points at the same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgTitle;

  @NonNull
  public final LinearLayout llCancel;

  @NonNull
  public final LinearLayout llMenu;

  @NonNull
  public final LinearLayout llReplys;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextView tvBaidu;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCancelShare;

  @NonNull
  public final TextView tvGaoDe;

  @NonNull
  public final TextView tvGoogle;

  /**
   * Typed as a plain View, so any widget class with this id passes bind; only its presence is
   * checked.
   */
  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  /**
   * Called only from bind, once every lookup has succeeded.
   */
  private ActivityDetailDialogBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgTitle,
      @NonNull LinearLayout llCancel, @NonNull LinearLayout llMenu, @NonNull LinearLayout llReplys,
      @NonNull RelativeLayout contentLayout, @NonNull TextView tvBaidu, @NonNull TextView tvCancel,
      @NonNull TextView tvCancelShare, @NonNull TextView tvGaoDe, @NonNull TextView tvGoogle,
      @NonNull View v1, @NonNull View v2) {
    this.rootView = rootView;
    this.imgTitle = imgTitle;
    this.llCancel = llCancel;
    this.llMenu = llMenu;
    this.llReplys = llReplys;
    this.contentLayout = contentLayout;
    this.tvBaidu = tvBaidu;
    this.tvCancel = tvCancel;
    this.tvCancelShare = tvCancelShare;
    this.tvGaoDe = tvGaoDe;
    this.tvGoogle = tvGoogle;
    this.v1 = v1;
    this.v2 = v2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is forced false so the inflater returns the new root; attaching is done just
    // below, which means bind receives the dialog root in both cases.
    View root = inflater.inflate(AppResources.Layout.activity_detail_dialog, parent, false);
    // attachToParent true requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The given view must be a RelativeLayout inflated from this layout; a root of another type
   * fails the casts with ClassCastException.
   */
  @NonNull
  public static ActivityDetailDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which the error then names.
    int id;
    // Each step records the id before looking it up. When a lookup returns null, the break leaves
    // id holding exactly that view's id, and the later views are not searched.
    missingId: {
      id = AppResources.Id.img_title;
      ImageView imgTitle = ViewBindings.findChildViewById(rootView, id);
      if (imgTitle == null) {
        break missingId;
      }

      id = AppResources.Id.ll_cancel;
      LinearLayout llCancel = ViewBindings.findChildViewById(rootView, id);
      if (llCancel == null) {
        break missingId;
      }

      id = AppResources.Id.ll_menu;
      LinearLayout llMenu = ViewBindings.findChildViewById(rootView, id);
      if (llMenu == null) {
        break missingId;
      }

      id = AppResources.Id.ll_replys;
      LinearLayout llReplys = ViewBindings.findChildViewById(rootView, id);
      if (llReplys == null) {
        break missingId;
      }

      // No lookup here: the root serves as contentLayout, so this step cannot fail.
      RelativeLayout contentLayout = (RelativeLayout) rootView;

      id = AppResources.Id.tvBaidu;
      TextView tvBaidu = ViewBindings.findChildViewById(rootView, id);
      if (tvBaidu == null) {
        break missingId;
      }

      id = AppResources.Id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = AppResources.Id.tv_cancel_share;
      TextView tvCancelShare = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelShare == null) {
        break missingId;
      }

      id = AppResources.Id.tvGaoDe;
      TextView tvGaoDe = ViewBindings.findChildViewById(rootView, id);
      if (tvGaoDe == null) {
        break missingId;
      }

      id = AppResources.Id.tvGoogle;
      TextView tvGoogle = ViewBindings.findChildViewById(rootView, id);
      if (tvGoogle == null) {
        break missingId;
      }

      id = AppResources.Id.v1;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      id = AppResources.Id.v2;
      View v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }

      // Reached only when all eleven lookups found their views.
      return new ActivityDetailDialogBinding((RelativeLayout) rootView, imgTitle, llCancel, llMenu,
          llReplys, contentLayout, tvBaidu, tvCancel, tvCancelShare, tvGaoDe, tvGoogle, v1, v2);
    }
    // Converts the failing id to its resource name for the message; an id unknown to these
    // resources makes getResourceName throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
