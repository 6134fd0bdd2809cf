/*
 * Holds final references to the views of dialog_password_ble_2: a button, three password inputs, a
 * tip text, the title bar binding and the LinearLayout root. Control runs from either inflate
 * overload into bind, which looks up six child ids in order and builds the object only when all
 * are found. The first missing id stops the lookup and is reported by resource name in a
 * NullPointerException, so a partly filled binding is never returned.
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

public final class DialogPasswordBle2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final EditText passwordInput1;

  @NonNull
  public final EditText passwordInput2;

  @NonNull
  public final EditText passwordInput3;

  @NonNull
  public final ViewCommonTitleBinding titleBar;

  /**
   * Text view under id tv_tip; it is looked up last, after the title bar has been bound.
   */
  @NonNull
  public final TextView tipText;

  /**
   * Private, so instances come only from bind, which has already null-checked every view argument.
   */
  private DialogPasswordBle2Binding(@NonNull LinearLayout rootView, @NonNull Button button,
      @NonNull LinearLayout container, @NonNull EditText passwordInput1,
      @NonNull EditText passwordInput2, @NonNull EditText passwordInput3,
      @NonNull ViewCommonTitleBinding titleBar, @NonNull TextView tipText) {
    this.rootView = rootView;
    this.button = button;
    this.container = container;
    this.passwordInput1 = passwordInput1;
    this.passwordInput2 = passwordInput2;
    this.passwordInput3 = passwordInput3;
    this.titleBar = titleBar;
    this.tipText = tipText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPasswordBle2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPasswordBle2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root; with true, the inflater
    // would return parent instead, so attaching is done separately below and bind always gets the
    // layout root.
    View root = inflater.inflate(AppResources.Layout.dialog_password_ble_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPasswordBle2Binding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = AppResources.Id.btn_pos;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // The container field is the root itself, so this cast throws ClassCastException before any
      // later lookup if the root is not a LinearLayout.
      LinearLayout container = (LinearLayout) rootView;

      id = AppResources.Id.passwordET1;
      EditText passwordInput1 = ViewBindings.findChildViewById(rootView, id);
      if (passwordInput1 == null) {
        break missingId;
      }

      id = AppResources.Id.passwordET2;
      EditText passwordInput2 = ViewBindings.findChildViewById(rootView, id);
      if (passwordInput2 == null) {
        break missingId;
      }

      id = AppResources.Id.passwordET3;
      EditText passwordInput3 = ViewBindings.findChildViewById(rootView, id);
      if (passwordInput3 == null) {
        break missingId;
      }

      id = AppResources.Id.tl;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Exceptions from this nested bind are not caught here and reach the caller unchanged,
      // outside the missing-id path.
      ViewCommonTitleBinding binding_titleBar = ViewCommonTitleBinding.bind(titleBar);

      id = AppResources.Id.tv_tip;
      TextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      return new DialogPasswordBle2Binding((LinearLayout) rootView, button, container,
          passwordInput1, passwordInput2, passwordInput3, binding_titleBar, tipText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
