/*
 * Binds the item_care_follow layout, a RelativeLayout root with a nested LinearLayout, four text
 * views and a RoundSimpleImageView, into public final fields for callers such as list adapters.
 * Either inflate overload builds the tree and passes it to bind. bind looks up all_layout,
 * care_tv, count_tv, head_img, nice_name_tv and sign_tv in that order. It throws a
 * NullPointerException naming the first ID that is not found, then casts the root only after all
 * six are present.
 */
package com.weldabex.dlc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.views.RoundSimpleImageView;

public final class ItemCareFollowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout allLayout;

  @NonNull
  public final TextView careTv;

  @NonNull
  public final TextView countTv;

  /**
   * This field has the app's own RoundSimpleImageView type, so the view carrying head_img in the
   * layout must be of that class.
   */
  @NonNull
  public final RoundSimpleImageView headImg;

  @NonNull
  public final TextView niceNameTv;

  @NonNull
  public final TextView signTv;

  private ItemCareFollowBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout allLayout,
      @NonNull TextView careTv, @NonNull TextView countTv, @NonNull RoundSimpleImageView headImg,
      @NonNull TextView niceNameTv, @NonNull TextView signTv) {
    this.rootView = rootView;
    this.allLayout = allLayout;
    this.careTv = careTv;
    this.countTv = countTv;
    this.headImg = headImg;
    this.niceNameTv = niceNameTv;
    this.signTv = signTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCareFollowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: no layout parameters come from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCareFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself. The parent argument only supplies layout
    // parameters, so the call returns this layout's root for bind.
    View root = inflater.inflate(AppResources.Layout.item_care_follow, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true is not allowed here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCareFollowBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      id = AppResources.Id.all_layout;
      // The first lookup failure ends the block. If all_layout is missing, none of the later IDs
      // are searched.
      LinearLayout allLayout = ViewBindings.findChildViewById(rootView, id);
      if (allLayout == null) {
        break missingId;
      }

      id = AppResources.Id.care_tv;
      TextView careTv = ViewBindings.findChildViewById(rootView, id);
      if (careTv == null) {
        break missingId;
      }

      id = AppResources.Id.count_tv;
      TextView countTv = ViewBindings.findChildViewById(rootView, id);
      if (countTv == null) {
        break missingId;
      }

      id = AppResources.Id.head_img;
      // findChildViewById is generic, so the cast to RoundSimpleImageView happens on assignment. A
      // plain ImageView with head_img would throw ClassCastException, not the missing-ID message.
      RoundSimpleImageView headImg = ViewBindings.findChildViewById(rootView, id);
      if (headImg == null) {
        break missingId;
      }

      id = AppResources.Id.nice_name_tv;
      TextView niceNameTv = ViewBindings.findChildViewById(rootView, id);
      if (niceNameTv == null) {
        break missingId;
      }

      id = AppResources.Id.sign_tv;
      TextView signTv = ViewBindings.findChildViewById(rootView, id);
      if (signTv == null) {
        break missingId;
      }

      // This cast requires a RelativeLayout root and is reached only when all six children were
      // found.
      return new ItemCareFollowBinding((RelativeLayout) rootView, allLayout, careTv, countTv,
          headImg, niceNameTv, signTv);
    }
    // For example, with count_tv missing, id still equals count_tv when the block is left, and
    // getResourceName produces its full package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
