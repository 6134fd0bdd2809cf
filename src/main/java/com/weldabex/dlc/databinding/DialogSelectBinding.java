/*
 * Binds the dialog_select layout's LinearLayout root to getRoot and three Buttons plus a title
 * TextView to public fields. Either inflate overload creates the root and passes it to bind. bind
 * resolves btn1, btn2, btnCancel and title in that order and throws a NullPointerException naming
 * the first one that is missing. Unlike the other dialogs, the root is not also exposed through a
 * public field.
 */
package com.weldabex.dlc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldabex.dlc.AppResources;

public final class DialogSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button firstButton;

  @NonNull
  public final Button secondButton;

  @NonNull
  public final TextView titleText;

  /**
   * Buttons are passed first and second, then cancel, then the title. Three Button parameters in a
   * row mean a swapped pair still compiles.
   */
  private DialogSelectBinding(@NonNull LinearLayout rootView, @NonNull Button firstButton,
      @NonNull Button secondButton, @NonNull Button cancelButton, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so bind gets the layout root rather than parent, whose only role here is to
    // supply layout params.
    View root = inflater.inflate(AppResources.Layout.dialog_select, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectBinding bind(@NonNull View rootView) {
    int id;
    // Leaves the block at the first missing child view; id then holds its resource id.
    missingId: {
      id = AppResources.Id.btn1;
      // Each lookup must return a Button; a view of another class under btn1 fails the cast rather
      // than yielding null.
      Button firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = AppResources.Id.btn2;
      Button secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = AppResources.Id.btnCancel;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = AppResources.Id.title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root cast runs last, after all four children resolve. A non-LinearLayout root throws
      // ClassCastException only then.
      return new DialogSelectBinding((LinearLayout) rootView, firstButton, secondButton,
          cancelButton, titleText);
    }
    // Example: if btnCancel is absent, id still holds its value and the message ends with that
    // id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
