/*
 * Wraps a layout rooted at a LinearLayout in a view binding that holds its message list, refresh
 * layout, text view and empty-state layout. inflate always inflates detached and adds the root to
 * the parent itself when asked. It then hands the root to bind, which looks up each required child
 * by id in turn and throws if one is absent. The root is stored twice, as the private root and as
 * containerLayout.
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

public final class FrgmFriendMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView messageRecyclerView;

  @NonNull
  public final SuperSwipeRefreshLayout messageRefreshLayout;

  @NonNull
  public final TextView noCareFollowText;

  @NonNull
  public final LinearLayout noDataLayout;

  /**
   * The same object as rootView; bind assigns it from the root without a lookup.
   */
  @NonNull
  public final LinearLayout containerLayout;

  private FrgmFriendMsgBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView messageRecyclerView,
      @NonNull SuperSwipeRefreshLayout messageRefreshLayout, @NonNull TextView noCareFollowText,
      @NonNull LinearLayout noDataLayout, @NonNull LinearLayout containerLayout) {
    this.rootView = rootView;
    this.messageRecyclerView = messageRecyclerView;
    this.messageRefreshLayout = messageRefreshLayout;
    this.noCareFollowText = noCareFollowText;
    this.noDataLayout = noDataLayout;
    this.containerLayout = containerLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgmFriendMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgmFriendMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the parent shape the layout params without attaching;
    // when attachToParent is true, parent must not be null or addView throws.
    View root = inflater.inflate(AppResources.Layout.frgm_friend_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgmFriendMsgBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id is missing.
    int id;
    // Each lookup sets id before searching, so a break leaves id on the missing view; if
    // message_ssrl is absent, id stays message_ssrl and the exception names it.
    missingId: {
      id = AppResources.Id.message_rv;
      RecyclerView messageRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (messageRecyclerView == null) {
        break missingId;
      }
      id = AppResources.Id.message_ssrl;
      SuperSwipeRefreshLayout messageRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageRefreshLayout == null) {
        break missingId;
      }
      id = AppResources.Id.no_care_follow_tv;
      TextView noCareFollowText = ViewBindings.findChildViewById(rootView, id);
      if (noCareFollowText == null) {
        break missingId;
      }
      id = AppResources.Id.no_data_layout;
      LinearLayout noDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (noDataLayout == null) {
        break missingId;
      }
      // A root that is not a LinearLayout fails here with ClassCastException instead of the
      // missing-view error.
      LinearLayout containerLayout = (LinearLayout) rootView;
      return new FrgmFriendMsgBinding((LinearLayout) rootView, messageRecyclerView,
          messageRefreshLayout, noCareFollowText, noDataLayout, containerLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
