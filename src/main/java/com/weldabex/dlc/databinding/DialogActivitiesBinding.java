/*
 * Binds the activities dialog layout: the root LinearLayout, also exposed as contentLayout, and
 * five TextViews for cancel, confirm, content, instructions read and tips. Both inflate overloads
 * lead into bind, which requires all five TextViews and throws, naming the first one it cannot
 * find.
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

public final class DialogActivitiesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind assigns the cast root here rather than looking up a child.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView instructionsReadTv;

  @NonNull
  public final TextView tipsTv;

  private DialogActivitiesBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull TextView cancelTv,
      @NonNull TextView confirmTv, @NonNull TextView contentTv,
      @NonNull TextView instructionsReadTv, @NonNull TextView tipsTv) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.cancelTv = cancelTv;
    this.confirmTv = confirmTv;
    this.contentTv = contentTv;
    this.instructionsReadTv = instructionsReadTv;
    this.tipsTv = tipsTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogActivitiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching gives the root layout params from the parent
    // while returning the dialog view itself; attaching afterwards requires a non-null parent.
    View root = inflater.inflate(AppResources.Layout.dialog_activities, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogActivitiesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs first, before id has a value; a root that is not a LinearLayout raises
      // ClassCastException out of the method instead of reaching the throw below, and every break
      // path assigns id before it leaves the block.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = AppResources.Id.tv_cancel;
      TextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      id = AppResources.Id.tv_comfirm;
      TextView confirmTv = ViewBindings.findChildViewById(rootView, id);
      if (confirmTv == null) {
        break missingId;
      }

      id = AppResources.Id.tv_content;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = AppResources.Id.tv_instructions_read;
      TextView instructionsReadTv = ViewBindings.findChildViewById(rootView, id);
      if (instructionsReadTv == null) {
        break missingId;
      }

      id = AppResources.Id.tv_tips;
      TextView tipsTv = ViewBindings.findChildViewById(rootView, id);
      if (tipsTv == null) {
        break missingId;
      }

      return new DialogActivitiesBinding((LinearLayout) rootView, contentLayout, cancelTv,
          confirmTv, contentTv, instructionsReadTv, tipsTv);
    }
    // Builds the message from the resource name of the last id tried; for example, if tv_content
    // is missing, the text ends with that entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
