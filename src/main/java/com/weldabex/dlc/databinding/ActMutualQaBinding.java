/*
 * Gives typed access to the views of the act_mutual_qa layout and provides the static ways to get
 * it. The inflate overloads build the view tree and return the binding, while bind wraps a tree
 * that already exists. Each entry point without a component argument passes DataBindingUtil's
 * default component to its deprecated overload, which hands the layout id to the library and casts
 * the result. The subclass fills every field once in its constructor, and nothing here holds data
 * or requests a rebind.
 */
package com.weldabex.dlc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.getbase.floatingactionbutton.FloatingActionsMenu;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.weldabex.dlc.AppResources;
import com.weldabex.dlc.views.NoScrollViewPager;

/**
 * Declares no bindable variables, so the public final view fields and the factories are everything
 * callers get from this type.
 */
public abstract class ActMutualQaBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final com.getbase.floatingactionbutton.FloatingActionButton fabQuestion;

  @NonNull
  public final com.getbase.floatingactionbutton.FloatingActionButton fabSearch;

  @NonNull
  public final ImageView ivMyQa;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final FloatingActionsMenu multipleActions;

  @NonNull
  public final ImageView publishIv;

  /**
   * Filled from the view with id textView2. Several field names differ from their layout ids:
   * commonTab is tv_common, divider1 to divider3 are v1 to v3, and viewPager is vPager.
   */
  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final TextView commonTab;

  @NonNull
  public final TextView latestTab;

  @NonNull
  public final TextView solvedTab;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final NoScrollViewPager viewPager;

  /**
   * _localFieldCount tells the base class how many observable fields to track, and the subclass
   * shown passes 0. The view arguments arrive in the order the subclass casts them from its mapped
   * array, so a change in parameter order must be matched there.
   */
  protected ActMutualQaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton fab,
      com.getbase.floatingactionbutton.FloatingActionButton fabQuestion,
      com.getbase.floatingactionbutton.FloatingActionButton fabSearch, ImageView ivMyQa,
      LinearLayout llTitle, FloatingActionsMenu multipleActions, ImageView publishIv,
      TextView subtitleText, LinearLayout titleLayout, TextView commonTab, TextView latestTab,
      TextView solvedTab, View divider1, View divider2, View divider3,
      NoScrollViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fab = fab;
    this.fabQuestion = fabQuestion;
    this.fabSearch = fabSearch;
    this.ivMyQa = ivMyQa;
    this.llTitle = llTitle;
    this.multipleActions = multipleActions;
    this.publishIv = publishIv;
    this.subtitleText = subtitleText;
    this.titleLayout = titleLayout;
    this.commonTab = commonTab;
    this.latestTab = latestTab;
    this.solvedTab = solvedTab;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActMutualQaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActMutualQaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached tree whose root layout params are not
    // resolved against any parent.
    return (ActMutualQaBinding)inflateInternal(inflater, AppResources.Layout.act_mutual_qa, null, false, component);
  }

  @NonNull
  public static ActMutualQaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActMutualQaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new tree is added to root, and the returned binding still
    // refers to the layout's own root view.
    return (ActMutualQaBinding)inflateInternal(inflater, AppResources.Layout.act_mutual_qa, root, attachToRoot, component);
  }

  public static ActMutualQaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActMutualQaBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for a view already inflated from act_mutual_qa; the cast
    // assumes the view came from that layout.
    return (ActMutualQaBinding)bind(component, view, AppResources.Layout.act_mutual_qa);
  }
}
