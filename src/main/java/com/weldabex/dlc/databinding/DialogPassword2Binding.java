/*
 * Gives typed access to the views of the dialog_password_2 layout: a button, three text inputs,
 * the root LinearLayout and a nested title binding. Both inflate overloads create the view tree
 * and hand it to bind. bind looks each child up by id, stops at the first one missing, and
 * otherwise passes everything to the private constructor. The object only holds final references
 * and keeps no other state.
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

public final class DialogPassword2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button button;

  /**
   * The same object as rootView, cast in bind; it is public, while rootView is reached only
   * through getRoot.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final EditText passwordInput1;

  @NonNull
  public final EditText passwordInput2;

  @NonNull
  public final EditText passwordInput3;

  /**
   * A wrapper built by ViewCommonTitleBinding.bind from the view with id tl, not the raw view
   * itself.
   */
  @NonNull
  public final ViewCommonTitleBinding titleBar;

  private DialogPassword2Binding(@NonNull LinearLayout rootView, @NonNull Button button,
      @NonNull LinearLayout container, @NonNull EditText passwordInput1,
      @NonNull EditText passwordInput2, @NonNull EditText passwordInput3,
      @NonNull ViewCommonTitleBinding titleBar) {
    this.rootView = rootView;
    this.button = button;
    this.container = container;
    this.passwordInput1 = passwordInput1;
    this.passwordInput2 = passwordInput2;
    this.passwordInput3 = passwordInput3;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no parent-derived layout params and is not
   * attached to anything.
   */
  @NonNull
  public static DialogPassword2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPassword2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from parent,
    // while the attach is done below; attachToParent true needs a non-null parent or addView
    // throws NullPointerException.
    View root = inflater.inflate(AppResources.Layout.dialog_password_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPassword2Binding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = AppResources.Id.btn_pos;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // Needs no lookup because the container is the root itself; a root that is not a
      // LinearLayout throws ClassCastException here instead of the missing-view error.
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
      ViewCommonTitleBinding binding_titleBar = ViewCommonTitleBinding.bind(titleBar);

      return new DialogPassword2Binding((LinearLayout) rootView, button, container, passwordInput1,
          passwordInput2, passwordInput3, binding_titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
