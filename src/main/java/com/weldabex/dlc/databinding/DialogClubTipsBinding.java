/*
 * Gives typed access to the views of the dialog_club_tips layout: a button-like text, a content
 * text and a tips text, under a LinearLayout root. inflate builds the layout and passes its root
 * to bind. bind finds each child by ID and throws, naming the first one missing.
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

public final class DialogClubTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as TextView, so the view with the btn ID must be a TextView or a subclass; any other
   * type fails with ClassCastException when bind assigns it.
   */
  @NonNull
  public final TextView btn;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvClubContent;

  @NonNull
  public final TextView tvClubTips;

  private DialogClubTipsBinding(@NonNull LinearLayout rootView, @NonNull TextView btn,
      @NonNull LinearLayout root, @NonNull TextView tvClubContent, @NonNull TextView tvClubTips) {
    this.rootView = rootView;
    this.btn = btn;
    this.root = root;
    this.tvClubContent = tvClubContent;
    this.tvClubTips = tvClubTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogClubTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogClubTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout parameters only; attaching happens below, and only when
    // attachToParent is true.
    View root = inflater.inflate(AppResources.Layout.dialog_club_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogClubTipsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    missingId: {
      id = AppResources.Id.btn;
      TextView btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      // root is the layout root cast to LinearLayout, not a looked-up child, so it needs no null
      // check.
      LinearLayout root = (LinearLayout) rootView;

      id = AppResources.Id.tv_club_content;
      TextView tvClubContent = ViewBindings.findChildViewById(rootView, id);
      if (tvClubContent == null) {
        break missingId;
      }

      id = AppResources.Id.tv_club_tips;
      TextView tvClubTips = ViewBindings.findChildViewById(rootView, id);
      if (tvClubTips == null) {
        break missingId;
      }

      return new DialogClubTipsBinding((LinearLayout) rootView, btn, root, tvClubContent,
          tvClubTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
