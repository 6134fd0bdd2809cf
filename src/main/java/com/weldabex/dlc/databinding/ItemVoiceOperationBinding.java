/*
 * Holds the views of the item_voice_operation layout: a plain View, two TextViews and the
 * LinearLayout root, which is exposed both by getRoot and as contentLayout. bind looks up line,
 * then casts the root, then looks up tv_voice_detail and tv_voice_tips. It builds the holder only
 * when all three lookups succeed.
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

import com.weldabex.dlc.AppResources;

public final class ItemVoiceOperationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as View, so any view class under the line id is accepted.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView voiceDetailTv;

  @NonNull
  public final TextView voiceTipsTv;

  private ItemVoiceOperationBinding(@NonNull LinearLayout rootView, @NonNull View lineView,
      @NonNull LinearLayout contentLayout, @NonNull TextView voiceDetailTv,
      @NonNull TextView voiceTipsTv) {
    this.rootView = rootView;
    this.lineView = lineView;
    this.contentLayout = contentLayout;
    this.voiceDetailTv = voiceDetailTv;
    this.voiceTipsTv = voiceTipsTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVoiceOperationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVoiceOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the LinearLayout root comes back for bind. addView below
    // attaches it when asked and needs a non-null parent.
    View root = inflater.inflate(AppResources.Layout.item_voice_operation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVoiceOperationBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so the failing one can be reported after the block.
    int id;
    missingId: {
      id = AppResources.Id.line;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      // The cast sits between lookups, so a root that is not a LinearLayout throws
      // ClassCastException only after line has been found, and the two TextViews are never looked
      // up.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = AppResources.Id.tv_voice_detail;
      TextView voiceDetailTv = ViewBindings.findChildViewById(rootView, id);
      if (voiceDetailTv == null) {
        break missingId;
      }

      id = AppResources.Id.tv_voice_tips;
      TextView voiceTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (voiceTipsTv == null) {
        break missingId;
      }

      return new ItemVoiceOperationBinding(contentLayout, lineView, contentLayout,
          voiceDetailTv, voiceTipsTv);
    }
    // Example: if tv_voice_tips is missing, line and tv_voice_detail were found, id holds
    // tv_voice_tips, and that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
