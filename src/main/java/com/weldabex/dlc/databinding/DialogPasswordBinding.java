/*
 * Builds the view binding for dialog_password: a LinearLayout root with a button, two text inputs
 * under passwordET1 and passwordET2, and the tl title bar. Both inflate overloads end in bind,
 * which checks the four ids in a fixed order. It throws NullPointerException naming the first
 * absent one, and otherwise returns a holder of final references.
 */
package com.weldabex.dlc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldabex.dlc.AppResources;

public final class DialogPasswordBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot; the public container field holds the
   * same object.
   */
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
  public final ViewCommonTitleBinding titleBar;

  private DialogPasswordBinding(@NonNull LinearLayout rootView, @NonNull Button button,
      @NonNull LinearLayout container, @NonNull EditText passwordInput1,
      @NonNull EditText passwordInput2, @NonNull ViewCommonTitleBinding titleBar) {
    this.rootView = rootView;
    this.button = button;
    this.container = container;
    this.passwordInput1 = passwordInput1;
    this.passwordInput2 = passwordInput2;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.Layout.dialog_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPasswordBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = AppResources.Id.btn_pos;
      // ViewBindings.findChildViewById searches the root's descendants and returns null instead of
      // throwing when the id is absent; the check below turns that null into a break.
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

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
      // Built only after tl is confirmed present; the nested binding is what the titleBar field
      // exposes.
      ViewCommonTitleBinding binding_titleBar = ViewCommonTitleBinding.bind(titleBar);

      return new DialogPasswordBinding((LinearLayout) rootView, button, container, passwordInput1,
          passwordInput2, binding_titleBar);
    }
    // Reached only through a break, with id still holding the lookup that failed; for example, a
    // missing passwordET2 leaves id set to AppResources.Id.passwordET2, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
