/*
 * Binds a layout rooted in a FrameLayout that has just two required views: a RelativeLayout under
 * rl and a title TextView. bind checks them in that order and either returns the holder or throws,
 * naming the missing ID.
 */
package com.weldabex.dlc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldabex.dlc.AppResources.Id;
import com.weldabex.dlc.AppResources.Layout;

public final class SelectDaysBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final TextView title;

  private SelectDaysBinding(@NonNull FrameLayout root, @NonNull RelativeLayout layout,
      @NonNull TextView title) {
    this.root = root;
    this.layout = layout;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static SelectDaysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectDaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(Layout.select_days, parent, false);
    // The inflater is told not to attach, so attaching happens here. attachToParent true therefore
    // requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectDaysBinding bind(@NonNull View rootView) {
    // Each lookup jumps to the error path below when a required view is missing.
    int id;
    // If rl is absent, the error names rl even when title is also missing, because the break comes
    // before title is tried.
    missingId: {
      id = Id.rl;
      RelativeLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = Id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast last, so a missing child is reported before a wrong root type would be.
      return new SelectDaysBinding((FrameLayout) rootView, layout, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
