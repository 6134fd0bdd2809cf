/*
 * Gives typed access to the eight views of aty_near_user and offers two ways to obtain the
 * binding: bind an existing view, or inflate the layout under a parent. Both routes pass
 * DataBindingUtil's default component and AppResources.Layout.aty_near_user to ViewDataBinding,
 * which creates the concrete subclass. That subclass fills the fields once, through the protected
 * constructor.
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
 * Binding for aty_near_user: the title row (back, title, right icon), the refreshable list of nearby riders and the no-data view.
 */
public abstract class AtyNearUserBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout allLayout;

  @NonNull
  public final android.widget.ImageView backImage;

  @NonNull
  public final android.widget.TextView titleText;

  @NonNull
  public final android.widget.ImageView rightImage;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView userList;

  @NonNull
  public final android.widget.LinearLayout noDataLayout;

  @NonNull
  public final android.widget.TextView noDataText;

  /**
   * Arguments must come in field order; the subclass passes slots 0 to 7 of its mapped array here.
   */
  protected AtyNearUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout allLayout, android.widget.ImageView backImage, android.widget.TextView titleText, android.widget.ImageView rightImage, androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout, androidx.recyclerview.widget.RecyclerView userList, android.widget.LinearLayout noDataLayout, android.widget.TextView noDataText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allLayout = allLayout;
    this.backImage = backImage;
    this.titleText = titleText;
    this.rightImage = rightImage;
    this.refreshLayout = refreshLayout;
    this.userList = userList;
    this.noDataLayout = noDataLayout;
    this.noDataText = noDataText;
  }

  public static AtyNearUserBinding bind(@NonNull View view) {
    // Uses the default component set on DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AtyNearUserBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves to ViewDataBinding's static bind; the cast relies on the layout id mapping to this
    // class.
    return (AtyNearUserBinding)bind(component, view, AppResources.Layout.aty_near_user);
  }

  @NonNull
  public static AtyNearUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This is the only factory that inflates. Passing a null root with attachToRoot false gives a
    // detached view tree.
    return (AtyNearUserBinding)inflateInternal(inflater, AppResources.Layout.aty_near_user, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
