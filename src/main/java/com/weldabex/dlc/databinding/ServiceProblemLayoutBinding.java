/*
 * Abstract data-binding holder for service_problem_layout, exposing its title text, back image,
 * problem list and ConstraintLayout root as public final fields set once by the constructor. The
 * static inflate and bind overloads all delegate to the androidx ViewDataBinding machinery, which
 * picks the concrete subclass registered for this layout. Overloads without a component argument
 * pass the default DataBindingComponent from DataBindingUtil.
 */
package com.weldabex.dlc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldabex.dlc.AppResources;

public abstract class ServiceProblemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBlack;

  @NonNull
  public final ListView lvServiceProblem;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTitle;

  protected ServiceProblemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBlack, ListView lvServiceProblem, ConstraintLayout rootView, TextView tvTitle) {
    // _localFieldCount tells ViewDataBinding how many observable fields it must track for this
    // layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBlack = imgBlack;
    this.lvServiceProblem = lvServiceProblem;
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ServiceProblemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the deprecated overload with the default component; the inflated view is not
    // attached to any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ServiceProblemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ServiceProblemLayoutBinding>inflateInternal(inflater, AppResources.Layout.service_problem_layout, null, false, component);
  }

  @NonNull
  public static ServiceProblemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ServiceProblemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds it through DataBindingUtil, so the cast to
    // this type relies on the resource being a data-binding layout.
    return ViewDataBinding.<ServiceProblemLayoutBinding>inflateInternal(inflater, AppResources.Layout.service_problem_layout, root, attachToRoot, component);
  }

  public static ServiceProblemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ServiceProblemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a service_problem_layout inflation, because the inherited bind
    // resolves the binding class from this layout ID and the result is cast here.
    return (ServiceProblemLayoutBinding)bind(component, view, AppResources.Layout.service_problem_layout);
  }
}
