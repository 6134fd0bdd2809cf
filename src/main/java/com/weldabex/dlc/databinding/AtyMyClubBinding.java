/*
 * Declares the views of aty_my_club as public final fields and creates them through static
 * factories: inflate builds the tree and the binding from the layout, and bind wraps a tree that
 * already exists. Both pass DataBindingUtil's default component and end in ViewDataBinding, which
 * creates the concrete binding for the aty_my_club layout id. The constructor only stores the
 * views that the concrete binding passes in.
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
 * Binding for aty_my_club: the title bar, the joined/created tabs with their underlines, the two club lists and the no-data text.
 */
public abstract class AtyMyClubBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout rootLayout;

  @NonNull
  public final android.widget.ImageView publishIv;

  @NonNull
  public final android.widget.TextView textView2;

  @NonNull
  public final android.widget.ImageView ivStrategy;

  @NonNull
  public final android.widget.ImageView ivPuAdd;

  @NonNull
  public final android.widget.TextView tvAdd;

  @NonNull
  public final android.view.View v1;

  @NonNull
  public final android.widget.TextView tvCreated;

  @NonNull
  public final android.view.View v2;

  @NonNull
  public final android.widget.TextView tvNoData;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerviewList;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerviewList2;

  /**
   * Arguments arrive in the same order as the fields and are stored unchanged; _localFieldCount
   * goes to ViewDataBinding for observable-field tracking.
   */
  protected AtyMyClubBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout rootLayout, android.widget.ImageView publishIv, android.widget.TextView textView2, android.widget.ImageView ivStrategy, android.widget.ImageView ivPuAdd, android.widget.TextView tvAdd, android.view.View v1, android.widget.TextView tvCreated, android.view.View v2, android.widget.TextView tvNoData, androidx.recyclerview.widget.RecyclerView recyclerviewList, androidx.recyclerview.widget.RecyclerView recyclerviewList2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.publishIv = publishIv;
    this.textView2 = textView2;
    this.ivStrategy = ivStrategy;
    this.ivPuAdd = ivPuAdd;
    this.tvAdd = tvAdd;
    this.v1 = v1;
    this.tvCreated = tvCreated;
    this.v2 = v2;
    this.tvNoData = tvNoData;
    this.recyclerviewList = recyclerviewList;
    this.recyclerviewList2 = recyclerviewList2;
  }

  /**
   * Passes DataBindingUtil's default component, which is null unless the app has set one.
   */
  public static AtyMyClubBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from aty_my_club, since the layout id decides which binding class is built
   * and the cast expects this one.
   */
  @Deprecated
  public static AtyMyClubBinding bind(@NonNull View view, @Nullable Object component) {
    return (AtyMyClubBinding)bind(component, view, AppResources.Layout.aty_my_club);
  }

  /**
   * With attachToRoot false, root only supplies layout params and the new tree is not added to it;
   * with true, the tree is added to root.
   */
  @NonNull
  public static AtyMyClubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return (AtyMyClubBinding)inflateInternal(inflater, AppResources.Layout.aty_my_club, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
