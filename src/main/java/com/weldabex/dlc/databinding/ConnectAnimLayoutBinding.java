/*
 * Gives typed access to the two required children of the connect_anim_layout layout, an ImageView
 * and a TextView under a ConstraintLayout root. inflate builds the tree and hands its root to
 * bind. bind finds img_connectting and then textView, and throws a NullPointerException naming the
 * first one that is absent.
 */
package com.weldabex.dlc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldabex.dlc.R;

public final class ConnectAnimLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgConnectting;

  /**
   * This field is filled from the id textView, not from an id that matches the field name.
   */
  @NonNull
  public final TextView connectingText;

  private ConnectAnimLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgConnectting, @NonNull TextView connectingText) {
    this.rootView = rootView;
    this.imgConnectting = imgConnectting;
    this.connectingText = connectingText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConnectAnimLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConnectAnimLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.connect_anim_layout, parent, false);
    // Attachment happens only when attachToParent is true, and parent must then be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConnectAnimLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break skips the return and reaches the throw, so the throw runs only after one of the two
    // lookups returns null.
    missingId: {
      id = R.id.img_connectting;
      ImageView imgConnectting = ViewBindings.findChildViewById(rootView, id);
      if (imgConnectting == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView connectingText = ViewBindings.findChildViewById(rootView, id);
      if (connectingText == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a wrong root type shows up as a
      // ClassCastException only when both children exist.
      return new ConnectAnimLayoutBinding((ConstraintLayout) rootView, imgConnectting, connectingText);
    }
    // If img_connectting is present but textView is not, id holds R.id.textView, and the message
    // carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
