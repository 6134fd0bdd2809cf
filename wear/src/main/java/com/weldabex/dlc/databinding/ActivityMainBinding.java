/*
 * Wraps the inflated activity_main layout in typed fields. inflate() inflates without attaching,
 * adds the root to the parent itself when asked, then hands it to bind(). bind() looks up each
 * required child by id and builds the binding, throwing with the resource name of the first child
 * it cannot find.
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
import androidx.viewpager.widget.ViewPager;
import androidx.wear.widget.BoxInsetLayout;

import com.weldabex.dlc.R;

/**
 * View binding for the watch's activity_main: the loading dots, the page pager and the page dots.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final BoxInsetLayout rootView;

  @NonNull
  public final LinearLayout llLoad;

  @NonNull
  public final LinearLayout llView;

  @NonNull
  public final ViewPager mainVp;

  @NonNull
  public final TextView tvLoad;

  private ActivityMainBinding(@NonNull BoxInsetLayout rootView, @NonNull LinearLayout llLoad,
      @NonNull LinearLayout llView, @NonNull ViewPager mainVp, @NonNull TextView tvLoad) {
    this.rootView = rootView;
    this.llLoad = llLoad;
    this.llView = llView;
    this.mainVp = mainVp;
    this.tvLoad = tvLoad;
  }

  @Override
  @NonNull
  public BoxInsetLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the caller must add getRoot() to a window or container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToParent false, so bind() receives the layout's own root rather
    // than the parent; when attachToParent is true the parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so when a break leaves this block, id still holds the
    // id that was not found, and the message built after the block names it.
    missingId: {
      id = R.id.ll_load;
      LinearLayout llLoad = ViewBindings.findChildViewById(rootView, id);
      if (llLoad == null) {
        break missingId;
      }

      id = R.id.ll_view;
      LinearLayout llView = ViewBindings.findChildViewById(rootView, id);
      if (llView == null) {
        break missingId;
      }

      id = R.id.main_vp;
      ViewPager mainVp = ViewBindings.findChildViewById(rootView, id);
      if (mainVp == null) {
        break missingId;
      }

      id = R.id.tv_load;
      TextView tvLoad = ViewBindings.findChildViewById(rootView, id);
      if (tvLoad == null) {
        break missingId;
      }

      // Reached only when all four children were found; the cast throws a ClassCastException if
      // the layout's root is not a BoxInsetLayout.
      return new ActivityMainBinding((BoxInsetLayout) rootView, llLoad, llView, mainVp, tvLoad);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
