/*
 * Gives typed access to the views of the dialog_club_manager layout: a divider view and exit and
 * report texts, under a LinearLayout root. inflate builds the layout and passes its root to bind.
 * bind finds each child by ID in order and throws on the first miss, naming it.
 */
package com.weldabex.dlc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldabex.dlc.AppResources;

public final class DialogClubManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a plain View, so any kind of view with the line ID is accepted.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvExit;

  @NonNull
  public final TextView tvReport;

  private DialogClubManagerBinding(@NonNull LinearLayout rootView, @NonNull View line,
      @NonNull LinearLayout root, @NonNull TextView tvExit, @NonNull TextView tvReport) {
    this.rootView = rootView;
    this.line = line;
    this.root = root;
    this.tvExit = tvExit;
    this.tvReport = tvReport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogClubManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogClubManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.Layout.dialog_club_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogClubManagerBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    missingId: {
      id = AppResources.Id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // root is the layout root itself, cast to LinearLayout, so it is never null and is the same
      // object as getRoot.
      LinearLayout root = (LinearLayout) rootView;

      id = AppResources.Id.tv_exit;
      TextView tvExit = ViewBindings.findChildViewById(rootView, id);
      if (tvExit == null) {
        break missingId;
      }

      id = AppResources.Id.tv_report;
      TextView tvReport = ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      return new DialogClubManagerBinding((LinearLayout) rootView, line, root, tvExit, tvReport);
    }
    // Only reached after a break; id still holds the ID that failed, for example tv_report when
    // line and tv_exit were both found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
