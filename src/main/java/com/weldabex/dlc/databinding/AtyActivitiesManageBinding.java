/*
 * Declares typed handles for the views of aty_activities_manage and the static entry points that
 * create the binding. Both inflate and bind go through ViewDataBinding with DataBindingUtil's
 * default component and cast the result. A subclass fills the eight final fields once, through the
 * protected constructor, from the views found in the inflated tree, and callers read them
 * directly.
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
 * Binding for aty_activities_manage: the back icon, the subtitle, the administration entry, the to-review and passed tabs and their lists.
 */
public abstract class AtyActivitiesManageBinding extends ViewDataBinding {
  /**
   * Top LinearLayout of the layout, taken from slot 0 of the mapped views.
   */
  @NonNull
  public final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.ImageView publishIcon;

  @NonNull
  public final android.widget.TextView subtitleText;

  @NonNull
  public final android.widget.TextView administrationText;

  @NonNull
  public final android.widget.TextView reviewedText;

  @NonNull
  public final android.widget.TextView passedText;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView reviewedList;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView passedList;

  /**
   * _localFieldCount is the number of observables the binding watches, and the subclass passes 0;
   * each view argument is stored exactly as given.
   */
  protected AtyActivitiesManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout rootView, android.widget.ImageView publishIcon, android.widget.TextView subtitleText, android.widget.TextView administrationText, android.widget.TextView reviewedText, android.widget.TextView passedText, androidx.recyclerview.widget.RecyclerView reviewedList, androidx.recyclerview.widget.RecyclerView passedList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootView = rootView;
    this.publishIcon = publishIcon;
    this.subtitleText = subtitleText;
    this.administrationText = administrationText;
    this.reviewedText = reviewedText;
    this.passedText = passedText;
    this.reviewedList = reviewedList;
    this.passedList = passedList;
  }

  /**
   * Uses the default component, which stays null unless one was set on DataBindingUtil.
   */
  public static AtyActivitiesManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates to ViewDataBinding.bind with this layout's id and casts the result to this type.
   */
  @Deprecated
  public static AtyActivitiesManageBinding bind(@NonNull View view, @Nullable Object component) {
    return (AtyActivitiesManageBinding)bind(component, view, AppResources.Layout.aty_activities_manage);
  }

  /**
   * With attachToRoot false, root only lends layout parameters, and the caller adds the returned
   * view itself.
   */
  @NonNull
  public static AtyActivitiesManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return (AtyActivitiesManageBinding)inflateInternal(inflater, AppResources.Layout.aty_activities_manage, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
