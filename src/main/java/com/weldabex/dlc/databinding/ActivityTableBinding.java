/*
 * Binds the activity_table layout, whose root is a SwipeRefreshLayout holding a ConstraintLayout
 * with back and share images, a RecyclerView, two text views and a plain divider view. inflate
 * creates the layout detached, adds it to a parent only on request and passes it to bind. bind
 * resolves each view by id in a fixed order and throws a NullPointerException naming the first one
 * missing. The refreshLayout field and getRoot() return the same object.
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

/**
 * Fields are assigned once by the private constructor, which only bind calls.
 */
public final class ActivityTableBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  /**
   * Despite its name, this is a child found by clRootView, not the binding's root.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView shareImage;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Same object as rootView, since bind takes it from the root by a cast.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView numberText;

  @NonNull
  public final TextView tableText;

  @NonNull
  public final View lineView;

  private ActivityTableBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ConstraintLayout rootLayout, @NonNull ImageView backImage,
      @NonNull ImageView shareImage, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull TextView numberText,
      @NonNull TextView tableText, @NonNull View lineView) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.backImage = backImage;
    this.shareImage = shareImage;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.numberText = numberText;
    this.tableText = tableText;
    this.lineView = lineView;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens below so that bind gets the layout
    // root itself.
    View root = inflater.inflate(AppResources.Layout.activity_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTableBinding bind(@NonNull View rootView) {
    // A view that is not found leaves the block and reports its id.
    int id;
    // The lookups run clRootView, imgBack, imgShare, recyclerview_list, tvNum, tvTable, vLine; the
    // first null id is the one reported.
    missingId: {
      id = AppResources.Id.clRootView;
      ConstraintLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = AppResources.Id.imgBack;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = AppResources.Id.imgShare;
      ImageView shareImage = ViewBindings.findChildViewById(rootView, id);
      if (shareImage == null) {
        break missingId;
      }

      id = AppResources.Id.recyclerview_list;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast happens partway through the sequence. A root of another type throws
      // ClassCastException after the first four views were found and before tvNum is checked.
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;

      id = AppResources.Id.tvNum;
      TextView numberText = ViewBindings.findChildViewById(rootView, id);
      if (numberText == null) {
        break missingId;
      }

      id = AppResources.Id.tvTable;
      TextView tableText = ViewBindings.findChildViewById(rootView, id);
      if (tableText == null) {
        break missingId;
      }

      id = AppResources.Id.vLine;
      // Typed as a plain View, so a view of any class with the vLine id satisfies the lookup.
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      return new ActivityTableBinding((SwipeRefreshLayout) rootView, rootLayout, backImage,
          shareImage, recyclerView, refreshLayout, numberText, tableText, lineView);
    }
    // A missing tvTable gives a message ending in id/tvTable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
