/*
 * Binds the item_strategy_content layout: a content TextView and a value TextView under a
 * LinearLayout root, which is also exposed as the field layout. inflate creates the tree and hands
 * it to bind, which checks the two labels in turn. bind returns only when both labels are found.
 * Otherwise it throws a NullPointerException naming the first absent id.
 */
package com.weldabex.dlc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldabex.dlc.AppResources;

public final class ItemStrategyContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView tvItemStrategyContent;

  @NonNull
  public final TextView tvItemStrategyValue;

  private ItemStrategyContentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layout, @NonNull TextView tvItemStrategyContent,
      @NonNull TextView tvItemStrategyValue) {
    this.rootView = rootView;
    this.layout = layout;
    this.tvItemStrategyContent = tvItemStrategyContent;
    this.tvItemStrategyValue = tvItemStrategyValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStrategyContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStrategyContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the parent only shapes layout params; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(AppResources.Layout.item_strategy_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStrategyContentBinding bind(@NonNull View rootView) {
    // A missing required child view breaks out to the error below.
    int id;
    missingId: {
      // The root is cast before any id is set, so a root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout layout = (LinearLayout) rootView;

      id = AppResources.Id.tv_item_strategy_content;
      TextView tvItemStrategyContent = ViewBindings.findChildViewById(rootView, id);
      if (tvItemStrategyContent == null) {
        break missingId;
      }

      // findChildViewById searches only below this root, so the same id in other layouts does not
      // affect this lookup.
      id = AppResources.Id.tv_item_strategy_value;
      TextView tvItemStrategyValue = ViewBindings.findChildViewById(rootView, id);
      if (tvItemStrategyValue == null) {
        break missingId;
      }

      return new ItemStrategyContentBinding((LinearLayout) rootView, layout, tvItemStrategyContent,
          tvItemStrategyValue);
    }
    // id holds whichever of the two ids was set last, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
