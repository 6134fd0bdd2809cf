/*
 * Binds the dialog_publish_moving_photo layout, whose root must be a LinearLayout, to fourteen
 * child fields plus that root. inflate builds the view tree from the layout resource and then
 * passes its root to bind, the single place where child views are resolved. bind checks each child
 * in turn and throws a NullPointerException naming the first one it cannot find. Only when every
 * lookup succeeds does the private constructor run, so a returned binding never holds a null
 * field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldabex.dlc.AppResources;

public final class DialogPublishMovingPhotoBinding implements ViewBinding {
  /**
   * Identical to contentLayout; both refer to the cast layout root.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from cancel_tv and expected to be a TextView in this layout.
   */
  @NonNull
  public final TextView cancelText;

  /**
   * Not looked up by id; this is the root itself cast to LinearLayout.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView imageTitle;

  @NonNull
  public final LinearLayout layoutTwo;

  /**
   * Bound from take_photo_layout, and takePhotoText from take_photo_tv.
   */
  @NonNull
  public final LinearLayout takePhotoLayout;

  @NonNull
  public final TextView takePhotoText;

  /**
   * Bound from take_vedio_layout, and takeVideoText from take_vedio_tv.
   */
  @NonNull
  public final LinearLayout takeVideoLayout;

  @NonNull
  public final TextView takeVideoText;

  /**
   * Bound from tv1; tvTwo through tvFour come from tv2 to tv4 in the same order.
   */
  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvTwo;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final TextView tvFour;

  /**
   * Bound from v1; viewTwo and viewThree come from v2 and v3. They are typed only as View, so any
   * view class is accepted.
   */
  @NonNull
  public final View viewOne;

  @NonNull
  public final View viewTwo;

  @NonNull
  public final View viewThree;

  /**
   * The order matches bind's lookups: contentLayout sits third, right after imageTitle, which is
   * where the cast happens. Four adjacent TextViews and three Views make a misordered call compile
   * without error.
   */
  private DialogPublishMovingPhotoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelText, @NonNull ImageView imageTitle,
      @NonNull LinearLayout contentLayout, @NonNull LinearLayout layoutTwo,
      @NonNull LinearLayout takePhotoLayout, @NonNull TextView takePhotoText,
      @NonNull LinearLayout takeVideoLayout, @NonNull TextView takeVideoText,
      @NonNull TextView tvOne, @NonNull TextView tvTwo, @NonNull TextView tvThree,
      @NonNull TextView tvFour, @NonNull View viewOne, @NonNull View viewTwo,
      @NonNull View viewThree) {
    this.rootView = rootView;
    this.cancelText = cancelText;
    this.imageTitle = imageTitle;
    this.contentLayout = contentLayout;
    this.layoutTwo = layoutTwo;
    this.takePhotoLayout = takePhotoLayout;
    this.takePhotoText = takePhotoText;
    this.takeVideoLayout = takeVideoLayout;
    this.takeVideoText = takeVideoText;
    this.tvOne = tvOne;
    this.tvTwo = tvTwo;
    this.tvThree = tvThree;
    this.tvFour = tvFour;
    this.viewOne = viewOne;
    this.viewTwo = viewTwo;
    this.viewThree = viewThree;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPublishMovingPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPublishMovingPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, so the call returns the layout root that bind expects
    // rather than the parent. parent only shapes the root's layout params.
    View root = inflater.inflate(AppResources.Layout.dialog_publish_moving_photo, parent, false);
    // Needs a non-null parent whenever attachToParent is true, because addView is then called on
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPublishMovingPhotoBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so a break leaves it pointing at the missing view's
    // id.
    int id;
    // Leaves the block at the first missing child view; id then holds its resource id.
    missingId: {
      id = AppResources.Id.cancel_tv;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = AppResources.Id.img_title;
      ImageView imageTitle = ViewBindings.findChildViewById(rootView, id);
      if (imageTitle == null) {
        break missingId;
      }

      // Runs after cancel_tv and img_title resolve. A root that is not a LinearLayout throws
      // ClassCastException here, before any of the later twelve lookups.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = AppResources.Id.ll2;
      LinearLayout layoutTwo = ViewBindings.findChildViewById(rootView, id);
      if (layoutTwo == null) {
        break missingId;
      }

      id = AppResources.Id.take_photo_layout;
      LinearLayout takePhotoLayout = ViewBindings.findChildViewById(rootView, id);
      if (takePhotoLayout == null) {
        break missingId;
      }

      id = AppResources.Id.take_photo_tv;
      TextView takePhotoText = ViewBindings.findChildViewById(rootView, id);
      if (takePhotoText == null) {
        break missingId;
      }

      id = AppResources.Id.take_vedio_layout;
      LinearLayout takeVideoLayout = ViewBindings.findChildViewById(rootView, id);
      if (takeVideoLayout == null) {
        break missingId;
      }

      id = AppResources.Id.take_vedio_tv;
      TextView takeVideoText = ViewBindings.findChildViewById(rootView, id);
      if (takeVideoText == null) {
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

      id = AppResources.Id.tv4;
      TextView tvFour = ViewBindings.findChildViewById(rootView, id);
      if (tvFour == null) {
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

      id = AppResources.Id.v3;
      View viewThree = ViewBindings.findChildViewById(rootView, id);
      if (viewThree == null) {
        break missingId;
      }

      // The same contentLayout reference is given as both the root and the content field.
      return new DialogPublishMovingPhotoBinding(contentLayout, cancelText, imageTitle,
          contentLayout, layoutTwo, takePhotoLayout, takePhotoText, takeVideoLayout, takeVideoText,
          tvOne, tvTwo, tvThree, tvFour, viewOne, viewTwo, viewThree);
    }
    // For example, if take_vedio_tv is the first id not found, id keeps that value and the
    // exception text ends with its resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
