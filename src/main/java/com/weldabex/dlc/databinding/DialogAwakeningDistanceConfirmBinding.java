/*
 * Gives typed access to a dialog layout with a RelativeLayout root, a title image, content and tip
 * text views, and cancel and sure buttons. The inflate methods build the view tree and pass it to
 * bind. bind finds five children by id in a fixed order and builds a holder of final fields, or
 * throws a NullPointerException naming the first id it could not find.
 */
package com.weldabex.dlc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldabex.dlc.AppResources;

public final class DialogAwakeningDistanceConfirmBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Filled from the btn_cancel id; sureButton likewise comes from btn_sure.
   */
  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button sureButton;

  @NonNull
  public final TextView content;

  /**
   * The root itself, cast in bind, so it is the same object that getRoot returns.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView tip;

  @NonNull
  public final ImageView title;

  private DialogAwakeningDistanceConfirmBinding(@NonNull RelativeLayout rootView,
      @NonNull Button cancelButton, @NonNull Button sureButton, @NonNull TextView content,
      @NonNull RelativeLayout container, @NonNull TextView tip, @NonNull ImageView title) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.sureButton = sureButton;
    this.content = content;
    this.container = container;
    this.tip = tip;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAwakeningDistanceConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAwakeningDistanceConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false, so the parent only lends layout parameters. The view is
    // attached below only when requested, which requires a non-null parent.
    View root = inflater.inflate(AppResources.Layout.dialog_awakening_distance_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAwakeningDistanceConfirmBinding bind(@NonNull View rootView) {
    // The labeled block is left with the id of the first view not found.
    int id;
    missingId: {
      id = AppResources.Id.btn_cancel;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = AppResources.Id.btn_sure;
      Button sureButton = ViewBindings.findChildViewById(rootView, id);
      if (sureButton == null) {
        break missingId;
      }

      id = AppResources.Id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // This cast does not update id. A root of another type therefore ends in ClassCastException
      // before tip and title are looked up.
      RelativeLayout container = (RelativeLayout) rootView;

      id = AppResources.Id.tip;
      TextView tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      id = AppResources.Id.title;
      ImageView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new DialogAwakeningDistanceConfirmBinding((RelativeLayout) rootView, cancelButton,
          sureButton, content, container, tip, title);
    }
    // If btn_sure is absent, cancelButton is still found and id is set to btn_sure's id. The break
    // then jumps here, and that id's resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
