/*
 * Binds the activity_record layout, a FrameLayout root with five required children: a SurfaceView,
 * three ImageViews and a Chronometer. inflate creates the tree and passes it to bind. bind looks
 * up each child by id and either builds the binding or throws NullPointerException naming the
 * first missing id.
 */
package com.weldabex.dlc.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldabex.dlc.AppResources;

public final class ActivityRecordBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SurfaceView cameraShowView;

  @NonNull
  public final ImageView recordButton;

  @NonNull
  public final ImageView swicthCamera;

  @NonNull
  public final ImageView videoFlashLight;

  @NonNull
  public final Chronometer videoTime;

  /**
   * Called only from bind, after every view has been found.
   */
  private ActivityRecordBinding(@NonNull FrameLayout rootView, @NonNull SurfaceView cameraShowView,
      @NonNull ImageView recordButton, @NonNull ImageView swicthCamera,
      @NonNull ImageView videoFlashLight, @NonNull Chronometer videoTime) {
    this.rootView = rootView;
    this.cameraShowView = cameraShowView;
    this.recordButton = recordButton;
    this.swicthCamera = swicthCamera;
    this.videoFlashLight = videoFlashLight;
    this.videoTime = videoTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the root to parent only when asked; attachToParent true with a
    // null parent throws NullPointerException.
    View root = inflater.inflate(AppResources.Layout.activity_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecordBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned before its lookup, so a break leaves id on the absent view. For example,
    // if only video_time is missing, four lookups pass and the message names video_time.
    missingId: {
      id = AppResources.Id.camera_show_view;
      SurfaceView cameraShowView = ViewBindings.findChildViewById(rootView, id);
      if (cameraShowView == null) {
        break missingId;
      }

      id = AppResources.Id.record_button;
      ImageView recordButton = ViewBindings.findChildViewById(rootView, id);
      if (recordButton == null) {
        break missingId;
      }

      id = AppResources.Id.swicth_camera;
      ImageView swicthCamera = ViewBindings.findChildViewById(rootView, id);
      if (swicthCamera == null) {
        break missingId;
      }

      id = AppResources.Id.video_flash_light;
      ImageView videoFlashLight = ViewBindings.findChildViewById(rootView, id);
      if (videoFlashLight == null) {
        break missingId;
      }

      id = AppResources.Id.video_time;
      // A view under video_time that is not a Chronometer makes this assignment throw
      // ClassCastException.
      Chronometer videoTime = ViewBindings.findChildViewById(rootView, id);
      if (videoTime == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws.
      return new ActivityRecordBinding((FrameLayout) rootView, cameraShowView, recordButton,
          swicthCamera, videoFlashLight, videoTime);
    }
    // Resolves the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
