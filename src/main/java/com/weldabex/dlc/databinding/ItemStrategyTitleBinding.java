/*
 * Binds the item_strategy_title layout: a title TextView and a value TextView under a
 * RelativeLayout root, which is also exposed as layout. bind casts the root first, then looks up
 * tv_item_strategy_title and tv_item_strategy_value in that order. It throws with the resource
 * name of the first one that is missing.
 */
package com.weldabex.dlc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldabex.dlc.AppResources;

public final class ItemStrategyTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView and as the result of getRoot.
   */
  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final TextView tvItemStrategyTitle;

  @NonNull
  public final TextView tvItemStrategyValue;

  private ItemStrategyTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layout, @NonNull TextView tvItemStrategyTitle,
      @NonNull TextView tvItemStrategyValue) {
    this.rootView = rootView;
    this.layout = layout;
    this.tvItemStrategyTitle = tvItemStrategyTitle;
    this.tvItemStrategyValue = tvItemStrategyValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStrategyTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStrategyTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; when attachToParent is true it must be non-null
    // for the addView below.
    View root = inflater.inflate(AppResources.Layout.item_strategy_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStrategyTitleBinding bind(@NonNull View rootView) {
    // A missing required child view breaks out to the error below.
    int id;
    missingId: {
      // A root that is not a RelativeLayout fails here with ClassCastException, before any id
      // lookup.
      RelativeLayout layout = (RelativeLayout) rootView;

      id = AppResources.Id.tv_item_strategy_title;
      TextView tvItemStrategyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemStrategyTitle == null) {
        break missingId;
      }

      // This lookup runs only after the title was found, so if both are missing the message names
      // tv_item_strategy_title.
      id = AppResources.Id.tv_item_strategy_value;
      TextView tvItemStrategyValue = ViewBindings.findChildViewById(rootView, id);
      if (tvItemStrategyValue == null) {
        break missingId;
      }

      return new ItemStrategyTitleBinding((RelativeLayout) rootView, layout, tvItemStrategyTitle,
          tvItemStrategyValue);
    }
    // The numeric id is turned into its resource name so the message says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
