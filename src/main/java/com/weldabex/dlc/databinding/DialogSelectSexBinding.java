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

/**
 * Binding for dialog_select_sex. All five text views must exist under the root.
 */
public final class DialogSelectSexBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * 取消按钮
   */
  @NonNull
  public final TextView cancelTv;

  /**
   * 不显示按钮
   */
  @NonNull
  public final TextView noneShowTv;

  /**
   * 确定按钮
   */
  @NonNull
  public final TextView okTv;

  /**
   * 女按钮
   */
  @NonNull
  public final TextView sexFemaleTv;

  /**
   * 男按钮
   */
  @NonNull
  public final TextView sexMaleTv;

  /**
   * Private, so instances come only from bind once every view was found.
   */
  private DialogSelectSexBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelTv,
      @NonNull TextView noneShowTv, @NonNull TextView okTv, @NonNull TextView sexFemaleTv,
      @NonNull TextView sexMaleTv) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.noneShowTv = noneShowTv;
    this.okTv = okTv;
    this.sexFemaleTv = sexFemaleTv;
    this.sexMaleTv = sexMaleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new view hierarchy from the specified xml resource.
   *
   * @param inflater The layout inflater used to inflate the new hierarchy.
   */
  @NonNull
  public static DialogSelectSexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new view hierarchy from the specified xml resource. Throws {@link
   * NullPointerException} if {@code attachToParent} is true and {@code parent} is {@code null}.
   *
   * @param inflater The layout inflater used to inflate the new hierarchy.
   * @param parent Optional view to be the parent of the generated hierarchy (if {@code
   * attachToParent} is true), or else simply an object that provides a set of
   * LayoutParams values for root of the returned hierarchy (if {@code attachToParent} is
   * false.)
   * @param attachToParent Whether the inflated hierarchy should be attached to the {@code parent}
   * parameter.
   */
  @NonNull
  public static DialogSelectSexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root that bind casts; attachment
    // happens below.
    View root = inflater.inflate(AppResources.Layout.dialog_select_sex, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an already inflated dialog_select_sex hierarchy. The first missing id, in lookup order,
   * is named in a NullPointerException.
   */
  @NonNull
  public static DialogSelectSexBinding bind(@NonNull View rootView) {
    // id holds the view id being looked up; a missing one is reported after the block.
    int id;
    // A break leaves the block with id holding the failed lookup.
    missingId: {
      // id is set before each lookup so the error names the right view.
      id = AppResources.Id.cancel_tv;
      TextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      id = AppResources.Id.none_show_tv;
      TextView noneShowTv = ViewBindings.findChildViewById(rootView, id);
      if (noneShowTv == null) {
        break missingId;
      }

      id = AppResources.Id.ok_tv;
      TextView okTv = ViewBindings.findChildViewById(rootView, id);
      if (okTv == null) {
        break missingId;
      }

      id = AppResources.Id.sex_female_tv;
      TextView sexFemaleTv = ViewBindings.findChildViewById(rootView, id);
      if (sexFemaleTv == null) {
        break missingId;
      }

      id = AppResources.Id.sex_male_tv;
      TextView sexMaleTv = ViewBindings.findChildViewById(rootView, id);
      if (sexMaleTv == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed, so a missing view is reported before a
      // non-LinearLayout root throws ClassCastException.
      return new DialogSelectSexBinding((LinearLayout) rootView, cancelTv, noneShowTv, okTv,
          sexFemaleTv, sexMaleTv);
    }
    // Reached only through a break from the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
