/*
 * Binds the activity_friends layout: a root ConstraintLayout, also exposed as container, plus five
 * children found by id. Those children are a back image, a RecyclerView inside a
 * SwipeRefreshLayout, and two text views. Both inflate overloads build the tree and pass its root
 * to bind. bind hands everything to the private constructor only after all five lookups succeed;
 * otherwise it throws a NullPointerException naming the first missing id.
 */
package com.weldabex.dlc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldabex.dlc.AppResources;

public final class ActivityFriendsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final TextView tvOver;

  @NonNull
  public final TextView tvTitle;

  private ActivityFriendsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView imgBack,
      @NonNull RecyclerView recyclerList, @NonNull SwipeRefreshLayout swipeLayout,
      @NonNull TextView tvOver, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.container = container;
    this.imgBack = imgBack;
    this.recyclerList = recyclerList;
    this.swipeLayout = swipeLayout;
    this.tvOver = tvOver;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached tree with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching stays with the addView call below, while a non-null parent still shapes the root's
    // layout params.
    View root = inflater.inflate(AppResources.Layout.activity_friends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFriendsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // A root of any class other than ConstraintLayout throws ClassCastException here, before any
      // child is checked.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = AppResources.Id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      // The field is named recyclerList, but the layout must carry the id recyclerview_list.
      id = AppResources.Id.recyclerview_list;
      RecyclerView recyclerList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerList == null) {
        break missingId;
      }

      id = AppResources.Id.swipeLayout;
      SwipeRefreshLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = AppResources.Id.tvOver;
      TextView tvOver = ViewBindings.findChildViewById(rootView, id);
      if (tvOver == null) {
        break missingId;
      }

      id = AppResources.Id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityFriendsBinding((ConstraintLayout) rootView, container, imgBack,
          recyclerList, swipeLayout, tvOver, tvTitle);
    }
    // The exception names the first id that failed in the order above. For example, with both
    // swipeLayout and tvTitle missing, only swipeLayout is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
