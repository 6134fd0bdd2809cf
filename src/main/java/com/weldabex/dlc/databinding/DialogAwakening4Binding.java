/*
 * Binds a dialog layout whose RelativeLayout root holds a title image, a close image, content and
 * tip text views, and cancel and sure buttons. The static inflate methods create the view tree and
 * pass it to bind. bind looks up six children by id in a fixed order and wraps them, with the
 * root, in a holder of final fields. A missing child stops the lookups and raises a
 * NullPointerException that names its resource.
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

public final class DialogAwakening4Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Field names differ from the ids they come from: bind fills cancelButton and sureButton from
   * btn_cancel and btn_sure.
   */
  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button sureButton;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView imgClose;

  /**
   * Same object as the root. It is set from rootView directly, so the layout needs no id for it.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView tip;

  @NonNull
  public final ImageView title;

  private DialogAwakening4Binding(@NonNull RelativeLayout rootView,
      @NonNull Button cancelButton, @NonNull Button sureButton, @NonNull TextView content,
      @NonNull ImageView imgClose, @NonNull RelativeLayout container, @NonNull TextView tip,
      @NonNull ImageView title) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.sureButton = sureButton;
    this.content = content;
    this.imgClose = imgClose;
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
  public static DialogAwakening4Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no parent layout parameters and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAwakening4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.Layout.dialog_awakening4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAwakening4Binding bind(@NonNull View rootView) {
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

      id = AppResources.Id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      // This cast sits between lookups but does not touch id. If it throws, the exception is a
      // ClassCastException, not the missing-view message.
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

      return new DialogAwakening4Binding((RelativeLayout) rootView, cancelButton, sureButton,
          content, imgClose, container, tip, title);
    }
    // If imgClose alone is missing, the three earlier lookups succeed and id is set to imgClose's
    // id. The break then skips the remaining lookups, and that id's name is put into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
