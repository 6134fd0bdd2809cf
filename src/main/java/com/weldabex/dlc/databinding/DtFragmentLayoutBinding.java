/*
 * Wraps the inflated dt_fragment_layout view tree, a ConstraintLayout root holding a TextView and
 * a RecyclerView, in an object whose final fields give direct access to those two children. Both
 * inflate overloads build the tree with LayoutInflater, attach it when asked, then hand the root
 * to bind. bind looks each child up by id once and throws if either is absent, so a returned
 * binding always has both fields set.
 */
package com.weldabex.dlc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldabex.dlc.AppResources;

public final class DtFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView noDataTv;

  @NonNull
  public final RecyclerView recyclerviewList;

  private DtFragmentLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView noDataTv,
      @NonNull RecyclerView recyclerviewList) {
    this.rootView = rootView;
    this.noDataTv = noDataTv;
    this.recyclerviewList = recyclerviewList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DtFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DtFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater use parent's layout params
    // without adding the view. The addView below does the attaching, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(AppResources.Layout.dt_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DtFragmentLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last id tried; if no_data_tv is found but recyclerview_list is not, the
    // exception names recyclerview_list.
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

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new DtFragmentLayoutBinding((ConstraintLayout) rootView, noDataTv, recyclerviewList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
