/*
 * Binds the dialog_password_3 layout, a LinearLayout root holding a button, one text input and a
 * title bar, into a holder of final view references. The inflate overloads create the tree and
 * delegate to bind. bind resolves btn_pos, etext_msg and tl in that order, so when several are
 * missing the error names the first.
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

public final class DialogPassword3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button button;

  /**
   * Looked up under the id etext_msg, not one of the passwordET ids used by the multi-input
   * password bindings.
   */
  @NonNull
  public final EditText passwordInput;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ViewCommonTitleBinding titleBar;

  private DialogPassword3Binding(@NonNull LinearLayout rootView, @NonNull Button button,
      @NonNull EditText passwordInput, @NonNull LinearLayout container,
      @NonNull ViewCommonTitleBinding titleBar) {
    this.rootView = rootView;
    this.button = button;
    this.passwordInput = passwordInput;
    this.container = container;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPassword3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPassword3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Example: inflate(inflater, parent, true) inflates with parent only for layout params, then
    // adds the root to parent once; with parent null, the addView call throws
    // NullPointerException.
    View root = inflater.inflate(AppResources.Layout.dialog_password_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPassword3Binding bind(@NonNull View rootView) {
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
      // Created only after the null check, so the nested bind is never handed a null title view.
      ViewCommonTitleBinding binding_titleBar = ViewCommonTitleBinding.bind(titleBar);

      return new DialogPassword3Binding((LinearLayout) rootView, button, passwordInput, container,
          binding_titleBar);
    }
    // getResourceName returns the full package:type/entry name of the id, so the message
    // identifies the exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
