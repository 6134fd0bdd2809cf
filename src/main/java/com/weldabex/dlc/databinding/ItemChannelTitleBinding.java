/*
 * Binds the item_channel_title layout, a LinearLayout root with a FrameLayout, three text views
 * and two plain Views, into public final fields. Both inflate overloads create the tree and pass
 * it to bind. bind searches f1, tvTitle, tvTitle1, tvTitle2, v1 and v2 in that order. It throws a
 * NullPointerException naming the first ID not found, and casts the root only after all six
 * children are present.
 */
package com.weldabex.dlc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldabex.dlc.AppResources;

public final class ItemChannelTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView titleOneTv;

  @NonNull
  public final TextView titleTwoTv;

  /**
   * dividerOne and dividerTwo are typed as plain View, so any view class carrying their IDs passes
   * the lookup.
   */
  @NonNull
  public final View dividerOne;

  @NonNull
  public final View dividerTwo;

  private ItemChannelTitleBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull TextView titleTv, @NonNull TextView titleOneTv,
      @NonNull TextView titleTwoTv, @NonNull View dividerOne, @NonNull View dividerTwo) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.titleTv = titleTv;
    this.titleOneTv = titleOneTv;
    this.titleTwoTv = titleTwoTv;
    this.dividerOne = dividerOne;
    this.dividerTwo = dividerTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChannelTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates with no parent, so the root is detached and gets no container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChannelTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters. attachToRoot is false so that bind receives this
    // layout's root and not parent.
    View root = inflater.inflate(AppResources.Layout.item_channel_title, parent, false);
    if (attachToParent) {
      // A non-null parent is required when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChannelTitleBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      id = AppResources.Id.f1;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = AppResources.Id.tvTitle;
      // Each typed lookup casts on assignment, so a view with the right ID but the wrong class
      // throws ClassCastException rather than the missing-ID exception.
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = AppResources.Id.tvTitle1;
      TextView titleOneTv = ViewBindings.findChildViewById(rootView, id);
      if (titleOneTv == null) {
        break missingId;
      }

      // The order of checks decides which ID is reported. If tvTitle1 and tvTitle2 are both
      // missing, only tvTitle1 is named.
      id = AppResources.Id.tvTitle2;
      TextView titleTwoTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTwoTv == null) {
        break missingId;
      }

      id = AppResources.Id.v1;
      View dividerOne = ViewBindings.findChildViewById(rootView, id);
      if (dividerOne == null) {
        break missingId;
      }

      id = AppResources.Id.v2;
      View dividerTwo = ViewBindings.findChildViewById(rootView, id);
      if (dividerTwo == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and is reached only when all six lookups succeed.
      return new ItemChannelTitleBinding((LinearLayout) rootView, frameLayout, titleTv, titleOneTv,
          titleTwoTv, dividerOne, dividerTwo);
    }
    // id holds the ID of the failing lookup. For example, if only v2 is missing, every earlier
    // check passes and the message names v2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
