/*
 * Wraps the views of a row layout with a RelativeLayout root: four image views, a progress bar and
 * a text view. inflate builds the tree from the layout resource and always ends in bind. bind
 * looks up the six children by id in a fixed order, then returns them together or throws for the
 * first one missing.
 */
package com.weldabex.dlc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldabex.dlc.AppResources;

public final class ItemCustomerPictureRightBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView failedImage;

  @NonNull
  public final ImageView headImage;

  @NonNull
  public final ImageView picRightImage;

  @NonNull
  public final ImageView videoImage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView sendTimeText;

  private ItemCustomerPictureRightBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView failedImage, @NonNull ImageView headImage,
      @NonNull ImageView picRightImage, @NonNull ImageView videoImage,
      @NonNull ProgressBar progressBar, @NonNull TextView sendTimeText) {
    this.rootView = rootView;
    this.failedImage = failedImage;
    this.headImage = headImage;
    this.picRightImage = picRightImage;
    this.videoImage = videoImage;
    this.progressBar = progressBar;
    this.sendTimeText = sendTimeText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomerPictureRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomerPictureRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout parameters. attachToParent alone decides whether the
    // root is added, and it needs a non-null parent when true.
    View root = inflater.inflate(AppResources.Layout.item_customer_picture_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomerPictureRightBinding bind(@NonNull View rootView) {
    // The last id looked up is reported if its view is missing.
    int id;
    // Lookups run in field order, and the first null breaks out leaving id on that view. If
    // iv_failed through iv_video are found but pb is absent, id is pb and the exception reports
    // that name, so tv_send_time is never searched.
    missingId: {
      id = AppResources.Id.iv_failed;
      ImageView failedImage = ViewBindings.findChildViewById(rootView, id);
      if (failedImage == null) {
        break missingId;
      }

      id = AppResources.Id.iv_head;
      ImageView headImage = ViewBindings.findChildViewById(rootView, id);
      if (headImage == null) {
        break missingId;
      }

      id = AppResources.Id.iv_picright;
      ImageView picRightImage = ViewBindings.findChildViewById(rootView, id);
      if (picRightImage == null) {
        break missingId;
      }

      id = AppResources.Id.iv_video;
      ImageView videoImage = ViewBindings.findChildViewById(rootView, id);
      if (videoImage == null) {
        break missingId;
      }

      id = AppResources.Id.pb;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = AppResources.Id.tv_send_time;
      TextView sendTimeText = ViewBindings.findChildViewById(rootView, id);
      if (sendTimeText == null) {
        break missingId;
      }

      // Every lookup succeeded. The root itself is cast, so a layout whose root isn't a
      // RelativeLayout fails here with ClassCastException.
      return new ItemCustomerPictureRightBinding((RelativeLayout) rootView, failedImage, headImage,
          picRightImage, videoImage, progressBar, sendTimeText);
    }
    // Runs only after a break: the id is turned into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
