/*
 * Binds the item_msg_send_audio_right layout to typed fields. These are a VoiceImageView plus an
 * image and two text views under a RelativeLayout root. inflate builds the tree and passes the
 * root to bind. bind checks four required descendants in order and constructs the binding only if
 * all exist; otherwise it throws naming the first missing ID.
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

/**
 * Fields are final and assigned once in the private constructor, which only bind calls.
 */
public final class ItemMsgSendAudioRightBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final VoiceImageView ivVoice;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvSendTime;

  private ItemMsgSendAudioRightBinding(@NonNull RelativeLayout root, @NonNull ImageView ivHead,
      @NonNull VoiceImageView ivVoice, @NonNull TextView tvDuration,
      @NonNull TextView tvSendTime) {
    this.root = root;
    this.ivHead = ivHead;
    this.ivVoice = ivVoice;
    this.tvDuration = tvDuration;
    this.tvSendTime = tvSendTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemMsgSendAudioRightBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root cannot take layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgSendAudioRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, so the returned view is the item root that bind expects; the optional
    // attach follows.
    View root = inflater.inflate(AppResources.Layout.item_msg_send_audio_right, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgSendAudioRightBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Because id is updated before every lookup, a break carries out the ID that failed. If only
    // tv_duration is missing, id ends as tv_duration after iv_head and iv_voice succeed.
    missingId: {
      id = AppResources.Id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = AppResources.Id.iv_voice;
      // Assignment casts the result to VoiceImageView, so a different view type under iv_voice
      // throws ClassCastException rather than breaking out.
      VoiceImageView ivVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivVoice == null) {
        break missingId;
      }

      id = AppResources.Id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = AppResources.Id.tv_send_time;
      TextView tvSendTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSendTime == null) {
        break missingId;
      }

      // The RelativeLayout cast is checked only after all four views are found.
      return new ItemMsgSendAudioRightBinding((RelativeLayout) rootView, ivHead, ivVoice,
          tvDuration, tvSendTime);
    }
    // Looks up the resource name of the ID that broke the block, for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
