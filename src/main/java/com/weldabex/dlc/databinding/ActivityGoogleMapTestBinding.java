/*
 * View binding for activity_google_map_test, which exposes no child views by id. The binding holds
 * only the root, typed as a plain View. inflate builds the tree and passes it to bind, which
 * rejects a null root with a NullPointerException and otherwise wraps it.
 */
package com.weldabex.dlc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.weldabex.dlc.AppResources;

public final class ActivityGoogleMapTestBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ActivityGoogleMapTestBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoogleMapTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoogleMapTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; attachToParent is honoured by addView below, and a true
    // value with a null parent throws there.
    View root = inflater.inflate(AppResources.Layout.activity_google_map_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoogleMapTestBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityGoogleMapTestBinding(rootView);
  }
}
