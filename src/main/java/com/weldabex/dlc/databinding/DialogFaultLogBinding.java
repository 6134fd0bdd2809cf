/*
 * Builds the fault-log dialog's view tree and keeps typed references to its text view, progress
 * bar and stop button. Both inflate methods pass the inflated root to bind, which resolves each
 * child by id and either returns a binding holding all of them or throws naming the first one
 * missing.
 */
package com.weldabex.dlc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldabex.dlc.AppResources;

/**
 * 错误日志弹框 Dialog
 */
public final class DialogFaultLogBinding implements ViewBinding {
  /**
   * The same view object bind received, cast to ConstraintLayout; getRoot hands it back unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView logTextView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button stopButton;

  private DialogFaultLogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView logTextView,
      @NonNull ProgressBar progressBar, @NonNull Button stopButton) {
    this.rootView = rootView;
    this.logTextView = logTextView;
    this.progressBar = progressBar;
    this.stopButton = stopButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Looks up log_tv, progressBar and stop in that order; a root that is not a ConstraintLayout
   * throws ClassCastException at the final cast, which runs only after all three lookups succeed.
   */
  @NonNull
  public static DialogFaultLogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is reassigned before every lookup, so after a break it still holds the id whose lookup
    // returned null.
    missingId: {
      id = AppResources.Id.log_tv;
      TextView logTextView = ViewBindings.findChildViewById(rootView, id);
      if (logTextView == null) {
        break missingId;
      }

      id = AppResources.Id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = AppResources.Id.stop;
      Button stopButton = ViewBindings.findChildViewById(rootView, id);
      if (stopButton == null) {
        break missingId;
      }

      return new DialogFaultLogBinding((ConstraintLayout) rootView, logTextView, progressBar,
          stopButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DialogFaultLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToRoot false, so a given parent only supplies layout
   * params; attaching is then done by addView, which needs a non-null parent whenever
   * attachToParent is true.
   */
  @NonNull
  public static DialogFaultLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.Layout.dialog_fault_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
