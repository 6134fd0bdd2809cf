/*
 * Wraps the views of one row layout whose root is a RelativeLayout: three image views and two text
 * views. Both inflate overloads build the tree from the layout resource and pass its root to bind.
 * bind looks up each required child by id, then either returns a binding holding all five or
 * throws naming the missing id.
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

public final class ItemCustomerPictureLeftBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView headImage;

  @NonNull
  public final ImageView picLeftImage;

  @NonNull
  public final ImageView videoImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView timeText;

  private ItemCustomerPictureLeftBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView headImage, @NonNull ImageView picLeftImage, @NonNull ImageView videoImage,
      @NonNull TextView nameText, @NonNull TextView timeText) {
    this.rootView = rootView;
    this.headImage = headImage;
    this.picLeftImage = picLeftImage;
    this.videoImage = videoImage;
    this.nameText = nameText;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomerPictureLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomerPictureLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout parameters for the root without attaching
    // it. Attaching happens below, so attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(AppResources.Layout.item_customer_picture_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomerPictureLeftBinding bind(@NonNull View rootView) {
    // The last id looked up is reported if its view is missing.
    int id;
    // Any failed lookup breaks out with id still holding the id just tried. For example, if
    // iv_head is found but iv_picleft is not, the exception names iv_picleft.
    missingId: {
      id = AppResources.Id.iv_head;
      ImageView headImage = ViewBindings.findChildViewById(rootView, id);
      if (headImage == null) {
        break missingId;
      }

      id = AppResources.Id.iv_picleft;
      ImageView picLeftImage = ViewBindings.findChildViewById(rootView, id);
      if (picLeftImage == null) {
        break missingId;
      }

      id = AppResources.Id.iv_video;
      ImageView videoImage = ViewBindings.findChildViewById(rootView, id);
      if (videoImage == null) {
        break missingId;
      }

      id = AppResources.Id.tv_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = AppResources.Id.tv_time;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The unchecked cast throws ClassCastException
      // if the root isn't a RelativeLayout.
      return new ItemCustomerPictureLeftBinding((RelativeLayout) rootView, headImage, picLeftImage,
          videoImage, nameText, timeText);
    }
    // getResourceName turns the numeric id back into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
