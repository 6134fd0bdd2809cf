/*
 * Gives typed access to the movie recorder view layout: a LinearLayout root holding a progress bar
 * and a surface view. inflate inflates the layout and delegates to bind. bind finds the progress
 * bar and then the surface view by id, stopping at the first one missing and throwing a
 * NullPointerException with its resource name.
 */
package com.weldabex.dlc.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldabex.dlc.AppResources;

public final class MovieRecorderViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SurfaceView surfaceView;

  private MovieRecorderViewBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull SurfaceView surfaceView) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.surfaceView = surfaceView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MovieRecorderViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root receives no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MovieRecorderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout's root. Attaching is
    // done only by the explicit addView call, which needs a non-null parent.
    View root = inflater.inflate(AppResources.Layout.movie_recorder_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MovieRecorderViewBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that the first missing view can be reported by name.
    int id;
    // A break leaves id set to the lookup that failed. If progressBar is found but surfaceview is
    // absent, the message names surfaceview.
    missingId: {
      id = AppResources.Id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = AppResources.Id.surfaceview;
      SurfaceView surfaceView = ViewBindings.findChildViewById(rootView, id);
      if (surfaceView == null) {
        break missingId;
      }

      // The cast happens only after both children are found, and it throws ClassCastException if
      // the root is not a LinearLayout.
      return new MovieRecorderViewBinding((LinearLayout) rootView, progressBar, surfaceView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
