/*
 * Binds the item_activities layout to final fields: a ConstraintLayout root with a nested
 * ConstraintLayout, five TextViews and a plain View. An adapter or screen can then fill them
 * without searching the tree again. The inflate methods create the root and pass it to bind. bind
 * looks up each required child in a fixed order and either builds the binding or throws, naming
 * the first child it could not find. containerLayout and the private rootView refer to the same
 * object.
 */
package com.weldabex.dlc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldabex.dlc.R;

public final class ItemActivitiesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cardLayout;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView sponsorText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView noMoreDataText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final View separatorView;

  /**
   * Private so that every instance comes from bind, which has already checked each reference for
   * null.
   */
  private ItemActivitiesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cardLayout, @NonNull ConstraintLayout containerLayout,
      @NonNull TextView titleText, @NonNull TextView sponsorText, @NonNull TextView contentText,
      @NonNull TextView noMoreDataText, @NonNull TextView timeText,
      @NonNull View separatorView) {
    this.rootView = rootView;
    this.cardLayout = cardLayout;
    this.containerLayout = containerLayout;
    this.titleText = titleText;
    this.sponsorText = sponsorText;
    this.contentText = contentText;
    this.noMoreDataText = noMoreDataText;
    this.timeText = timeText;
    this.separatorView = separatorView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActivitiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching applies the parent's layout params and
    // returns the inflated root, not the parent. addView then attaches it only when asked. A null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_activities, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActivitiesBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID, reported if that view is missing.
    int id;
    // Each failed lookup breaks out of this block to the throw below, skipping the return. The
    // first missing view in lookup order is the one reported: if cl1 is found but textView17 is
    // not, the message names textView17.
    missingId: {
      id = R.id.cl1;
      ConstraintLayout cardLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      // The root itself doubles as containerLayout. It must be a ConstraintLayout or this cast
      // throws ClassCastException.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      id = R.id.textView17;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_act_sponsor;
      TextView sponsorText = ViewBindings.findChildViewById(rootView, id);
      if (sponsorText == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.tvNoMoreData;
      TextView noMoreDataText = ViewBindings.findChildViewById(rootView, id);
      if (noMoreDataText == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.view7;
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      return new ItemActivitiesBinding((ConstraintLayout) rootView, cardLayout, containerLayout,
          titleText, sponsorText, contentText, noMoreDataText, timeText, separatorView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
