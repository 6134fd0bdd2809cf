/*
 * Binds the frgm_club_moving layout, whose root is a SwipeRefreshLayout, to fields for a
 * RecyclerView list and a no-data TextView. inflate creates the tree and hands the root to bind,
 * which requires both children and throws naming the first one not found.
 */
package com.weldabex.dlc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldabex.dlc.AppResources;

public final class FrgmClubMovingBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final TextView noDataTv;

  @NonNull
  public final RecyclerView recyclerviewList;

  /**
   * Refers to the same SwipeRefreshLayout as rootView and getRoot.
   */
  @NonNull
  public final SwipeRefreshLayout rootSwipeRefresh;

  private FrgmClubMovingBinding(@NonNull SwipeRefreshLayout rootView, @NonNull TextView noDataTv,
      @NonNull RecyclerView recyclerviewList, @NonNull SwipeRefreshLayout rootSwipeRefresh) {
    this.rootView = rootView;
    this.noDataTv = noDataTv;
    this.recyclerviewList = recyclerviewList;
    this.rootSwipeRefresh = rootSwipeRefresh;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgmClubMovingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgmClubMovingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.Layout.frgm_club_moving, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgmClubMovingBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view ID so a missing view can be named in the exception.
    int id;
    // Order matters for the message: if neither child exists, the exception names no_data_tv
    // because it is checked first.
    missingId: {
      id = AppResources.Id.no_data_tv;
      TextView noDataTv = ViewBindings.findChildViewById(rootView, id);
      if (noDataTv == null) {
        break missingId;
      }

      id = AppResources.Id.recyclerview_list;
      RecyclerView recyclerviewList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewList == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, since the root itself is the
      // SwipeRefreshLayout; a root of another class fails here with ClassCastException.
      SwipeRefreshLayout rootSwipeRefresh = (SwipeRefreshLayout) rootView;

      return new FrgmClubMovingBinding((SwipeRefreshLayout) rootView, noDataTv, recyclerviewList,
          rootSwipeRefresh);
    }
    // Reached only through a break, with id holding the absent view's id; getResourceName turns it
    // into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
