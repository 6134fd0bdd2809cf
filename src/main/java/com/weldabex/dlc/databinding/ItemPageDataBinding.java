/*
 * Binds the item_page_data layout to two fields, a ComItemView and a plain View, found by ID under
 * a BoxInsetLayout root. The inflate overloads feed bind. bind either returns a binding with both
 * views set or throws naming the first ID it could not find.
 */
package com.weldabex.dlc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.wear.widget.BoxInsetLayout;

import com.weldabex.dlc.R;
import com.weldabex.dlc.view.ComItemView;

public final class ItemPageDataBinding implements ViewBinding {
  @NonNull
  private final BoxInsetLayout rootView;

  @NonNull
  public final ComItemView cvItemTemperature;

  @NonNull
  public final View itemLine;

  private ItemPageDataBinding(@NonNull BoxInsetLayout rootView,
      @NonNull ComItemView cvItemTemperature, @NonNull View itemLine) {
    this.rootView = rootView;
    this.cvItemTemperature = cvItemTemperature;
    this.itemLine = itemLine;
  }

  @Override
  @NonNull
  public BoxInsetLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPageDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPageDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so the returned view is the layout root even when a parent
    // is given.
    View root = inflater.inflate(R.layout.item_page_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPageDataBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If cv_item_temperature is absent the second lookup never runs, so the error names this ID
      // even if item_line is also missing.
      id = R.id.cv_item_temperature;
      ComItemView cvItemTemperature = rootView.findViewById(id);
      if (cvItemTemperature == null) {
        break missingId;
      }

      id = R.id.item_line;
      // Typed as View, so any view class carrying this ID is accepted.
      View itemLine = rootView.findViewById(id);
      if (itemLine == null) {
        break missingId;
      }

      return new ItemPageDataBinding((BoxInsetLayout) rootView, cvItemTemperature, itemLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
