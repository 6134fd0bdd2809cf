/*
 * Binds the item_find_rank layout, a LinearLayout root with five TextView or ImageView children
 * and a RoundSimpleImageView. inflate builds the tree and hands the root to bind, which searches
 * for six ids in a fixed order and reuses the root as rankingView. A complete set yields an
 * immutable binding with seven public view fields. The first id not found aborts the search and
 * becomes a NullPointerException naming it.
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

import com.weldabex.dlc.R;
import com.weldabex.dlc.views.RoundSimpleImageView;

public final class ItemFindRankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView carTypeTv;

  @NonNull
  public final TextView distanceTv;

  @NonNull
  public final RoundSimpleImageView headImg;

  @NonNull
  public final ImageView rankNoIv;

  @NonNull
  public final TextView rankNoTv;

  @NonNull
  public final LinearLayout rankingView;

  @NonNull
  public final TextView userNameTv;

  private ItemFindRankBinding(@NonNull LinearLayout rootView, @NonNull TextView carTypeTv,
      @NonNull TextView distanceTv, @NonNull RoundSimpleImageView headImg,
      @NonNull ImageView rankNoIv, @NonNull TextView rankNoTv, @NonNull LinearLayout rankingView,
      @NonNull TextView userNameTv) {
    this.rootView = rootView;
    this.carTypeTv = carTypeTv;
    this.distanceTv = distanceTv;
    this.headImg = headImg;
    this.rankNoIv = rankNoIv;
    this.rankNoTv = rankNoTv;
    this.rankingView = rankingView;
    this.userNameTv = userNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFindRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFindRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still applies parent's layout parameters, and the root
    // is returned directly for bind.
    View root = inflater.inflate(R.layout.item_find_rank, parent, false);
    // When attachment is requested, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFindRankBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break out of this block leaves the failing id for the error
    // path.
    missingId: {
      id = R.id.car_type_tv;
      TextView carTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (carTypeTv == null) {
        break missingId;
      }

      id = R.id.distance_tv;
      TextView distanceTv = ViewBindings.findChildViewById(rootView, id);
      if (distanceTv == null) {
        break missingId;
      }

      id = R.id.head_img;
      RoundSimpleImageView headImg = ViewBindings.findChildViewById(rootView, id);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.rank_no_iv;
      ImageView rankNoIv = ViewBindings.findChildViewById(rootView, id);
      if (rankNoIv == null) {
        break missingId;
      }

      id = R.id.rank_no_tv;
      TextView rankNoTv = ViewBindings.findChildViewById(rootView, id);
      if (rankNoTv == null) {
        break missingId;
      }

      // rankingView is the root cast rather than looked up, so it cannot cause a missing-view
      // error; a non-LinearLayout root fails here with ClassCastException.
      LinearLayout rankingView = (LinearLayout) rootView;

      // Example: car_type_tv through rank_no_tv are all found but user_name_tv is absent, so id is
      // R.id.user_name_tv and the message names it.
      id = R.id.user_name_tv;
      TextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      // The root is cast again for the private field, so rootView and rankingView hold the same
      // view.
      return new ItemFindRankBinding((LinearLayout) rootView, carTypeTv, distanceTv, headImg,
          rankNoIv, rankNoTv, rankingView, userNameTv);
    }
    // getResourceName turns the failing id into a readable name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
