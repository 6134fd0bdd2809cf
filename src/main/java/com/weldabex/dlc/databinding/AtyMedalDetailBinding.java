/*
 * Exposes the views of aty_medal_detail as final fields and provides the static factories that
 * inflate or bind that layout. The one-argument inflate, the three-argument inflate and the
 * one-argument bind each fetch DataBindingUtil's default component and pass it on. The
 * component-taking overloads then call ViewDataBinding with the aty_medal_detail layout id. The
 * protected constructor assigns each field exactly once, in the order the subclass passes the
 * views.
 */
package com.weldabex.dlc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldabex.dlc.AppResources;

/**
 * Binding for aty_medal_detail: the title bar (back, title), the medals in a gallery, the chosen medal's name, description and date, and the share button.
 */
public abstract class AtyMedalDetailBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout rootLayout;

  @NonNull
  public final android.widget.RelativeLayout rlTitle;

  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvGallery;

  /**
   * Typed as a plain View, so callers reach only View methods on it; lineRight below is the same.
   */
  @NonNull
  public final android.view.View lineLeft;

  @NonNull
  public final android.view.View lineRight;

  @NonNull
  public final android.widget.TextView tvMedalName;

  @NonNull
  public final android.widget.TextView tvMedalDesc;

  @NonNull
  public final android.widget.TextView tvObtainTime;

  @NonNull
  public final android.widget.TextView btnShare;

  /**
   * The parameters follow the slot order the subclass uses, from the root in slot 0 to btnShare in
   * slot 10. _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected AtyMedalDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout rootLayout, android.widget.RelativeLayout rlTitle, android.widget.ImageView ivBack, android.widget.TextView tvTitle, androidx.recyclerview.widget.RecyclerView rvGallery, android.view.View lineLeft, android.view.View lineRight, android.widget.TextView tvMedalName, android.widget.TextView tvMedalDesc, android.widget.TextView tvObtainTime, android.widget.TextView btnShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.rlTitle = rlTitle;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
    this.rvGallery = rvGallery;
    this.lineLeft = lineLeft;
    this.lineRight = lineRight;
    this.tvMedalName = tvMedalName;
    this.tvMedalDesc = tvMedalDesc;
    this.tvObtainTime = tvObtainTime;
    this.btnShare = btnShare;
  }

  /**
   * Default component, no parent, not attached.
   */
  @NonNull
  public static AtyMedalDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root and attachToRoot follow LayoutInflater rules: root can give layout params, and true also
   * adds the view to it.
   */
  @NonNull
  public static AtyMedalDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Three of the public entry points funnel into this overload or into the two-argument component
   * form. Both call inflateInternal with the aty_medal_detail layout id.
   */
  @Deprecated
  @NonNull
  public static AtyMedalDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, AppResources.Layout.aty_medal_detail, root, attachToRoot, component);
  }

  /**
   * Equal to the four-argument form with a null parent and attachToRoot false.
   */
  @Deprecated
  @NonNull
  public static AtyMedalDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, AppResources.Layout.aty_medal_detail, null, false, component);
  }

  /**
   * Wraps an already inflated aty_medal_detail tree using the default component.
   */
  public static AtyMedalDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Hands the view and this layout's id to ViewDataBinding.bind and casts the result to this type.
   */
  @Deprecated
  public static AtyMedalDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (AtyMedalDetailBinding)ViewDataBinding.bind(component, view, AppResources.Layout.aty_medal_detail);
  }
}
