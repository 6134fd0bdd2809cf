/*
 * Binds the activity_bmsinfo layout, whose root is a LinearLayout, to final typed fields for its
 * title bar, tab strip, frame, text views and two plain views. inflate inflates the layout without
 * attaching it, optionally adds the root to parent, and passes it to bind. bind looks up each
 * required child by id in a fixed order and throws, naming the first one missing. Otherwise it
 * builds the binding through the private constructor.
 */
package com.weldabex.dlc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.weldabex.dlc.AppResources;

public final class ActivityBmsinfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout backFrame;

  @NonNull
  public final TextView bms1Text;

  @NonNull
  public final TextView bms2Text;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imgBack;

  /**
   * Holds the root itself, not a child, so it is the same object that getRoot returns.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView titleText;

  /**
   * v1 and v2 are typed as plain View, so a view of any class with these ids passes the lookup.
   */
  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  private ActivityBmsinfoBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout backFrame,
      @NonNull TextView bms1Text, @NonNull TextView bms2Text, @NonNull FrameLayout frame,
      @NonNull Guideline guideline, @NonNull ImageView imgBack,
      @NonNull LinearLayout linearLayout, @NonNull TabLayout tabLayout,
      @NonNull RelativeLayout titleLayout, @NonNull TextView titleText, @NonNull View v1,
      @NonNull View v2) {
    this.rootView = rootView;
    this.backFrame = backFrame;
    this.bms1Text = bms1Text;
    this.bms2Text = bms2Text;
    this.frame = frame;
    this.guideline = guideline;
    this.imgBack = imgBack;
    this.linearLayout = linearLayout;
    this.tabLayout = tabLayout;
    this.titleLayout = titleLayout;
    this.titleText = titleText;
    this.v1 = v1;
    this.v2 = v2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBmsinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because it receives addView.
   */
  @NonNull
  public static ActivityBmsinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so LayoutInflater returns the inflated root, not parent, for bind to
    // cast.
    View root = inflater.inflate(AppResources.Layout.activity_bmsinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's LinearLayout root. Ids are checked in the order backFL, bms1,
   * bms2, frame, guideline, img_back, tab, title, titleTV, v1, v2. If, say, bms2 and tab are both
   * missing, id holds bms2 when the block is left, and only bms2 is reported.
   */
  @NonNull
  public static ActivityBmsinfoBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      id = AppResources.Id.backFL;
      FrameLayout backFrame = ViewBindings.findChildViewById(rootView, id);
      if (backFrame == null) {
        break missingId;
      }

      id = AppResources.Id.bms1;
      TextView bms1Text = ViewBindings.findChildViewById(rootView, id);
      if (bms1Text == null) {
        break missingId;
      }

      id = AppResources.Id.bms2;
      TextView bms2Text = ViewBindings.findChildViewById(rootView, id);
      if (bms2Text == null) {
        break missingId;
      }

      id = AppResources.Id.frame;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = AppResources.Id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = AppResources.Id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      // The root cast sits between the img_back and tab lookups. A root that is not a LinearLayout
      // therefore throws ClassCastException only after the first six children have been found.
      LinearLayout linearLayout = (LinearLayout) rootView;

      id = AppResources.Id.tab;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The id title is bound to titleLayout and titleTV to titleText, so the field names differ
      // from the ids.
      id = AppResources.Id.title;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = AppResources.Id.titleTV;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = AppResources.Id.v1;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      id = AppResources.Id.v2;
      View v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }

      // rootView is cast again for the private root field, so it is the same object as
      // linearLayout.
      return new ActivityBmsinfoBinding((LinearLayout) rootView, backFrame, bms1Text, bms2Text,
          frame, guideline, imgBack, linearLayout, tabLayout, titleLayout, titleText, v1, v2);
    }
    // Turns the stored id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
