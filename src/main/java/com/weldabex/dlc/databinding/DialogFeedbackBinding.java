/*
 * Builds the feedback dialog's view tree and keeps typed references to its content editor, list,
 * close, submit, title and unresolved-causes text views and a line view. The inflate methods pass
 * the inflated root to bind, which resolves all seven children by id and either returns the filled
 * binding or throws for the first one absent. Callers then work with the public final fields.
 */
package com.weldabex.dlc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldabex.dlc.AppResources;

/**
 * 反馈 Dialog
 */
public final class DialogFeedbackBinding implements ViewBinding {
  /**
   * Holds the root given to bind, cast to ConstraintLayout, and is what getRoot returns; every
   * other field's view was found among its descendants.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText contentEditText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView closeTextView;

  @NonNull
  public final TextView submitTextView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView unresolvedCausesTextView;

  @NonNull
  public final View lineView;

  /**
   * Private, so instances only come from bind, which has already checked each argument for null.
   */
  private DialogFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText contentEditText, @NonNull RecyclerView recyclerView,
      @NonNull TextView closeTextView, @NonNull TextView submitTextView,
      @NonNull TextView titleTextView, @NonNull TextView unresolvedCausesTextView,
      @NonNull View lineView) {
    this.rootView = rootView;
    this.contentEditText = contentEditText;
    this.recyclerView = recyclerView;
    this.closeTextView = closeTextView;
    this.submitTextView = submitTextView;
    this.titleTextView = titleTextView;
    this.unresolvedCausesTextView = unresolvedCausesTextView;
    this.lineView = lineView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The lookups run in the fixed order et_content, recyclerview_list, tv_close, tv_submit,
   * tv_title, tv_unresolved_causes, view_line, so when several are missing the exception names
   * only the earliest of them.
   */
  @NonNull
  public static DialogFeedbackBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step stores its id first and breaks on null, which leaves id set to the view that was
    // not found.
    missingId: {
      id = AppResources.Id.et_content;
      EditText contentEditText = ViewBindings.findChildViewById(rootView, id);
      if (contentEditText == null) {
        break missingId;
      }

      id = AppResources.Id.recyclerview_list;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = AppResources.Id.tv_close;
      TextView closeTextView = ViewBindings.findChildViewById(rootView, id);
      if (closeTextView == null) {
        break missingId;
      }

      id = AppResources.Id.tv_submit;
      TextView submitTextView = ViewBindings.findChildViewById(rootView, id);
      if (submitTextView == null) {
        break missingId;
      }

      id = AppResources.Id.tv_title;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = AppResources.Id.tv_unresolved_causes;
      TextView unresolvedCausesTextView = ViewBindings.findChildViewById(rootView, id);
      if (unresolvedCausesTextView == null) {
        break missingId;
      }

      id = AppResources.Id.view_line;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      // The cast only runs once all seven lookups pass; a root of another type then throws
      // ClassCastException instead of the missing-view error.
      return new DialogFeedbackBinding((ConstraintLayout) rootView, contentEditText, recyclerView,
          closeTextView, submitTextView, titleTextView, unresolvedCausesTextView, lineView);
    }
    // getResourceName turns the numeric id into its full resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DialogFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so a non-null parent contributes only layout params, then
   * attaches by hand; passing attachToParent true with a null parent fails at addView.
   */
  @NonNull
  public static DialogFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.Layout.dialog_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
