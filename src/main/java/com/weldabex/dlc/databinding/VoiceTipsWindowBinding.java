/*
 * Holds typed references to the views of the voice tips window layout: a bar graph, an icon and
 * two text views under a RelativeLayout root. Both inflate overloads build the layout and hand its
 * root to bind, which looks up each required child by id. bind either returns a fully populated
 * binding or throws, naming the first id it could not find. All fields are final and set once in
 * the private constructor, so a binding can only be obtained through inflate or bind.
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
import com.weldabex.dlc.views.BarGraphView;

public final class VoiceTipsWindowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BarGraphView barGraph;

  @NonNull
  public final ImageView voiceIcon;

  @NonNull
  public final TextView voiceStateText;

  @NonNull
  public final TextView voiceTipsText;

  private VoiceTipsWindowBinding(@NonNull RelativeLayout rootView, @NonNull BarGraphView barGraph,
      @NonNull ImageView voiceIcon, @NonNull TextView voiceStateText,
      @NonNull TextView voiceTipsText) {
    this.rootView = rootView;
    this.barGraph = barGraph;
    this.voiceIcon = voiceIcon;
    this.voiceStateText = voiceStateText;
    this.voiceTipsText = voiceTipsText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VoiceTipsWindowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout parameters on the layout's root element are not applied
    // and the returned view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoiceTipsWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false so the inflater returns the layout root itself; attaching is
    // done separately below, which requires parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(AppResources.Layout.voice_tips_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoiceTipsWindowBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Any failed lookup breaks out of this labelled block with id still holding the failing id,
    // which skips the return; lookups run in a fixed order, so only the first absent view is
    // reported.
    missingId: {
      id = AppResources.Id.bgv_voice;
      BarGraphView barGraph = ViewBindings.findChildViewById(rootView, id);
      if (barGraph == null) {
        break missingId;
      }

      id = AppResources.Id.iv_voice;
      ImageView voiceIcon = ViewBindings.findChildViewById(rootView, id);
      if (voiceIcon == null) {
        break missingId;
      }

      id = AppResources.Id.tv_voice_state;
      TextView voiceStateText = ViewBindings.findChildViewById(rootView, id);
      if (voiceStateText == null) {
        break missingId;
      }

      id = AppResources.Id.tv_voice_tips;
      TextView voiceTipsText = ViewBindings.findChildViewById(rootView, id);
      if (voiceTipsText == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the cast requires the bound view to be a
      // RelativeLayout, and any other root type throws ClassCastException.
      return new VoiceTipsWindowBinding((RelativeLayout) rootView, barGraph, voiceIcon,
          voiceStateText, voiceTipsText);
    }
    // Reached only after a break, and turns the numeric id into its full resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
