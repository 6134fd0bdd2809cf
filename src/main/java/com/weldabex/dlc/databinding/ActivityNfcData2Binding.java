/*
 * Binds the views of the activity_nfc_data2 layout to typed fields. The inflate overloads inflate
 * the layout and delegate to bind. bind resolves each required child by id and stops with a
 * NullPointerException naming the first id it cannot find. The root view itself is exposed both
 * through getRoot and as contentLayout.
 */
package com.weldabex.dlc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldabex.dlc.AppResources;

public final class ActivityNfcData2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout backFl;

  /**
   * Same object as rootView; bind takes both from the root, cast to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ListView nfcListV;

  @NonNull
  public final RelativeLayout titleRl;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tvNfcAdd;

  private ActivityNfcData2Binding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout backFl,
      @NonNull ConstraintLayout contentLayout, @NonNull ImageView imgBack,
      @NonNull ListView nfcListV, @NonNull RelativeLayout titleRl, @NonNull TextView titleTv,
      @NonNull TextView tvNfcAdd) {
    this.rootView = rootView;
    this.backFl = backFl;
    this.contentLayout = contentLayout;
    this.imgBack = imgBack;
    this.nfcListV = nfcListV;
    this.titleRl = titleRl;
    this.titleTv = titleTv;
    this.tvNfcAdd = tvNfcAdd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNfcData2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNfcData2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters. Attachment happens next and only on request,
    // so the returned binding always wraps the layout's own root.
    View root = inflater.inflate(AppResources.Layout.activity_nfc_data2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNfcData2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // This lookup runs before the root is cast. A layout missing back_fl reports that id even if
      // its root is not a ConstraintLayout.
      id = AppResources.Id.back_fl;
      FrameLayout backFl = ViewBindings.findChildViewById(rootView, id);
      if (backFl == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout; the root itself
      // becomes contentLayout.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = AppResources.Id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = AppResources.Id.nfcListV;
      ListView nfcListV = ViewBindings.findChildViewById(rootView, id);
      if (nfcListV == null) {
        break missingId;
      }

      id = AppResources.Id.title_rl;
      RelativeLayout titleRl = ViewBindings.findChildViewById(rootView, id);
      if (titleRl == null) {
        break missingId;
      }

      id = AppResources.Id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = AppResources.Id.tvNfcAdd;
      TextView tvNfcAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvNfcAdd == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed, so no constructor argument is null.
      return new ActivityNfcData2Binding((ConstraintLayout) rootView, backFl, contentLayout, imgBack,
          nfcListV, titleRl, titleTv, tvNfcAdd);
    }
    // Reached only through a break; id holds the failed lookup and is reported by its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
