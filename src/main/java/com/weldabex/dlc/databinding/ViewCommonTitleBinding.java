/*
 * Holds typed references to the shared title bar layout: its container, left and right icons,
 * title text, status bar view and right text. The constructor stores those six views and then
 * copies each of them into several alias fields, so different screens can reach the same view
 * under the name they expect. The inflate and bind overloads mirror the usual data-binding entry
 * points for view_common_title and supply the default component when the caller gives none.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.views.StatusBarView;

public abstract class ViewCommonTitleBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final StatusBarView statusBar;

  @NonNull
  public final TextView rightText;

  /**
   * The same views under the other names the screens use for them: the back icon, the title, the
   * title bar, the right icon and the right text.
   */
  @NonNull
  public final ImageView backButton, backImage, backIcon, backIv, ivBack, imgBack, backBtn, backView;

  @NonNull
  public final TextView tvTitle, titleTv, titleLabel, titleTextView;

  @NonNull
  public final RelativeLayout rootLayout, titleRoot, titleBarLayout, root, rootView, titleBar, backFrame,
      rlTitle;

  @NonNull
  public final ImageView helpIcon, rightImage, saveButton, saveImage;

  @NonNull
  public final TextView submitText, rightView, actionView;

  protected ViewCommonTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout titleLayout, ImageView leftIcon, ImageView rightIcon, TextView titleText,
      StatusBarView statusBar, TextView rightText) {
    // The base class is given the component, the root view and the number of observable local
    // fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleLayout = titleLayout;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.titleText = titleText;
    this.statusBar = statusBar;
    this.rightText = rightText;
    // Chained assignment runs right to left, so all eight back-named fields end up pointing at
    // leftIcon; hiding ivBack, for example, also hides backButton and leftIcon.
    this.backButton = this.backImage = this.backIcon = this.backIv = this.ivBack = this.imgBack
        = this.backBtn = this.backView = leftIcon;
    // The four title aliases all reference titleText.
    this.tvTitle = this.titleTv = this.titleLabel = this.titleTextView = titleText;
    // All eight container aliases reference titleLayout, so the fields named root and rootView
    // hold titleLayout, not a separate view.
    this.rootLayout = this.titleRoot = this.titleBarLayout = this.root = this.rootView = this.titleBar
        = this.backFrame = this.rlTitle = titleLayout;
    // The help, save and right-image names all share rightIcon, so a click listener set through
    // saveButton replaces the one set through helpIcon.
    this.helpIcon = this.rightImage = this.saveButton = this.saveImage = rightIcon;
    // The submit, right and action names all share rightText.
    this.submitText = this.rightView = this.actionView = rightText;
  }

  @NonNull
  public static ViewCommonTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the (inflater, component) overload with the default component, giving an
    // unattached view with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewCommonTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewCommonTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates view_common_title and returns its binding; when attachToRoot is
    // true the root view is added to root.
    return ViewDataBinding.inflateInternal(inflater, AppResources.Layout.view_common_title, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewCommonTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the caller must attach the returned root view itself.
    return ViewDataBinding.inflateInternal(inflater, AppResources.Layout.view_common_title, null, false, component);
  }

  public static ViewCommonTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCommonTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from view_common_title, since the generic binding is cast to this type.
    return (ViewCommonTitleBinding)ViewDataBinding.bind(component, view, AppResources.Layout.view_common_title);
  }
}
