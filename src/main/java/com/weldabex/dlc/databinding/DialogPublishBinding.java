/*
 * Binds the dialog_publish layout's twelve child views, plus its RelativeLayout root, to typed
 * final fields. Either inflate overload produces the layout root and passes it to bind. bind
 * resolves each child in a fixed order and builds the binding only when all of them are present.
 * The first child that is missing ends the search, and its resource name goes into a
 * NullPointerException. A single instance holds the root twice, as the value returned by getRoot
 * and as contentLayout.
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

public final class DialogPublishBinding implements ViewBinding {
  /**
   * Same object as contentLayout; getRoot hands it out typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Filled by casting the root, not by a child lookup.
   */
  @NonNull
  public final RelativeLayout contentLayout;

  /**
   * Bound from img1; imageTwo and imageThree come from img2 and img3, and imageTitle from
   * img_title.
   */
  @NonNull
  public final ImageView imageOne;

  @NonNull
  public final ImageView imageThree;

  @NonNull
  public final ImageView imageTitle;

  @NonNull
  public final ImageView imageTwo;

  @NonNull
  public final LinearLayout layoutAct;

  @NonNull
  public final LinearLayout layoutMenu;

  @NonNull
  public final LinearLayout layoutMoving;

  @NonNull
  public final LinearLayout layoutVote;

  @NonNull
  public final TextView tvCancelShare;

  /**
   * Bound from tv1, with tvTwo and tvThree from tv2 and tv3. All three are TextView, so their
   * order in the constructor call is what keeps them apart.
   */
  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final TextView tvTwo;

  /**
   * Arguments must come in the order bind resolves them. Three ImageViews and three TextViews sit
   * next to one another here, so a slip in order would not be caught by the type checker.
   */
  private DialogPublishBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageOne,
      @NonNull ImageView imageTwo, @NonNull ImageView imageThree, @NonNull ImageView imageTitle,
      @NonNull LinearLayout layoutAct, @NonNull LinearLayout layoutMenu,
      @NonNull LinearLayout layoutMoving, @NonNull RelativeLayout contentLayout,
      @NonNull LinearLayout layoutVote, @NonNull TextView tvOne, @NonNull TextView tvTwo,
      @NonNull TextView tvThree, @NonNull TextView tvCancelShare) {
    this.rootView = rootView;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.imageThree = imageThree;
    this.imageTitle = imageTitle;
    this.layoutAct = layoutAct;
    this.layoutMenu = layoutMenu;
    this.layoutMoving = layoutMoving;
    this.contentLayout = contentLayout;
    this.layoutVote = layoutVote;
    this.tvOne = tvOne;
    this.tvTwo = tvTwo;
    this.tvThree = tvThree;
    this.tvCancelShare = tvCancelShare;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPublishBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is built without a container's layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is fixed to false so that the returned view is the layout root itself. parent is
    // still used to build that root's layout params.
    View root = inflater.inflate(AppResources.Layout.dialog_publish, parent, false);
    // attachToParent true with a null parent makes addView run on null, so callers asking to
    // attach must pass a container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPublishBinding bind(@NonNull View rootView) {
    // Rewritten before each lookup so that a break leaves it pointing at the missing view's id.
    int id;
    // Leaves the block at the first missing child view; id then holds its resource id.
    missingId: {
      id = AppResources.Id.img1;
      // findChildViewById searches the root's descendants and infers the result type from the
      // variable. A view of another class under this id fails the implicit cast instead of
      // returning null.
      ImageView imageOne = ViewBindings.findChildViewById(rootView, id);
      if (imageOne == null) {
        break missingId;
      }

      id = AppResources.Id.img2;
      ImageView imageTwo = ViewBindings.findChildViewById(rootView, id);
      if (imageTwo == null) {
        break missingId;
      }

      id = AppResources.Id.img3;
      ImageView imageThree = ViewBindings.findChildViewById(rootView, id);
      if (imageThree == null) {
        break missingId;
      }

      id = AppResources.Id.img_title;
      ImageView imageTitle = ViewBindings.findChildViewById(rootView, id);
      if (imageTitle == null) {
        break missingId;
      }

      id = AppResources.Id.ll_act;
      LinearLayout layoutAct = ViewBindings.findChildViewById(rootView, id);
      if (layoutAct == null) {
        break missingId;
      }

      id = AppResources.Id.ll_menu;
      LinearLayout layoutMenu = ViewBindings.findChildViewById(rootView, id);
      if (layoutMenu == null) {
        break missingId;
      }

      id = AppResources.Id.ll_moving;
      LinearLayout layoutMoving = ViewBindings.findChildViewById(rootView, id);
      if (layoutMoving == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here. Every lookup up to
      // ll_moving has already succeeded by this point, while ll_vote and the later views are not
      // yet checked.
      RelativeLayout contentLayout = (RelativeLayout) rootView;

      id = AppResources.Id.ll_vote;
      LinearLayout layoutVote = ViewBindings.findChildViewById(rootView, id);
      if (layoutVote == null) {
        break missingId;
      }

      id = AppResources.Id.tv1;
      TextView tvOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      id = AppResources.Id.tv2;
      TextView tvTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTwo == null) {
        break missingId;
      }

      id = AppResources.Id.tv3;
      TextView tvThree = ViewBindings.findChildViewById(rootView, id);
      if (tvThree == null) {
        break missingId;
      }

      id = AppResources.Id.tv_cancel_share;
      TextView tvCancelShare = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelShare == null) {
        break missingId;
      }

      // contentLayout fills both the first and the ninth parameter, because the root and the
      // public content field share one view.
      return new DialogPublishBinding(contentLayout, imageOne, imageTwo, imageThree,
          imageTitle, layoutAct, layoutMenu, layoutMoving, contentLayout, layoutVote, tvOne, tvTwo,
          tvThree, tvCancelShare);
    }
    // Example: a layout that has every view except tv2 breaks out with id equal to tv2's value,
    // and the exception text ends with that id's full name, such as package:id/tv2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
