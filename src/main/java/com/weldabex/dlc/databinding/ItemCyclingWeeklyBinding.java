/*
 * Wraps the views of a row layout with a RelativeLayout root: a divider view and four text views.
 * inflate builds the tree from the layout resource and passes it to bind. bind finds each child by
 * id, also exposes the root itself as container, and throws naming the first id whose view is
 * absent.
 */
package com.weldabex.dlc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldabex.dlc.AppResources;

public final class ItemCyclingWeeklyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView stateText;

  private ItemCyclingWeeklyBinding(@NonNull RelativeLayout rootView, @NonNull View divider,
      @NonNull RelativeLayout container, @NonNull TextView contentText, @NonNull TextView timeText,
      @NonNull TextView titleText, @NonNull TextView stateText) {
    this.rootView = rootView;
    this.divider = divider;
    this.container = container;
    this.contentText = contentText;
    this.timeText = timeText;
    this.titleText = titleText;
    this.stateText = stateText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCyclingWeeklyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCyclingWeeklyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root the parent's layout
    // parameters. Attaching is then done explicitly, which needs a non-null parent.
    View root = inflater.inflate(AppResources.Layout.item_cycling_weekly, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCyclingWeeklyBinding bind(@NonNull View rootView) {
    // The last id looked up is reported if its view is missing.
    int id;
    // A failed lookup breaks out with id left at the id just tried. If line is found but
    // tv_cycling_content is not, the message names tv_cycling_content.
    missingId: {
      id = AppResources.Id.line;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // container is not looked up; it is the root cast to RelativeLayout. It is the same object
      // getRoot returns and can't be missing, and a root of another type throws ClassCastException
      // here.
      RelativeLayout container = (RelativeLayout) rootView;

      id = AppResources.Id.tv_cycling_content;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = AppResources.Id.tv_cycling_time;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = AppResources.Id.tv_cycling_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = AppResources.Id.tv_state;
      TextView stateText = ViewBindings.findChildViewById(rootView, id);
      if (stateText == null) {
        break missingId;
      }

      // Both rootView and container receive the same root object.
      return new ItemCyclingWeeklyBinding((RelativeLayout) rootView, divider, container,
          contentText, timeText, titleText, stateText);
    }
    // id still holds the failing lookup, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
