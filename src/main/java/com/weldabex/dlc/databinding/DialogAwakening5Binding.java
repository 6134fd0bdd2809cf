/*
 * Gives typed access to the views of a dialog layout with a RelativeLayout root: a title image, a
 * close image, a content text, three tip texts, and cancel and sure buttons. Inflation always runs
 * through bind. bind performs eight id lookups in a fixed order and returns a holder only when all
 * of them succeed. Otherwise it throws a NullPointerException naming the first missing id. The
 * only state is final fields, set once in the private constructor.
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

public final class DialogAwakening5Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button sureButton;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView tip;

  /**
   * tip2 and tip3 are separate required views, so a layout lacking either one cannot be bound by
   * this class.
   */
  @NonNull
  public final TextView tip2;

  @NonNull
  public final TextView tip3;

  @NonNull
  public final ImageView title;

  private DialogAwakening5Binding(@NonNull RelativeLayout rootView,
      @NonNull Button cancelButton, @NonNull Button sureButton, @NonNull TextView content,
      @NonNull ImageView imgClose, @NonNull RelativeLayout container, @NonNull TextView tip,
      @NonNull TextView tip2, @NonNull TextView tip3, @NonNull ImageView title) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.sureButton = sureButton;
    this.content = content;
    this.imgClose = imgClose;
    this.container = container;
    this.tip = tip;
    this.tip2 = tip2;
    this.tip3 = tip3;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAwakening5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAwakening5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached, so layout parameters come from the parent. Attachment is
    // done by addView below when requested, and that call throws if parent is null.
    View root = inflater.inflate(AppResources.Layout.dialog_awakening5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAwakening5Binding bind(@NonNull View rootView) {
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

      RelativeLayout container = (RelativeLayout) rootView;

      id = AppResources.Id.tip;
      TextView tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      // tip2 and tip3 are checked after tip and before title. If tip3 and title are both missing,
      // the message names tip3.
      id = AppResources.Id.tip2;
      TextView tip2 = ViewBindings.findChildViewById(rootView, id);
      if (tip2 == null) {
        break missingId;
      }

      id = AppResources.Id.tip3;
      TextView tip3 = ViewBindings.findChildViewById(rootView, id);
      if (tip3 == null) {
        break missingId;
      }

      id = AppResources.Id.title;
      ImageView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView is cast again here. container, cast earlier, is the same object, so both fields
      // refer to one RelativeLayout.
      return new DialogAwakening5Binding((RelativeLayout) rootView, cancelButton, sureButton,
          content, imgClose, container, tip, tip2, tip3, title);
    }
    // getResourceName converts the stored int id into a readable package:type/entry string before
    // the exception is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
