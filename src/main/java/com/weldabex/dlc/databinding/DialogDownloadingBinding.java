/*
 * Gives typed access to the views of the dialog_downloading layout: a close image, start, end and
 * progress texts, and a SeekBar. The inflate overloads inflate the layout and pass the root to
 * bind. bind looks up five ids in order and creates the instance only if all are found. The first
 * null lookup is reported by resource name in a NullPointerException.
 */
package com.weldabex.dlc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldabex.dlc.AppResources;

public final class DialogDownloadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final TextView endText;

  /**
   * Found under ssv_progress. The SeekBar type is checked only by the implicit cast when the
   * lookup result is assigned.
   */
  @NonNull
  public final SeekBar progressSeekBar;

  @NonNull
  public final TextView startText;

  @NonNull
  public final TextView progressText;

  private DialogDownloadingBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeImage,
      @NonNull TextView endText, @NonNull SeekBar progressSeekBar, @NonNull TextView startText,
      @NonNull TextView progressText) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.endText = endText;
    this.progressSeekBar = progressSeekBar;
    this.startText = startText;
    this.progressText = progressText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDownloadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDownloadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attachment happens through addView, which needs
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(AppResources.Layout.dialog_downloading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDownloadingBinding bind(@NonNull View rootView) {
    // id always holds the view id looked up last, so a missing view can be named.
    int id;
    // Lookups run in the order close_iv, endTV, ssv_progress, startTV, tv_pro. The first null
    // result breaks out with id set to that entry.
    missingId: {
      id = AppResources.Id.close_iv;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = AppResources.Id.endTV;
      TextView endText = ViewBindings.findChildViewById(rootView, id);
      if (endText == null) {
        break missingId;
      }

      id = AppResources.Id.ssv_progress;
      SeekBar progressSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (progressSeekBar == null) {
        break missingId;
      }

      id = AppResources.Id.startTV;
      TextView startText = ViewBindings.findChildViewById(rootView, id);
      if (startText == null) {
        break missingId;
      }

      id = AppResources.Id.tv_pro;
      TextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      // All five views exist at this point. Only the root cast can still fail, if the root is not
      // a LinearLayout.
      return new DialogDownloadingBinding((LinearLayout) rootView, closeImage, endText,
          progressSeekBar, startText, progressText);
    }
    // Reached only by a break, so id names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
