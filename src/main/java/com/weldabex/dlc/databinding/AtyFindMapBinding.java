/*
 * Binds the aty_find_map layout's views to typed final fields, each found by ID under the root
 * view. Both inflate overloads end in bind, which looks up every required child in a fixed order
 * and builds the binding only if all are present. The first ID that is not found stops the
 * lookups, and its resource name goes into a NullPointerException. The root view also serves as
 * the layout's container.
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

import com.weldabex.dlc.R;
import com.weldabex.dlc.views.RoundSimpleImageView;

public final class AtyFindMapBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final TextView distanceText;

  /**
   * Refers to the same RelativeLayout as rootLayout, because bind passes the root view for both.
   */
  @NonNull
  public final RelativeLayout containerLayout;

  @NonNull
  public final RoundSimpleImageView headImage;

  @NonNull
  public final TextView niceNameText;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RelativeLayout userInfoLayout;

  private AtyFindMapBinding(@NonNull RelativeLayout rootLayout, @NonNull ImageView backIcon,
      @NonNull TextView distanceText, @NonNull RoundSimpleImageView headImage,
      @NonNull TextView niceNameText, @NonNull ImageView rightIcon,
      @NonNull RelativeLayout containerLayout, @NonNull TextView timeText,
      @NonNull RelativeLayout titleLayout, @NonNull TextView titleText,
      @NonNull RelativeLayout userInfoLayout) {
    this.rootLayout = rootLayout;
    this.backIcon = backIcon;
    this.distanceText = distanceText;
    this.headImage = headImage;
    this.niceNameText = niceNameText;
    this.rightIcon = rightIcon;
    this.containerLayout = containerLayout;
    this.timeText = timeText;
    this.titleLayout = titleLayout;
    this.titleText = titleText;
    this.userInfoLayout = userInfoLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static AtyFindMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtyFindMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; with attachToParent true it must be non-null, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.aty_find_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AtyFindMapBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break out of the block it still holds the ID of the view
    // that was absent.
    int id;
    // Any break jumps past the return to the error path below; reaching the return means all eight
    // lookups found their view. Because the checks run in order, if both head_img and title_tv are
    // missing, the exception names head_img.
    missingId: {
      id = R.id.back_iv;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.distance_tv;
      TextView distanceText = ViewBindings.findChildViewById(rootView, id);
      if (distanceText == null) {
        break missingId;
      }

      id = R.id.head_img;
      RoundSimpleImageView headImage = ViewBindings.findChildViewById(rootView, id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.nice_name_tv;
      TextView niceNameText = ViewBindings.findChildViewById(rootView, id);
      if (niceNameText == null) {
        break missingId;
      }

      id = R.id.right_iv;
      ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      // No lookup happens here: the root itself is used as the container, so id is left unchanged
      // and nothing can break out; a root that is not a RelativeLayout throws ClassCastException.
      RelativeLayout containerLayout = (RelativeLayout) rootView;

      id = R.id.time_tv;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.title_layout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.user_info_layout;
      RelativeLayout userInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (userInfoLayout == null) {
        break missingId;
      }

      // rootView is cast again for rootLayout, so rootLayout and containerLayout hold the same
      // object.
      return new AtyFindMapBinding((RelativeLayout) rootView, backIcon, distanceText, headImage,
          niceNameText, rightIcon, containerLayout, timeText, titleLayout, titleText,
          userInfoLayout);
    }
    // getResourceName turns the integer ID into its package:type/name form, giving a readable
    // message; it throws Resources.NotFoundException if the resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
