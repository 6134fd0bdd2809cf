/*
 * Binds the dialog_tips layout. inflate builds the tree from that layout and hands the root to
 * bind. bind finds the confirm button, the scroll view and two text views by id and stores them in
 * final fields of a new object. A missing child makes bind throw a NullPointerException that names
 * the first id not found. The root must be a ConstraintLayout for the cast at the end to succeed.
 */
package com.weldabex.dlc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldabex.dlc.AppResources;

public final class DialogTipsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tipsText;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView titleText;

  private DialogTipsBinding(@NonNull ConstraintLayout rootView, @NonNull Button confirmButton,
      @NonNull ScrollView scrollView, @NonNull TextView tipsText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.scrollView = scrollView;
    this.tipsText = tipsText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so this returns the layout's own root. The parent only supplies
    // layout params, and the root is added to the parent below only when asked.
    View root = inflater.inflate(AppResources.Layout.dialog_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTipsBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the exception below can name the missing view.
    int id;
    // The order matters only for the error: confirm is checked first, then scroll, tips and title,
    // and the first null ends the search.
    missingId: {
      id = AppResources.Id.confirm;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = AppResources.Id.scroll;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = AppResources.Id.tips;
      TextView tipsText = ViewBindings.findChildViewById(rootView, id);
      if (tipsText == null) {
        break missingId;
      }

      id = AppResources.Id.title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast comes after every lookup, so a missing child is reported before a wrong root type
      // could raise ClassCastException.
      return new DialogTipsBinding((ConstraintLayout) rootView, confirmButton, scrollView, tipsText,
          titleText);
    }
    // id still holds the failing lookup when a break jumps here, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
