/*
 * Binds the views of the dialog_publish3 layout to final, non-null fields so callers can reach
 * each child without looking it up themselves. Both inflate overloads inflate the layout and pass
 * its root to bind. bind looks up eleven child views in a fixed order and stops at the first
 * missing one, throwing an exception that names that view's resource. The layout root must be a
 * RelativeLayout. It is stored twice: as the private root that getRoot returns and as the public
 * contentLayout.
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

public final class DialogPublish3Binding implements ViewBinding {
  /**
   * Returned by getRoot and always the same object as contentLayout, because bind passes the cast
   * root for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not found by an id lookup: bind casts the layout root itself into this field.
   */
  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final ImageView imgTitle;

  @NonNull
  public final LinearLayout layoutOne;

  @NonNull
  public final LinearLayout layoutTwo;

  @NonNull
  public final TextView tvAddFriend;

  @NonNull
  public final LinearLayout layoutMenu;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCancelShare;

  /**
   * Bound from the child with id tvGZ; the next field comes from tvPB.
   */
  @NonNull
  public final TextView tvGz;

  @NonNull
  public final TextView tvPb;

  @NonNull
  public final View viewOne;

  @NonNull
  public final View viewTwo;

  /**
   * Parameters follow the lookup order in bind, not the field order. Several share a type, so
   * swapping two arguments would still compile and would quietly put views in the wrong fields.
   */
  private DialogPublish3Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgTitle, @NonNull LinearLayout layoutOne,
      @NonNull LinearLayout layoutTwo, @NonNull LinearLayout layoutMenu,
      @NonNull RelativeLayout contentLayout, @NonNull TextView tvAddFriend,
      @NonNull TextView tvCancel, @NonNull TextView tvCancelShare, @NonNull TextView tvGz,
      @NonNull TextView tvPb, @NonNull View viewOne, @NonNull View viewTwo) {
    this.rootView = rootView;
    this.imgTitle = imgTitle;
    this.layoutOne = layoutOne;
    this.layoutTwo = layoutTwo;
    this.layoutMenu = layoutMenu;
    this.contentLayout = contentLayout;
    this.tvAddFriend = tvAddFriend;
    this.tvCancel = tvCancel;
    this.tvCancelShare = tvCancelShare;
    this.tvGz = tvGz;
    this.tvPb = tvPb;
    this.viewOne = viewOne;
    this.viewTwo = viewTwo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container until the caller
   * adds it somewhere.
   */
  @NonNull
  public static DialogPublish3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPublish3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the inflater can build layout params for the root, but always with attach
    // false. Attaching with true would make inflate return the parent, and bind would then be
    // handed the wrong view.
    View root = inflater.inflate(AppResources.Layout.dialog_publish3, parent, false);
    // When attachToParent is true, parent must not be null, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPublish3Binding bind(@NonNull View rootView) {
    // Assigned before every lookup, so after a break it still holds the id of the view that was
    // not found.
    int id;
    // Leaves the block at the first missing child view; id then holds its resource id.
    missingId: {
      id = AppResources.Id.img_title;
      ImageView imgTitle = ViewBindings.findChildViewById(rootView, id);
      if (imgTitle == null) {
        break missingId;
      }

      id = AppResources.Id.ll1;
      LinearLayout layoutOne = ViewBindings.findChildViewById(rootView, id);
      if (layoutOne == null) {
        break missingId;
      }

      id = AppResources.Id.ll2;
      LinearLayout layoutTwo = ViewBindings.findChildViewById(rootView, id);
      if (layoutTwo == null) {
        break missingId;
      }

      id = AppResources.Id.ll_menu;
      LinearLayout layoutMenu = ViewBindings.findChildViewById(rootView, id);
      if (layoutMenu == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout. The cast comes after four
      // lookups, so a view missing earlier is reported before a wrong root type.
      RelativeLayout contentLayout = (RelativeLayout) rootView;

      id = AppResources.Id.tvAddFriend;
      TextView tvAddFriend = ViewBindings.findChildViewById(rootView, id);
      if (tvAddFriend == null) {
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

      id = AppResources.Id.tvGZ;
      TextView tvGz = ViewBindings.findChildViewById(rootView, id);
      if (tvGz == null) {
        break missingId;
      }

      id = AppResources.Id.tvPB;
      TextView tvPb = ViewBindings.findChildViewById(rootView, id);
      if (tvPb == null) {
        break missingId;
      }

      id = AppResources.Id.v1;
      View viewOne = ViewBindings.findChildViewById(rootView, id);
      if (viewOne == null) {
        break missingId;
      }

      id = AppResources.Id.v2;
      View viewTwo = ViewBindings.findChildViewById(rootView, id);
      if (viewTwo == null) {
        break missingId;
      }

      // contentLayout is passed twice, filling both the private root and the public field of the
      // same name.
      return new DialogPublish3Binding(contentLayout, imgTitle, layoutOne, layoutTwo,
          layoutMenu, contentLayout, tvAddFriend, tvCancel, tvCancelShare, tvGz, tvPb, viewOne,
          viewTwo);
    }
    // For example, if img_title and ll1 resolve but ll2 does not, id still holds ll2's value and
    // the message ends with its full name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
