/*
 * Holds typed references to the twelve child views of the layout_mine_head layout, so callers can
 * use fields instead of repeating id lookups. Callers can inflate through inflate, which hands the
 * new root to bind, or pass an already inflated root to bind directly. bind resolves each child by
 * resource id in a fixed order and builds the binding only after every lookup succeeds. The first
 * missing view stops the process with a NullPointerException that names that view's id.
 */
package com.weldabex.dlc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.views.RoundSimpleImageView;

public final class LayoutMineHeadBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to RelativeLayout, so binding a root of another
   * type fails with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is assigned once by the private constructor. bind calls that constructor
   * only after checking every lookup, so no field of a built binding is null.
   */
  @NonNull
  public final LinearLayout coinLayout;

  @NonNull
  public final TextView coinTv;

  @NonNull
  public final LinearLayout collectLayout;

  @NonNull
  public final TextView collectTv;

  @NonNull
  public final TextView messageTv;

  @NonNull
  public final TextView mineCycling;

  @NonNull
  public final TextView mineGrade;

  @NonNull
  public final RoundSimpleImageView mineHeadIv;

  @NonNull
  public final TextView mineNikeName;

  @NonNull
  public final LinearLayout msgLayout;

  @NonNull
  public final TextView personalSignEt;

  @NonNull
  public final LinearLayout titleLayout;

  /**
   * Private, so bind, which validates every view first, is the only way to create an instance.
   */
  private LayoutMineHeadBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout coinLayout,
      @NonNull TextView coinTv, @NonNull LinearLayout collectLayout,
      @NonNull TextView collectTv, @NonNull TextView messageTv, @NonNull TextView mineCycling,
      @NonNull TextView mineGrade, @NonNull RoundSimpleImageView mineHeadIv,
      @NonNull TextView mineNikeName, @NonNull LinearLayout msgLayout,
      @NonNull TextView personalSignEt, @NonNull LinearLayout titleLayout) {
    this.rootView = rootView;
    this.coinLayout = coinLayout;
    this.coinTv = coinTv;
    this.collectLayout = collectLayout;
    this.collectTv = collectTv;
    this.messageTv = messageTv;
    this.mineCycling = mineCycling;
    this.mineGrade = mineGrade;
    this.mineHeadIv = mineHeadIv;
    this.mineNikeName = mineNikeName;
    this.msgLayout = msgLayout;
    this.personalSignEt = personalSignEt;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMineHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // The layout is inflated without a container, so the caller must add getRoot() to a parent
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMineHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for parent
    // while leaving attachment to the explicit addView below. As a result, the returned view is
    // always the inflated root rather than the parent.
    View root = inflater.inflate(AppResources.Layout.layout_mine_head, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order, so if several views are missing, only the first is reported; for
   * example, coin_layout is reported before coin_tv.
   */
  @NonNull
  public static LayoutMineHeadBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // A failed check breaks out of this labeled block and skips the return. id still holds the id
    // that was just tried, which is the one the throw reports.
    missingId: {
      id = AppResources.Id.coin_layout;
      LinearLayout coinLayout = ViewBindings.findChildViewById(rootView, id);
      if (coinLayout == null) {
        break missingId;
      }

      id = AppResources.Id.coin_tv;
      TextView coinTv = ViewBindings.findChildViewById(rootView, id);
      if (coinTv == null) {
        break missingId;
      }

      id = AppResources.Id.collect_layout;
      LinearLayout collectLayout = ViewBindings.findChildViewById(rootView, id);
      if (collectLayout == null) {
        break missingId;
      }

      id = AppResources.Id.collect_tv;
      TextView collectTv = ViewBindings.findChildViewById(rootView, id);
      if (collectTv == null) {
        break missingId;
      }

      id = AppResources.Id.message_tv;
      TextView messageTv = ViewBindings.findChildViewById(rootView, id);
      if (messageTv == null) {
        break missingId;
      }

      id = AppResources.Id.mine_cycling;
      TextView mineCycling = ViewBindings.findChildViewById(rootView, id);
      if (mineCycling == null) {
        break missingId;
      }

      id = AppResources.Id.mine_grade;
      TextView mineGrade = ViewBindings.findChildViewById(rootView, id);
      if (mineGrade == null) {
        break missingId;
      }

      id = AppResources.Id.mine_head_iv;
      RoundSimpleImageView mineHeadIv = ViewBindings.findChildViewById(rootView, id);
      if (mineHeadIv == null) {
        break missingId;
      }

      id = AppResources.Id.mine_nike_name;
      TextView mineNikeName = ViewBindings.findChildViewById(rootView, id);
      if (mineNikeName == null) {
        break missingId;
      }

      id = AppResources.Id.msg_layout;
      LinearLayout msgLayout = ViewBindings.findChildViewById(rootView, id);
      if (msgLayout == null) {
        break missingId;
      }

      id = AppResources.Id.personal_sign_et;
      TextView personalSignEt = ViewBindings.findChildViewById(rootView, id);
      if (personalSignEt == null) {
        break missingId;
      }

      id = AppResources.Id.title_layout;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      return new LayoutMineHeadBinding((RelativeLayout) rootView, coinLayout, coinTv,
          collectLayout, collectTv, messageTv, mineCycling, mineGrade, mineHeadIv, mineNikeName,
          msgLayout, personalSignEt, titleLayout);
    }
    // getResourceName returns the full name in package:type/entry form, so a missing mine_grade
    // view is reported by name rather than as a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
