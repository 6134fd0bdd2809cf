/*
 * Gives typed access to the views of the dialog_delect_nfc layout: two buttons, content and tip
 * texts, a close image, an ImageView under the title id, and the root again as rootLayout. The
 * inflate overloads inflate the layout and hand its root to bind. bind serves alone for a root
 * inflated elsewhere. bind resolves six ids in a fixed order, casts the root, and throws before
 * any instance exists if a lookup comes back null.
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

public final class DialogDelectNfcBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button sureButton;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final ImageView titleImage;

  private DialogDelectNfcBinding(@NonNull RelativeLayout rootView, @NonNull Button cancelButton,
      @NonNull Button sureButton, @NonNull TextView contentText, @NonNull ImageView closeImage,
      @NonNull RelativeLayout rootLayout, @NonNull TextView tipText,
      @NonNull ImageView titleImage) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.sureButton = sureButton;
    this.contentText = contentText;
    this.closeImage = closeImage;
    this.rootLayout = rootLayout;
    this.tipText = tipText;
    this.titleImage = titleImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDelectNfcBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDelectNfcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is not attached during inflation, only by the addView below. A true attachToParent
    // with a null parent fails on that call.
    View root = inflater.inflate(AppResources.Layout.dialog_delect_nfc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDelectNfcBinding bind(@NonNull View rootView) {
    // id always holds the view id looked up last, so a missing view can be named.
    int id;
    // A null result from any lookup jumps past the return to the throw, with id naming that
    // lookup.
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
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      // The close image is looked up under imgClose here, not iv_close.
      id = AppResources.Id.imgClose;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      // A cast, not a lookup, so it adds no missing-view case and leaves id unchanged. A
      // non-RelativeLayout root throws ClassCastException.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = AppResources.Id.tip;
      TextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      id = AppResources.Id.title;
      // The title id must hold an ImageView. A view of another type under that id throws
      // ClassCastException at this assignment, not the missing-view exception.
      ImageView titleImage = ViewBindings.findChildViewById(rootView, id);
      if (titleImage == null) {
        break missingId;
      }

      return new DialogDelectNfcBinding((RelativeLayout) rootView, cancelButton, sureButton,
          contentText, closeImage, rootLayout, tipText, titleImage);
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
