/*
 * Holds typed references to the views of a dialog layout that has a title, a text body and two
 * buttons inside a LinearLayout root. Callers either inflate the layout, and both inflate
 * overloads end in bind, or they call bind on a view they already have. bind looks up each child
 * by id and fails on the first one that is absent, so a returned instance never holds a null
 * field.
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

public final class DialogAgreementPrivateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentTV;

  @NonNull
  public final Button noBTN;

  @NonNull
  public final Button okBTN;

  /**
   * Not found by a child lookup: bind fills this with the root view itself, so it is the same
   * object that getRoot returns.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView tvTitle;

  private DialogAgreementPrivateBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contentTV, @NonNull Button noBTN, @NonNull Button okBTN,
      @NonNull LinearLayout container, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.contentTV = contentTV;
    this.noBTN = noBTN;
    this.okBTN = okBTN;
    this.container = container;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAgreementPrivateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAgreementPrivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always given attachToParent false, so the parent only supplies layout
    // parameters, and attaching is done by hand afterwards. When attachToParent is true the parent
    // must be non-null, because addView is then called on it.
    View root = inflater.inflate(AppResources.Layout.dialog_agreement_private, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAgreementPrivateBinding bind(@NonNull View rootView) {
    // The labeled block is left with the id of the first view not found.
    int id;
    missingId: {
      id = AppResources.Id.contentTV;
      TextView contentTV = ViewBindings.findChildViewById(rootView, id);
      if (contentTV == null) {
        break missingId;
      }

      id = AppResources.Id.noBTN;
      Button noBTN = ViewBindings.findChildViewById(rootView, id);
      if (noBTN == null) {
        break missingId;
      }

      id = AppResources.Id.okBTN;
      Button okBTN = ViewBindings.findChildViewById(rootView, id);
      if (okBTN == null) {
        break missingId;
      }

      // The root is cast rather than looked up, and id is left unchanged. A root of another type
      // therefore fails here with a ClassCastException instead of the missing-view message.
      LinearLayout container = (LinearLayout) rootView;

      id = AppResources.Id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogAgreementPrivateBinding((LinearLayout) rootView, contentTV, noBTN, okBTN,
          container, tvTitle);
    }
    // getResourceName turns the integer id into its readable package:type/entry name, so the
    // message names the view rather than printing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
