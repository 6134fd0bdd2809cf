/*
 * Wraps the inflated float_window tree, a ConstraintLayout root with one ImageView, giving direct
 * access to that view. inflate creates the tree, attaches it by hand when asked, and passes the
 * root to bind. bind looks the ImageView up once and throws if it is absent.
 */
package com.weldabex.dlc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldabex.dlc.AppResources;

public final class FloatWindowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivVoice;

  private FloatWindowBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivVoice) {
    this.rootView = rootView;
    this.ivVoice = ivVoice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends its layout params without being attached to. It must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(AppResources.Layout.float_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatWindowBinding bind(@NonNull View rootView) {
    int id;
    // With one child the labeled block has a single exit: if iv_voice is missing, id already holds
    // its value for the message. The root cast below needs a ConstraintLayout.
    missingId: {
      id = AppResources.Id.iv_voice;
      ImageView ivVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivVoice == null) {
        break missingId;
      }

      return new FloatWindowBinding((ConstraintLayout) rootView, ivVoice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
