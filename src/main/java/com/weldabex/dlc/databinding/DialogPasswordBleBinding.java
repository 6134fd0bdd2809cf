/*
 * Binds dialog_password_ble: a LinearLayout root holding a button, two text inputs under
 * passwordET1 and passwordET2, a tip text and the title bar. Callers inflate or bind, and bind
 * gathers the five child views in a fixed order. It stops at the first absent one and throws
 * NullPointerException with its resource name. Success yields an object whose fields are final and
 * non-null.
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

public final class DialogPasswordBleBinding implements ViewBinding {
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

  /**
   * Nested binding created from the tl view, rather than the view itself.
   */
  @NonNull
  public final ViewCommonTitleBinding titleBar;

  @NonNull
  public final TextView tipText;

  private DialogPasswordBleBinding(@NonNull LinearLayout rootView, @NonNull Button button,
      @NonNull LinearLayout container, @NonNull EditText passwordInput1,
      @NonNull EditText passwordInput2, @NonNull ViewCommonTitleBinding titleBar,
      @NonNull TextView tipText) {
    this.rootView = rootView;
    this.button = button;
    this.container = container;
    this.passwordInput1 = passwordInput1;
    this.passwordInput2 = passwordInput2;
    this.titleBar = titleBar;
    this.tipText = tipText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPasswordBleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPasswordBleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Example: inflate(inflater, container, false) uses container only for layout params and
    // returns a detached root; with true, the root is added to container before binding.
    View root = inflater.inflate(AppResources.Layout.dialog_password_ble, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPasswordBleBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = AppResources.Id.btn_pos;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // No lookup is needed because the container is the root, cast to LinearLayout; a different
      // root type throws ClassCastException.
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

      id = AppResources.Id.tl;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      ViewCommonTitleBinding binding_titleBar = ViewCommonTitleBinding.bind(titleBar);

      // Looked up after the title bar is bound, so a missing tv_tip is reported only once btn_pos,
      // passwordET1, passwordET2 and tl are all present.
      id = AppResources.Id.tv_tip;
      TextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      return new DialogPasswordBleBinding((LinearLayout) rootView, button, container,
          passwordInput1, passwordInput2, binding_titleBar, tipText);
    }
    // Example: with passwordET1 absent, id equals AppResources.Id.passwordET1 at the break, and
    // the thrown message ends with that id's package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
