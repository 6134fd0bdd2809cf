/*
 * Binds the dialog_update_version layout. Its LinearLayout root is returned by getRoot() and is
 * also stored as the container field. bind checks for five children in order: cancel_tv, close_iv,
 * ok_tv, reminder_tv and tv_title. It throws a NullPointerException with the resource name of the
 * first one missing. The root is cast after the fourth lookup, so a root that is not a
 * LinearLayout fails there with ClassCastException before tv_title is looked up.
 */
package com.weldabex.dlc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldabex.dlc.AppResources;

public final class DialogUpdateVersionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final ImageView closeImage;

  /**
   * Same object as rootView rather than a separate child.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView okText;

  @NonNull
  public final TextView reminderText;

  @NonNull
  public final TextView titleText;

  private DialogUpdateVersionBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelText,
      @NonNull ImageView closeImage, @NonNull TextView okText, @NonNull TextView reminderText,
      @NonNull LinearLayout container, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.cancelText = cancelText;
    this.closeImage = closeImage;
    this.okText = okText;
    this.reminderText = reminderText;
    this.container = container;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateVersionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes this return the layout's root, with the parent used only for layout
    // params.
    View root = inflater.inflate(AppResources.Layout.dialog_update_version, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateVersionBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the exception below can name the missing view.
    int id;
    missingId: {
      id = AppResources.Id.cancel_tv;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = AppResources.Id.close_iv;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = AppResources.Id.ok_tv;
      TextView okText = ViewBindings.findChildViewById(rootView, id);
      if (okText == null) {
        break missingId;
      }

      id = AppResources.Id.reminder_tv;
      TextView reminderText = ViewBindings.findChildViewById(rootView, id);
      if (reminderText == null) {
        break missingId;
      }

      // This cast sits between lookups. It runs only when the first four children exist, and it
      // must succeed before tv_title is checked.
      LinearLayout container = (LinearLayout) rootView;

      id = AppResources.Id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // rootView is cast a second time for the private field; both casts act on the same object.
      return new DialogUpdateVersionBinding((LinearLayout) rootView, cancelText, closeImage, okText,
          reminderText, container, titleText);
    }
    // id still holds the failing lookup. For example, it is reminder_tv if the first three
    // children were found and that one was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
