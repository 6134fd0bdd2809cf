/*
 * Builds the loading-hint dialog's view tree and keeps typed references to its drawee image view
 * and progress bar. The inflate methods pass the root to bind, which resolves both by id and
 * either returns the binding or throws for the first missing one.
 */
package com.weldabex.dlc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.weldabex.dlc.AppResources;

/**
 * 正在加载 Dialog
 */
public final class DialogLoadingHintBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Filled from the view whose id is progressbar_1; bind takes it as a SimpleDraweeView, not a
   * ProgressBar.
   */
  @NonNull
  public final SimpleDraweeView draweeImageView;

  @NonNull
  public final ProgressBar progressBar;

  private DialogLoadingHintBinding(@NonNull RelativeLayout rootView,
      @NonNull SimpleDraweeView draweeImageView, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.draweeImageView = draweeImageView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadingHintBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is set before each of the two lookups, so after a break it names whichever of
    // progressbar_1 or progressbar_2 was absent.
    missingId: {
      id = AppResources.Id.progressbar_1;
      SimpleDraweeView draweeImageView = ViewBindings.findChildViewById(rootView, id);
      if (draweeImageView == null) {
        break missingId;
      }

      id = AppResources.Id.progressbar_2;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other type throws ClassCastException here.
      return new DialogLoadingHintBinding((RelativeLayout) rootView, draweeImageView, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DialogLoadingHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false, so attaching is done by addView and needs a non-null parent when
   * attachToParent is true.
   */
  @NonNull
  public static DialogLoadingHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.Layout.dialog_loading_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
