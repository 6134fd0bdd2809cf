/*
 * Gives typed access to the two text views of the custom_info_contents layout, whose root must be
 * a LinearLayout. inflate builds the tree and passes its root to bind. bind finds the children
 * with ids snippet and title and builds the binding only when both are present; otherwise it
 * throws a NullPointerException naming the absent id.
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

import com.weldabex.dlc.R;

public final class CustomInfoContentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled from the id snippet.
   */
  @NonNull
  public final TextView snippetText;

  /**
   * Filled from the id title.
   */
  @NonNull
  public final TextView titleText;

  private CustomInfoContentsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView snippetText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.snippetText = snippetText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomInfoContentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomInfoContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_info_contents, parent, false);
    // When attachToParent is true, parent must be non-null, because the root is added to it by
    // hand here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomInfoContentsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Leaving this block by break skips the return, so the code after it runs only when a lookup
    // has failed.
    missingId: {
      id = R.id.snippet;
      TextView snippetText = ViewBindings.findChildViewById(rootView, id);
      if (snippetText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast to LinearLayout is done only after both children are found, so a wrong root type
      // throws a ClassCastException only in that case.
      return new CustomInfoContentsBinding((LinearLayout) rootView, snippetText, titleText);
    }
    // For example, if snippet is found and title is not, id holds R.id.title, and the message
    // names it in full.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
