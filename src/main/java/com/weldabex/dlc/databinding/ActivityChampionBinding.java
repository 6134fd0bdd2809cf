/*
 * Binds the activity_champion layout, a LinearLayout root with a progress bar and a web view, to
 * final typed fields. inflate inflates the layout without attaching it, optionally adds the root
 * to parent and calls bind. bind finds progress and wv_vehicles by id and throws, naming the first
 * one absent.
 */
package com.weldabex.dlc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldabex.dlc.AppResources;

public final class ActivityChampionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar progress;

  /**
   * This is not a child lookup: bind fills it with the root LinearLayout itself, so it is the same
   * object that getRoot returns.
   */
  @NonNull
  public final LinearLayout textView;

  @NonNull
  public final WebView wvVehicles;

  private ActivityChampionBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar progress,
      @NonNull LinearLayout textView, @NonNull WebView wvVehicles) {
    this.rootView = rootView;
    this.progress = progress;
    this.textView = textView;
    this.wvVehicles = wvVehicles;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChampionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChampionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflated root, not parent, reaches bind; parent must be non-null
    // if attachToParent is true.
    View root = inflater.inflate(AppResources.Layout.activity_champion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChampionBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      id = AppResources.Id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // This cast runs after the progress lookup, so a root of another type throws
      // ClassCastException only once progress has been found.
      LinearLayout textView = (LinearLayout) rootView;

      id = AppResources.Id.wv_vehicles;
      WebView wvVehicles = ViewBindings.findChildViewById(rootView, id);
      if (wvVehicles == null) {
        break missingId;
      }

      return new ActivityChampionBinding((LinearLayout) rootView, progress, textView, wvVehicles);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
