/*
 * Binds a layout rooted at a LinearLayout that holds two RecyclerViews, a text view and an
 * empty-state layout. inflate inflates detached, optionally adds the root to the parent, then
 * calls bind. bind resolves each required child by id and throws NullPointerException naming the
 * first one not found. containerLayout is the root itself.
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

public final class FrgmFriendsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView noCareFollowText;

  @NonNull
  public final LinearLayout noDataLayout;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final RecyclerView friendList;

  @NonNull
  public final RecyclerView newApplicationList;

  private FrgmFriendsBinding(@NonNull LinearLayout rootView, @NonNull TextView noCareFollowText,
      @NonNull LinearLayout noDataLayout, @NonNull LinearLayout containerLayout,
      @NonNull RecyclerView friendList, @NonNull RecyclerView newApplicationList) {
    this.rootView = rootView;
    this.noCareFollowText = noCareFollowText;
    this.noDataLayout = noDataLayout;
    this.containerLayout = containerLayout;
    this.friendList = friendList;
    this.newApplicationList = newApplicationList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgmFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgmFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.Layout.frgm_friends, parent, false);
    // When attachToParent is true, a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgmFriendsBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id is missing.
    int id;
    // Lookups run in a fixed order and stop at the first miss, so if both lists are absent only
    // rv_friend_list is reported.
    missingId: {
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
      // No lookup happens here, so id still holds no_data_layout; a root that is not a
      // LinearLayout fails this cast with ClassCastException.
      LinearLayout containerLayout = (LinearLayout) rootView;
      id = AppResources.Id.rv_friend_list;
      RecyclerView friendList = ViewBindings.findChildViewById(rootView, id);
      if (friendList == null) {
        break missingId;
      }
      id = AppResources.Id.rv_new_application;
      RecyclerView newApplicationList = ViewBindings.findChildViewById(rootView, id);
      if (newApplicationList == null) {
        break missingId;
      }
      return new FrgmFriendsBinding((LinearLayout) rootView, noCareFollowText, noDataLayout,
          containerLayout, friendList, newApplicationList);
    }
    // getResourceName turns the integer id into its package:type/entry name for the message; an id
    // with no resource makes it throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
