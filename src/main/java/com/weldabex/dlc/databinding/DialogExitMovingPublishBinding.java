/*
 * Gives typed access to the views of the dialog_exit_moving_publish layout: cancel, ok, reminder
 * and content texts, a close image, and the root again as rootLayout. The inflate overloads
 * inflate the layout and pass the root to bind. bind looks up five ids in order and casts the
 * root. The first null lookup ends bind with a NullPointerException naming that id, so no partly
 * bound instance is ever returned.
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

public final class DialogExitMovingPublishBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final TextView okText;

  @NonNull
  public final TextView reminderText;

  /**
   * The same object as rootView, obtained by cast in bind rather than by id.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView contentText;

  private DialogExitMovingPublishBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelText, @NonNull ImageView closeImage, @NonNull TextView okText,
      @NonNull TextView reminderText, @NonNull LinearLayout rootLayout,
      @NonNull TextView contentText) {
    this.rootView = rootView;
    this.cancelText = cancelText;
    this.closeImage = closeImage;
    this.okText = okText;
    this.reminderText = reminderText;
    this.rootLayout = rootLayout;
    this.contentText = contentText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExitMovingPublishBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExitMovingPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params. addView attaches on request, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(AppResources.Layout.dialog_exit_moving_publish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExitMovingPublishBinding bind(@NonNull View rootView) {
    // id always holds the view id looked up last, so a missing view can be named.
    int id;
    // Lookup order is cancel_tv, close_iv, ok_tv, reminder_tv, then tv_content. The first null
    // result breaks out with id set to it.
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

      // Cast, not lookup, so id is left unchanged. A root that is not a LinearLayout throws
      // ClassCastException here, before tv_content is checked.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = AppResources.Id.tv_content;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      // Every lookup succeeded. The root is passed twice, matching the constructor's rootView and
      // rootLayout.
      return new DialogExitMovingPublishBinding((LinearLayout) rootView, cancelText, closeImage,
          okText, reminderText, rootLayout, contentText);
    }
    // Reached only through a break, for example with id equal to AppResources.Id.ok_tv when that
    // text view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
