/*
 * Connects the item_receive_audio_left layout: a RelativeLayout root with one ImageView, one
 * VoiceImageView and three text views. inflate creates the view tree and passes its root to bind,
 * which finds each child by id in order and throws naming the first one missing. No mainLayout
 * field exists here, so getRoot is the only way to reach the root.
 */
package com.weldabex.dlc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.views.VoiceImageView;

public final class ItemReceiveAudioLeftBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivArtificialHead;

  @NonNull
  public final VoiceImageView ivVoice;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  private ItemReceiveAudioLeftBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivArtificialHead, @NonNull VoiceImageView ivVoice,
      @NonNull TextView tvDuration, @NonNull TextView tvName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivArtificialHead = ivArtificialHead;
    this.ivVoice = ivVoice;
    this.tvDuration = tvDuration;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReceiveAudioLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReceiveAudioLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params, and the root is attached afterwards so that bind
    // receives it instead of the parent.
    View root = inflater.inflate(AppResources.Layout.item_receive_audio_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReceiveAudioLeftBinding bind(@NonNull View rootView) {
    // id keeps the ID of the first view that was not found.
    int id;
    // Five lookups run in order, and a null jumps past the return with id still naming that view.
    // For example, if iv_voice is missing, the message names iv_voice even though
    // iv_artificial_head was found.
    missingId: {
      id = AppResources.Id.iv_artificial_head;
      ImageView ivArtificialHead = ViewBindings.findChildViewById(rootView, id);
      if (ivArtificialHead == null) {
        break missingId;
      }

      id = AppResources.Id.iv_voice;
      // The id must belong to a VoiceImageView; a view of another class under this id would raise
      // ClassCastException, not the missing-view error.
      VoiceImageView ivVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivVoice == null) {
        break missingId;
      }

      id = AppResources.Id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = AppResources.Id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = AppResources.Id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups succeed, so a root of another type fails at
      // this point rather than earlier.
      return new ItemReceiveAudioLeftBinding((RelativeLayout) rootView, ivArtificialHead, ivVoice,
          tvDuration, tvName, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
