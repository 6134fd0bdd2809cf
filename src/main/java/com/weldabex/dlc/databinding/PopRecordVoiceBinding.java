/*
 * Binds the recording pop-up layout, whose FrameLayout root holds two image views and two text
 * views. The inflate methods inflate the layout and pass the root to bind. bind finds the four
 * children by id in a fixed order and returns a holder of final references, or throws a
 * NullPointerException naming the first id not found.
 */
package com.weldabex.dlc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldabex.dlc.AppResources;

public final class PopRecordVoiceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final ImageView volumeIcon;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView timeText;

  private PopRecordVoiceBinding(@NonNull FrameLayout rootView, @NonNull ImageView statusIcon,
      @NonNull ImageView volumeIcon, @NonNull TextView statusText, @NonNull TextView timeText) {
    this.rootView = rootView;
    this.statusIcon = statusIcon;
    this.volumeIcon = volumeIcon;
    this.statusText = statusText;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopRecordVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopRecordVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.Layout.pop_record_voice, parent, false);
    // The root is inflated unattached and added here instead, so parent must be non-null when the
    // flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopRecordVoiceBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Each failed lookup breaks out of this block with id still set to that child's id; for
    // instance if only tv_rc_time is absent, the first three lookups pass and the message names
    // tv_rc_time.
    missingId: {
      id = AppResources.Id.iv_rc_status;
      ImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
      if (statusIcon == null) {
        break missingId;
      }

      id = AppResources.Id.iv_rc_volume;
      ImageView volumeIcon = ViewBindings.findChildViewById(rootView, id);
      if (volumeIcon == null) {
        break missingId;
      }

      id = AppResources.Id.tv_rc_status;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = AppResources.Id.tv_rc_time;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new PopRecordVoiceBinding((FrameLayout) rootView, statusIcon, volumeIcon, statusText,
          timeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
