/*
 * Holds the inflated view_compass_icon tree, which exposes only its root LinearLayout. bind
 * performs no child lookups, so it needs only a non-null root of the right type.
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

public final class ViewCompassIconBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ViewCompassIconBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCompassIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCompassIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the root to parent by hand when asked. That path needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.view_compass_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCompassIconBinding bind(@NonNull View rootView) {
    // With no child lookups, this explicit check is the only thing that stops a null root, and it
    // throws with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a LinearLayout.
    return new ViewCompassIconBinding((LinearLayout) rootView);
  }
}
