/*
 * Exposes the views of dialog_password_ble_3 as final fields: a button, a single text input, a tip
 * text, the title bar binding and the LinearLayout root. Inflation goes through bind, which
 * resolves btn_pos, etext_msg, tl and tv_tip in that order. It either returns the full binding or
 * throws NullPointerException for the first id it cannot find.
 */
package com.weldabex.dlc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldabex.dlc.AppResources;

public final class DialogPasswordBle3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final EditText passwordInput;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ViewCommonTitleBinding titleBar;

  /**
   * Found under tv_tip; bind resolves it only after the title bar, so a layout missing both
   * reports tl.
   */
  @NonNull
  public final TextView tipText;

  private DialogPasswordBle3Binding(@NonNull LinearLayout rootView, @NonNull Button button,
      @NonNull EditText passwordInput, @NonNull LinearLayout container,
      @NonNull ViewCommonTitleBinding titleBar, @NonNull TextView tipText) {
    this.rootView = rootView;
    this.button = button;
    this.passwordInput = passwordInput;
    this.container = container;
    this.titleBar = titleBar;
    this.tipText = tipText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPasswordBle3Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with a null parent and no attach, so the root is
    // returned unparented.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPasswordBle3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.Layout.dialog_password_ble_3, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true, since it is
    // dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPasswordBle3Binding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = AppResources.Id.btn_pos;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = AppResources.Id.etext_msg;
      EditText passwordInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      LinearLayout container = (LinearLayout) rootView;

      id = AppResources.Id.tl;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      ViewCommonTitleBinding binding_titleBar = ViewCommonTitleBinding.bind(titleBar);

      id = AppResources.Id.tv_tip;
      TextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      // Both rootView and container receive the same LinearLayout; the cast was already checked
      // when container was set, so it cannot fail here.
      return new DialogPasswordBle3Binding((LinearLayout) rootView, button, passwordInput, container,
          binding_titleBar, tipText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
