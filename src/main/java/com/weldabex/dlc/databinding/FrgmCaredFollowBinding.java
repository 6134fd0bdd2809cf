/*
 * Binds the frgm_cared_follow layout, whose root is a LinearLayout, to fields for its
 * RecyclerView, its SuperSwipeRefreshLayout, and an empty-state TextView and container. inflate
 * creates the tree and passes the root to bind. bind looks up four child ids in order, throws
 * naming the first missing one, and otherwise builds the instance.
 */
package com.weldabex.dlc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.views.SuperSwipeRefreshLayout;

public final class FrgmCaredFollowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView careFollowRv;

  @NonNull
  public final SuperSwipeRefreshLayout careFollowSsrl;

  @NonNull
  public final TextView noCareFollowTv;

  @NonNull
  public final LinearLayout noDataLayout;

  /**
   * Same object as rootView; bind assigns it from the root itself instead of looking it up.
   */
  @NonNull
  public final LinearLayout rootLayout;

  private FrgmCaredFollowBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView careFollowRv,
      @NonNull SuperSwipeRefreshLayout careFollowSsrl, @NonNull TextView noCareFollowTv,
      @NonNull LinearLayout noDataLayout, @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.careFollowRv = careFollowRv;
    this.careFollowSsrl = careFollowSsrl;
    this.noCareFollowTv = noCareFollowTv;
    this.noDataLayout = noDataLayout;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgmCaredFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgmCaredFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root, which bind requires; parent
    // only supplies layout parameters and must be non-null when attachToParent is true.
    View root = inflater.inflate(AppResources.Layout.frgm_cared_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgmCaredFollowBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view ID so a missing view can be named in the exception.
    int id;
    // Any failed lookup breaks out with id holding that view's id, so the error after the block
    // names it.
    missingId: {
      id = AppResources.Id.care_follow_rv;
      RecyclerView careFollowRv = ViewBindings.findChildViewById(rootView, id);
      if (careFollowRv == null) {
        break missingId;
      }

      id = AppResources.Id.care_follow_ssrl;
      SuperSwipeRefreshLayout careFollowSsrl = ViewBindings.findChildViewById(rootView, id);
      if (careFollowSsrl == null) {
        break missingId;
      }

      id = AppResources.Id.no_care_follow_tv;
      TextView noCareFollowTv = ViewBindings.findChildViewById(rootView, id);
      if (noCareFollowTv == null) {
        break missingId;
      }

      id = AppResources.Id.no_data_layout;
      LinearLayout noDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (noDataLayout == null) {
        break missingId;
      }

      // rootLayout is taken from the root rather than looked up, so no missing-view check applies
      // to it; a root that is not a LinearLayout fails this cast with ClassCastException.
      LinearLayout rootLayout = (LinearLayout) rootView;

      return new FrgmCaredFollowBinding((LinearLayout) rootView, careFollowRv, careFollowSsrl,
          noCareFollowTv, noDataLayout, rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
