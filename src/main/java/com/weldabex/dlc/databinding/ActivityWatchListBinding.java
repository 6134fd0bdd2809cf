/*
 * Binds the activity_watch_list layout: a ConstraintLayout root, a SwipeRefreshLayout, a
 * NonScrollListView and an included common title, which gets its own ViewCommonTitleBinding.
 * inflate creates the layout detached, attaches it only when asked and calls bind. bind throws a
 * NullPointerException naming the first of its ids that is missing.
 */
package com.weldabex.dlc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.views.NonScrollListView;

public final class ActivityWatchListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root view; getRoot() returns it too.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final NonScrollListView userList;

  /**
   * Built by ViewCommonTitleBinding.bind from the included title's root view.
   */
  @NonNull
  public final ViewCommonTitleBinding titleBinding;

  private ActivityWatchListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull NonScrollListView userList, @NonNull ViewCommonTitleBinding titleBinding) {
    this.rootView = rootView;
    this.container = container;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.userList = userList;
    this.titleBinding = titleBinding;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWatchListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWatchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.Layout.activity_watch_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWatchListBinding bind(@NonNull View rootView) {
    // A view that is not found leaves the block and reports its id.
    int id;
    missingId: {
      // The root is cast first, so a root that is not a ConstraintLayout throws ClassCastException
      // before any id is checked.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = AppResources.Id.swipeLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = AppResources.Id.user_list;
      NonScrollListView userList = ViewBindings.findChildViewById(rootView, id);
      if (userList == null) {
        break missingId;
      }

      // Only the included title's root is required here. Its inner views are resolved by
      // ViewCommonTitleBinding.bind in the next step.
      id = AppResources.Id.view_title;
      View titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }
      ViewCommonTitleBinding titleBinding = ViewCommonTitleBinding.bind(titleView);

      return new ActivityWatchListBinding((ConstraintLayout) rootView, container, swipeRefreshLayout,
          userList, titleBinding);
    }
    // A missing user_list gives a message ending in id/user_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
