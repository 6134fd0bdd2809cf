/*
 * Holds typed references to the six child views of the live_banner_viewpager_item layout under a
 * LinearLayout root: an ImageView, a CardView, two LinearLayouts and two TextViews. inflate
 * creates the layout and passes it to bind. bind resolves each child by id in field order and
 * constructs the binding only if all six exist. Otherwise it throws a NullPointerException naming
 * the first missing id. Several fields use different names from their ids; for example,
 * contentLayout is found through ll_content and timeTv through tv_time.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldabex.dlc.AppResources;

public final class LiveBannerViewpagerItemBinding implements ViewBinding {
  /**
   * Exposed through getRoot. bind casts the root to LinearLayout, so any other root type throws a
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * All six public fields are non-null on a built binding, because bind checks each one before
   * calling the constructor.
   */
  @NonNull
  public final ImageView cardIv;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout statusLayout;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final TextView timeTv;

  private LiveBannerViewpagerItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView cardIv,
      @NonNull CardView cardView, @NonNull LinearLayout contentLayout,
      @NonNull LinearLayout statusLayout, @NonNull TextView statusTv, @NonNull TextView timeTv) {
    this.rootView = rootView;
    this.cardIv = cardIv;
    this.cardView = cardView;
    this.contentLayout = contentLayout;
    this.statusLayout = statusLayout;
    this.statusTv = statusTv;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveBannerViewpagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveBannerViewpagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params. Attachment happens below, so the returned root is the
    // item view itself.
    View root = inflater.inflate(AppResources.Layout.live_banner_viewpager_item, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveBannerViewpagerItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // A null lookup breaks out of this block with id still holding that lookup's id. Later views
    // are not searched.
    missingId: {
      id = AppResources.Id.card_iv;
      ImageView cardIv = ViewBindings.findChildViewById(rootView, id);
      if (cardIv == null) {
        break missingId;
      }

      id = AppResources.Id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      // The field names differ from the ids here, so to find a view in the layout, look up the id
      // shown rather than the field name.
      id = AppResources.Id.ll_content;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = AppResources.Id.ll_status;
      LinearLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      id = AppResources.Id.tv_status;
      TextView statusTv = ViewBindings.findChildViewById(rootView, id);
      if (statusTv == null) {
        break missingId;
      }

      id = AppResources.Id.tv_time;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      return new LiveBannerViewpagerItemBinding((LinearLayout) rootView, cardIv, cardView,
          contentLayout, statusLayout, statusTv, timeTv);
    }
    // The resource name replaces the raw integer, so a missing tv_status view is reported by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
