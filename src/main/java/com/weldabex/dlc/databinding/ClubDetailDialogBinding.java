/*
 * Gives typed access to the required children of the club_detail_dialog layout, whose root must be
 * a RelativeLayout. Both inflate methods build the view tree and hand its root to bind. bind looks
 * up each child in a fixed order and calls the private constructor only when all of them are
 * found, so every instance holds non-null views. If a lookup fails, binding stops with a
 * NullPointerException that names the first absent id.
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

import com.weldabex.dlc.R;

public final class ClubDetailDialogBinding implements ViewBinding {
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

  /**
   * This is the same object as rootView, taken in bind by casting the root rather than by a child
   * lookup.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvGaoDe;

  @NonNull
  public final TextView tvGoogle;

  @NonNull
  public final View v1;

  private ClubDetailDialogBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgTitle,
      @NonNull LinearLayout llCancel, @NonNull LinearLayout llMenu, @NonNull LinearLayout llReplys,
      @NonNull RelativeLayout root, @NonNull TextView tvCancel, @NonNull TextView tvGaoDe,
      @NonNull TextView tvGoogle, @NonNull View v1) {
    this.rootView = rootView;
    this.imgTitle = imgTitle;
    this.llCancel = llCancel;
    this.llMenu = llMenu;
    this.llReplys = llReplys;
    this.root = root;
    this.tvCancel = tvCancel;
    this.tvGaoDe = tvGaoDe;
    this.tvGoogle = tvGoogle;
    this.v1 = v1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClubDetailDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent with attachToParent false means the parent is never touched here, and
    // the caller receives a detached root to place itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClubDetailDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater while attachment is still withheld, and the root is
    // added below only when asked for. When attachToParent is true, parent must be non-null, or
    // addView throws.
    View root = inflater.inflate(R.layout.club_detail_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClubDetailDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any break leaves this block past the return and reaches the throw. So the throw runs only
    // after a lookup has returned null, and id then holds the id that failed.
    missingId: {
      id = R.id.img_title;
      // findChildViewById is generic, so a view that is found but is not an ImageView fails at
      // this assignment with a ClassCastException rather than being treated as missing.
      ImageView imgTitle = ViewBindings.findChildViewById(rootView, id);
      if (imgTitle == null) {
        break missingId;
      }

      id = R.id.ll_cancel;
      LinearLayout llCancel = ViewBindings.findChildViewById(rootView, id);
      if (llCancel == null) {
        break missingId;
      }

      id = R.id.ll_menu;
      LinearLayout llMenu = ViewBindings.findChildViewById(rootView, id);
      if (llMenu == null) {
        break missingId;
      }

      id = R.id.ll_replys;
      LinearLayout llReplys = ViewBindings.findChildViewById(rootView, id);
      if (llReplys == null) {
        break missingId;
      }

      // If the root is not a RelativeLayout, this cast throws a ClassCastException, but only after
      // the first four lookups have succeeded.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvGaoDe;
      TextView tvGaoDe = ViewBindings.findChildViewById(rootView, id);
      if (tvGaoDe == null) {
        break missingId;
      }

      id = R.id.tvGoogle;
      TextView tvGoogle = ViewBindings.findChildViewById(rootView, id);
      if (tvGoogle == null) {
        break missingId;
      }

      id = R.id.v1;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      return new ClubDetailDialogBinding((RelativeLayout) rootView, imgTitle, llCancel, llMenu,
          llReplys, root, tvCancel, tvGaoDe, tvGoogle, v1);
    }
    // getResourceName expands the failed id into its full package:type/entry name. For example, if
    // img_title and ll_cancel are found but ll_menu is not, id still holds R.id.ll_menu and the
    // message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
