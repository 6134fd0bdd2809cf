/*
 * Wraps the loading_layout layout, which has a RelativeLayout root and one required child,
 * progressIv, of type RoundSimpleImageView. inflate creates the layout and passes it to bind. bind
 * either returns the binding or throws a NullPointerException naming the missing iv_progress id.
 */
package com.weldabex.dlc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.views.RoundSimpleImageView;

public final class LoadingLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind's cast requires a RelativeLayout root.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundSimpleImageView progressIv;

  private LoadingLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundSimpleImageView progressIv) {
    this.rootView = rootView;
    this.progressIv = progressIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflated root itself is returned, with layout params derived
    // from parent when one is given.
    View root = inflater.inflate(AppResources.Layout.loading_layout, parent, false);
    // When true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // The only lookup is iv_progress. If it is null, control skips the constructor and reaches the
    // throw.
    missingId: {
      id = AppResources.Id.iv_progress;
      RoundSimpleImageView progressIv = ViewBindings.findChildViewById(rootView, id);
      if (progressIv == null) {
        break missingId;
      }

      return new LoadingLayoutBinding((RelativeLayout) rootView, progressIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
