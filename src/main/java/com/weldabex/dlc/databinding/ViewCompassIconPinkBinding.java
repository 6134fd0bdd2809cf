/*
 * Holds the inflated view_compass_icon_pink tree, which exposes only its root LinearLayout. The
 * inflate overloads build the views and pass the root straight to bind, which checks it and wraps
 * it with no id lookups.
 */
package com.weldabex.dlc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.weldabex.dlc.R;

public final class ViewCompassIconPinkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ViewCompassIconPinkBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCompassIconPinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCompassIconPinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used here only for layout params. It receives the view through addView when
    // attachToParent is true, and must be non-null in that case.
    View root = inflater.inflate(R.layout.view_compass_icon_pink, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCompassIconPinkBinding bind(@NonNull View rootView) {
    // There are no child views whose lookup could fail, so this null check is the only validation
    // on the passed root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails this cast with ClassCastException.
    return new ViewCompassIconPinkBinding((LinearLayout) rootView);
  }
}
