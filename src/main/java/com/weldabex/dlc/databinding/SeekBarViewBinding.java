/*
 * Binds a seek-bar row layout rooted in a RelativeLayout that uses a SwitchButton and a
 * BubSeekBar. inflate builds the tree and passes it to bind. bind finds the nine required views by
 * ID, one after another, and either returns a holder of final fields or throws with the first ID
 * it could not resolve.
 */
package com.weldabex.dlc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldabex.dlc.AppResources.Id;
import com.weldabex.dlc.AppResources.Layout;
import com.weldabex.dlc.views.BubSeekBar;
import com.suke.widget.SwitchButton;

public final class SeekBarViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivSub;

  /**
   * This field is filled from the root view by a cast, not a lookup, so it always refers to the
   * same object as root.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * The view under sb_switch must be a SwitchButton. Any other view class fails the cast in bind
   * with ClassCastException.
   */
  @NonNull
  public final SwitchButton sbSwitch;

  @NonNull
  public final BubSeekBar seekBar;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvText;

  private SeekBarViewBinding(@NonNull RelativeLayout root, @NonNull ImageView ivAdd,
      @NonNull ImageView ivImg, @NonNull ImageView ivSub, @NonNull RelativeLayout rootLayout,
      @NonNull SwitchButton sbSwitch, @NonNull BubSeekBar seekBar, @NonNull TextView tvEnd,
      @NonNull TextView tvStart, @NonNull TextView tvText) {
    this.root = root;
    this.ivAdd = ivAdd;
    this.ivImg = ivImg;
    this.ivSub = ivSub;
    this.rootLayout = rootLayout;
    this.sbSwitch = sbSwitch;
    this.seekBar = seekBar;
    this.tvEnd = tvEnd;
    this.tvStart = tvStart;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static SeekBarViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater cannot build layout params for the root, and the root stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeekBarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; addView below does it instead. So attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(Layout.seek_bar_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeekBarViewBinding bind(@NonNull View rootView) {
    // Each lookup jumps to the error path below when a required view is missing.
    int id;
    // Lookups run in field order and id is reassigned before each one. So the exit from the label
    // always reports the first absent view, never a later one.
    missingId: {
      id = Id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = Id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = Id.iv_sub;
      ImageView ivSub = ViewBindings.findChildViewById(rootView, id);
      if (ivSub == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, bypassing the
      // missing-ID error.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = Id.sb_switch;
      SwitchButton sbSwitch = ViewBindings.findChildViewById(rootView, id);
      if (sbSwitch == null) {
        break missingId;
      }

      id = Id.seekbar;
      BubSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = Id.tv_end;
      TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      id = Id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = Id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // This line is reached only when all eight lookups succeed. The root is passed twice, once
      // as root and once as rootLayout.
      return new SeekBarViewBinding((RelativeLayout) rootView, ivAdd, ivImg, ivSub, rootLayout,
          sbSwitch, seekBar, tvEnd, tvStart, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
