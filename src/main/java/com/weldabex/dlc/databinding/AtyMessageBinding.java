/*
 * Exposes the views of the aty_message layout as typed fields and provides factories that inflate
 * the layout or bind an existing view. The inflate overloads meet in
 * inflateFromParentWithComponent and the bind overloads in fromViewWithComponent. Each hands
 * AppResources.Layout.aty_message to the ViewDataBinding base, and any overload without a
 * component argument uses DataBindingUtil.getDefaultComponent().
 */
package com.weldabex.dlc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.views.NoScrollViewPager;

public abstract class AtyMessageBinding extends ViewDataBinding {
  /**
   * There are seven tab labels (tabOneText to tabSevenText) but only four badge fields
   * (badgeOneText to badgeFourText), so code that pairs tabs with badges by position has badge
   * views only for the first four.
   */
  @NonNull
  public final TextView tabOneText;

  @NonNull
  public final TextView tabTwoText;

  @NonNull
  public final TextView tabThreeText;

  @NonNull
  public final TextView tabFourText;

  @NonNull
  public final TextView tabFiveText;

  @NonNull
  public final TextView tabSixText;

  @NonNull
  public final TextView tabSevenText;

  @NonNull
  public final LinearLayout tabBarLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView badgeOneText;

  @NonNull
  public final TextView badgeTwoText;

  @NonNull
  public final TextView badgeThreeText;

  @NonNull
  public final TextView badgeFourText;

  /**
   * Held as a ViewCommonTitleBinding rather than a View, so the title bar's child views are
   * reached through that binding's own fields.
   */
  @NonNull
  public final ViewCommonTitleBinding titleBar;

  @NonNull
  public final TextView emptyText;

  /**
   * Typed as the project's NoScrollViewPager rather than a platform pager, so paging behaviour
   * comes from that class.
   */
  @NonNull
  public final NoScrollViewPager messagePager;

  /**
   * Arguments map one to one onto the fields in declaration order; many share the TextView type,
   * so a swap among them would compile and bind the wrong view.
   */
  protected AtyMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tabOneText, TextView tabTwoText, TextView tabThreeText, TextView tabFourText,
      TextView tabFiveText, TextView tabSixText, TextView tabSevenText,
      LinearLayout tabBarLayout, LinearLayout contentLayout, TextView badgeOneText,
      TextView badgeTwoText, TextView badgeThreeText, TextView badgeFourText,
      ViewCommonTitleBinding titleBar, TextView emptyText, NoScrollViewPager messagePager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabOneText = tabOneText;
    this.tabTwoText = tabTwoText;
    this.tabThreeText = tabThreeText;
    this.tabFourText = tabFourText;
    this.tabFiveText = tabFiveText;
    this.tabSixText = tabSixText;
    this.tabSevenText = tabSevenText;
    this.tabBarLayout = tabBarLayout;
    this.contentLayout = contentLayout;
    this.badgeOneText = badgeOneText;
    this.badgeTwoText = badgeTwoText;
    this.badgeThreeText = badgeThreeText;
    this.badgeFourText = badgeFourText;
    this.titleBar = titleBar;
    this.emptyText = emptyText;
    this.messagePager = messagePager;
  }

  @NonNull
  public static AtyMessageBinding inflateFrom(@NonNull LayoutInflater inflater) {
    // With no parent and attachToParent false, the root gets no layout params from a container.
    return inflateFromParentWithComponent(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AtyMessageBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflateFromParentWithComponent(inflater, null, false, component);
  }

  @NonNull
  public static AtyMessageBinding inflateFromParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateFromParentWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AtyMessageBinding inflateFromParentWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // All inflate overloads end here; this layout id is the only link between this binding and
    // aty_message.
    return ViewDataBinding.<AtyMessageBinding>inflateInternal(inflater,  AppResources.Layout.aty_message, parent, attachToParent, component);
  }

  public static AtyMessageBinding fromView(@NonNull View view) {
    return fromViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AtyMessageBinding fromViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes bind returns a binding for aty_message, so pass that layout's root view.
    return (AtyMessageBinding)bind(component, view,  AppResources.Layout.aty_message);
  }
}
