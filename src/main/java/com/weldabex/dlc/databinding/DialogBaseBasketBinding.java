/*
 * Gives typed access to the views of the dialog_base_basket layout: two buttons, a close frame,
 * two images, a title and a message text, under a LinearLayout root. inflate builds the layout and
 * passes its root to bind, and bind can also be called on a view that is already inflated. bind
 * checks the IDs one by one in field order and throws on the first one that is missing. llDio is
 * not looked up: it is the root itself.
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

public final class DialogBaseBasketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNeg;

  @NonNull
  public final Button btnPos;

  @NonNull
  public final FrameLayout closeFL;

  @NonNull
  public final ImageView dioJojo;

  @NonNull
  public final ImageView imgTip;

  @NonNull
  public final LinearLayout llDio;

  @NonNull
  public final TextView txtMsg;

  @NonNull
  public final TextView txtTitle;

  private DialogBaseBasketBinding(@NonNull LinearLayout rootView, @NonNull Button btnNeg,
      @NonNull Button btnPos, @NonNull FrameLayout closeFL, @NonNull ImageView dioJojo,
      @NonNull ImageView imgTip, @NonNull LinearLayout llDio, @NonNull TextView txtMsg,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnNeg = btnNeg;
    this.btnPos = btnPos;
    this.closeFL = closeFL;
    this.dioJojo = dioJojo;
    this.imgTip = imgTip;
    this.llDio = llDio;
    this.txtMsg = txtMsg;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBaseBasketBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBaseBasketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.Layout.dialog_base_basket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBaseBasketBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    // Lookups run in field order and stop at the first miss, which is the only one reported; with
    // btn_neg found and btn_pos missing, the message names btn_pos and the later IDs are never
    // checked.
    missingId: {
      id = AppResources.Id.btn_neg;
      Button btnNeg = ViewBindings.findChildViewById(rootView, id);
      if (btnNeg == null) {
        break missingId;
      }

      id = AppResources.Id.btn_pos;
      Button btnPos = ViewBindings.findChildViewById(rootView, id);
      if (btnPos == null) {
        break missingId;
      }

      id = AppResources.Id.closeFL;
      FrameLayout closeFL = ViewBindings.findChildViewById(rootView, id);
      if (closeFL == null) {
        break missingId;
      }

      id = AppResources.Id.dio_jojo;
      ImageView dioJojo = ViewBindings.findChildViewById(rootView, id);
      if (dioJojo == null) {
        break missingId;
      }

      id = AppResources.Id.img_tip;
      ImageView imgTip = ViewBindings.findChildViewById(rootView, id);
      if (imgTip == null) {
        break missingId;
      }

      // llDio is the root view cast to LinearLayout rather than a child found by ID, so it needs
      // no null check and is the same object getRoot returns.
      LinearLayout llDio = (LinearLayout) rootView;

      id = AppResources.Id.txt_msg;
      TextView txtMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtMsg == null) {
        break missingId;
      }

      id = AppResources.Id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed, which is why each public field can be marked
      // non-null; a root that is not a LinearLayout would already have failed the cast above with
      // ClassCastException.
      return new DialogBaseBasketBinding((LinearLayout) rootView, btnNeg, btnPos, closeFL, dioJojo,
          imgTip, llDio, txtMsg, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
