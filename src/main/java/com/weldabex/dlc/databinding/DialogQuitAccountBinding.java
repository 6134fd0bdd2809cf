/*
 * Binds the dialog_quit_account layout, whose root must be a LinearLayout, to seven typed child
 * views and that root. inflate creates the layout root and passes it to bind. bind looks up each
 * child in a fixed order, leaves its labelled block at the first absent one, and throws with that
 * view's resource name. When all children are present, it builds a binding whose root and
 * contentLayout are the same view.
 */
package com.weldabex.dlc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldabex.dlc.AppResources;

public final class DialogQuitAccountBinding implements ViewBinding {
  /**
   * Shares its object with contentLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from cancel_tv, which must be a Button in this layout; the lookup fails with a
   * ClassCastException otherwise. okButton likewise comes from ok_tv.
   */
  @NonNull
  public final Button cancelButton;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Bound from closeFL; closeImage and lineImage come from close_iv and img_line.
   */
  @NonNull
  public final FrameLayout closeLayout;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final ImageView lineImage;

  @NonNull
  public final Button okButton;

  @NonNull
  public final TextView reminderText;

  @NonNull
  public final TextView titleText;

  /**
   * Argument order follows bind's lookups, with contentLayout in the eighth slot where the root is
   * cast. The two Buttons, the two ImageViews and the two TextViews are easy to swap without a
   * compile error.
   */
  private DialogQuitAccountBinding(@NonNull LinearLayout rootView, @NonNull Button cancelButton,
      @NonNull FrameLayout closeLayout, @NonNull ImageView closeImage,
      @NonNull ImageView lineImage, @NonNull Button okButton, @NonNull TextView reminderText,
      @NonNull LinearLayout contentLayout, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.closeLayout = closeLayout;
    this.closeImage = closeImage;
    this.lineImage = lineImage;
    this.okButton = okButton;
    this.reminderText = reminderText;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQuitAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQuitAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so the layout root, not the parent, goes to bind. attachToParent decides
    // separately whether parent receives the root.
    View root = inflater.inflate(AppResources.Layout.dialog_quit_account, parent, false);
    // A true flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQuitAccountBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so the catch-all throw below reports the right view.
    int id;
    // Leaves the block at the first missing child view; id then holds its resource id.
    missingId: {
      id = AppResources.Id.cancel_tv;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = AppResources.Id.closeFL;
      FrameLayout closeLayout = ViewBindings.findChildViewById(rootView, id);
      if (closeLayout == null) {
        break missingId;
      }

      id = AppResources.Id.close_iv;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = AppResources.Id.img_line;
      ImageView lineImage = ViewBindings.findChildViewById(rootView, id);
      if (lineImage == null) {
        break missingId;
      }

      id = AppResources.Id.ok_tv;
      Button okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = AppResources.Id.reminder_tv;
      TextView reminderText = ViewBindings.findChildViewById(rootView, id);
      if (reminderText == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a LinearLayout. This runs only after the
      // first six lookups succeed and before tv_title is checked.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = AppResources.Id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new DialogQuitAccountBinding(contentLayout, cancelButton, closeLayout,
          closeImage, lineImage, okButton, reminderText, contentLayout, titleText);
    }
    // Example: if every child resolves except img_line, id holds img_line's value and the message
    // ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
