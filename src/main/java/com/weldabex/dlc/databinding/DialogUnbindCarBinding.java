/*
 * Binds the dialog_unbind_car layout. Its RelativeLayout root is returned by getRoot() and is also
 * stored as the container field. bind needs two TextView children, tv_cancel and tv_unbind, and
 * throws a NullPointerException naming whichever is missing first.
 */
package com.weldabex.dlc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldabex.dlc.AppResources;

public final class DialogUnbindCarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, so both fields refer to one root view.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView unbindText;

  private DialogUnbindCarBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull TextView cancelText,
      @NonNull TextView unbindText) {
    this.rootView = rootView;
    this.container = container;
    this.cancelText = cancelText;
    this.unbindText = unbindText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUnbindCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUnbindCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout's own root and uses the parent only
    // for layout params.
    View root = inflater.inflate(AppResources.Layout.dialog_unbind_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUnbindCarBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the exception below can name the missing view.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type fails with ClassCastException
      // before the id checks.
      RelativeLayout container = (RelativeLayout) rootView;

      id = AppResources.Id.tv_cancel;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = AppResources.Id.tv_unbind;
      TextView unbindText = ViewBindings.findChildViewById(rootView, id);
      if (unbindText == null) {
        break missingId;
      }

      return new DialogUnbindCarBinding((RelativeLayout) rootView, container, cancelText,
          unbindText);
    }
    // If both text views are missing, tv_cancel is named, because it is searched first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
