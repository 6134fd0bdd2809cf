/*
 * Wraps a seek-bar row layout rooted in a RelativeLayout and hands out its nine required child
 * views as final fields. Both inflate overloads end in bind, which looks up each child by ID in a
 * fixed order and either builds the binding or throws, naming the first ID it could not find.
 */
package com.weldabex.dlc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldabex.dlc.AppResources.Id;
import com.weldabex.dlc.AppResources.Layout;
import com.weldabex.dlc.views.BubSeekBar2;

public final class SeekBarView2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivSub;

  /**
   * This field is not looked up: bind casts the root itself into it, so it is always the same
   * object as root.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final Switch sbSwitch;

  /**
   * The generic lookup casts to BubSeekBar2, so a different view class under the seekbar ID fails
   * with ClassCastException.
   */
  @NonNull
  public final BubSeekBar2 seekBar;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvText;

  private SeekBarView2Binding(@NonNull RelativeLayout root, @NonNull ImageView ivAdd,
      @NonNull ImageView ivImg, @NonNull ImageView ivSub, @NonNull RelativeLayout rootLayout,
      @NonNull Switch sbSwitch, @NonNull BubSeekBar2 seekBar, @NonNull TextView tvEnd,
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
  public static SeekBarView2Binding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null, so the inflater builds no layout params for the root and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeekBarView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done by hand below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(Layout.seek_bar_view2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeekBarView2Binding bind(@NonNull View rootView) {
    // Each lookup jumps to the error path below when a required view is missing.
    int id;
    // id keeps the last ID tried, so after a break it names the missing view. For example, if
    // tv_end is absent, lookup stops there and tv_start and tv_text are never checked.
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

      // If the layout root is not a RelativeLayout, this throws ClassCastException rather than the
      // missing-ID error.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = Id.sb_switch;
      Switch sbSwitch = ViewBindings.findChildViewById(rootView, id);
      if (sbSwitch == null) {
        break missingId;
      }

      id = Id.seekbar;
      BubSeekBar2 seekBar = ViewBindings.findChildViewById(rootView, id);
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

      return new SeekBarView2Binding((RelativeLayout) rootView, ivAdd, ivImg, ivSub, rootLayout,
          sbSwitch, seekBar, tvEnd, tvStart, tvText);
    }
    // getResourceName turns the int ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
